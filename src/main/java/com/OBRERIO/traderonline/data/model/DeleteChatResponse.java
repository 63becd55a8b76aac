/*
 * Type with no fields, so any JSON body parsed into it is discarded.
 */
package com.OBRERIO.traderonline.data.model;

public class DeleteChatResponse {
}
