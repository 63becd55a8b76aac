/*
 * Empty response type, so a reset password reply exposes no fields.
 */
package com.OBRERIO.traderonline.data.model;

public class ResetPasswordResponse {
}
