/*
 * Holds a list of fraud-word strings; getFraudWords returns null when none were set.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.List;

public class FraudWordList {

    private List<String> fraudWords;

    public List<String> getFraudWords() {
        return fraudWords;
    }
}
