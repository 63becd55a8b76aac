/*
 * Wraps the list of dealer states; the nested model has no setters, so only deserialization fills
 * it.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.List;

/**
 * The states that have dealers, each with its code, name and number of dealers.
 */
public class DealerStateListResult {
    private List<DealerStateModel> result;

    /**
     * Reads the field named result. With name-based mapping that name is the key read, so renaming
     * the field leaves the list null.
     */
    public List<DealerStateModel> getStateData() {
        return result;
    }

    public static class DealerStateModel {
        private String code;
        private String name;
        private int total;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }
    }
}
