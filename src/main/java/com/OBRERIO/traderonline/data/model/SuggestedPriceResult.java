/*
 * Suggested price response where only the first element of result is read. Both getters return
 * null when result is null or empty, or when reading it fails any other way, because every
 * exception is caught.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestedPriceResult {
    @SerializedName("result")
    private List<SuggestedPrice> result;

    public String getDMAAvgPrice() {
        try {
            return result.get(0).getDMAAvgPrice();
        } catch (Exception e) {
            return null;
        }
    }

    public String getNationalAvgPrice() {
        try {
            return result.get(0).getNationalAvgPrice();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Price entry with all values kept as strings; its getters are private but the enclosing class
     * can still call them.
     */
    public static class SuggestedPrice {
        private String make;
        private String model;
        private String trim;
        private String year;
        private String dmaAvgPrice;
        private String nationalAvgPrice;

        private String getMake() {
            return make;
        }

        private String getModel() {
            return model;
        }

        private String getTrim() {
            return trim;
        }

        private String getYear() {
            return year;
        }

        private String getDMAAvgPrice() {
            return dmaAvgPrice;
        }

        private String getNationalAvgPrice() {
            return nationalAvgPrice;
        }
    }
}
