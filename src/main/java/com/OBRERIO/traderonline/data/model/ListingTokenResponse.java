/*
 * Unwraps a "result" object that holds a url, a token, a payment url and an order id for a
 * listing.
 */
package com.OBRERIO.traderonline.data.model;

public class ListingTokenResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String url;
        private String token;
        private String paymentUrl;
        private String orderId;

        public String getUrl() {
            return url;
        }

        /**
         * An empty token is reported as null, so callers need only a null check to tell whether a
         * token came back.
         */
        public String getToken() {
            return token != null && !token.isEmpty() ? token : null;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
