/*
 * Listing order response with a boxed success flag and a result that can carry an error message.
 */
package com.OBRERIO.traderonline.data.model;

public class listingOrderResponse {
    private Boolean success;
    private Result result;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String error;

        public String getError() {
            return error;
        }
    }
}
