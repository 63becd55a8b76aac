/*
 * Gson reads entries from the result field. getResult returns that stored list itself, not a copy.
 * Each entry exposes only its word, because id and url have no getters.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BadWordResult {
    @SerializedName("result")
    private List<BadWord> result;

    public List<BadWord> getResult() {
        return result;
    }

    public static class BadWord {
        private String id;
        private String url;
        private String word;


        public String getWord() {
            return word;
        }
    }
}
