/*
 * Declares an empty model type with no fields or methods.
 */
package com.OBRERIO.traderonline.data.model;

public class MoreFromDealerResult {
}
