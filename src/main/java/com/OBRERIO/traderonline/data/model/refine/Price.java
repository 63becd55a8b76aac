/*
 * Price range filter. The FilterValue id, name and count stay empty or zero, and the bounds are
 * kept in a nested Parameters object that the getters read. The default constructor gives the
 * range 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Price extends FilterValue {
    private Parameters parameters;

    public Price() {
        this(0, 0);
    }

    public Price(int minPrice, int maxPrice) {
        super(FilterType.PRICE, "", "", 0);

        parameters = new Parameters(minPrice, maxPrice);
    }

    public int getMinPrice() {
        return parameters.minPrice;
    }

    public int getMaxPrice() {
        return parameters.maxPrice;
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters {
        private int minPrice;
        private int maxPrice;

        public Parameters() {
            this(0, 0);
        }

        public Parameters(int minPrice, int maxPrice) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
        }
    }
}
