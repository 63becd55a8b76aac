/*
 * Gson reads entries from the result field, each exposing only its word. getResult returns the
 * stored list, not a copy.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckEmailResult {
    @SerializedName("result")
    private List<FraudEmail> result;

    public List<FraudEmail> getResult() {
        return result;
    }

    public static class FraudEmail {
        private String id;
        private String url;
        private String word;


        public String getWord() {
            return word;
        }
    }
}
