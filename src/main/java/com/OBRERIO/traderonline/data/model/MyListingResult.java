/*
 * Wraps a "result" object carrying a listing's ad id; the auth field has no getter.
 */
package com.OBRERIO.traderonline.data.model;

public class MyListingResult {
    public static class Result {
        private String adId;

        public Result() {
        }

        public String getAdId() {
            return adId;
        }
    }

    private String auth;
    private Result result;

    public Result getResult() {
        return result;
    }

}
