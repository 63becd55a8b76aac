/*
 * Gson fills this from the estimate reply: price holds the quote when one was given, errors holds
 * the reported codes, and either is null when its key is absent from the JSON.
 */
package com.OBRERIO.traderonline.data.uship;

import java.util.List;

/**
 * The answer to a uShip v2/estimate request: a price, or the errors that kept it from one (code
 * 4002: no estimate for the route).
 */
public class UshipResponse {
    private Price price;
    private List<UshipError> errors;

    public Price getPrice() {
        return price;
    }

    public List<UshipError> getErrors() {
        return errors;
    }

    public static class Price {
        private double amount;

        public double getAmount() {
            return amount;
        }
    }

    public static class UshipError {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
