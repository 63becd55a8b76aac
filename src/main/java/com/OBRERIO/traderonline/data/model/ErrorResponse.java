/*
 * Error reply whose nested error object carries a message. getError is null when the JSON has no
 * error field.
 */
package com.OBRERIO.traderonline.data.model;

public class ErrorResponse {
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
