/*
 * Holds a map of dealer names read from a dealers field, and getDealerNames returns a copy of it.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.HashMap;

public class DealerNamesListResult {
    private HashMap<String, String> dealers;

    public HashMap<String, String> getDealerNames() {
        return new HashMap<>(dealers);
    }
}
