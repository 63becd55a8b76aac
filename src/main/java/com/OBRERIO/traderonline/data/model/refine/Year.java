/*
 * Year range filter. The FilterValue id, name and count stay empty or zero, and the bounds are
 * kept in a nested Parameters object that the getters read. The default constructor gives 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Year extends FilterValue {

    private Parameters parameters;


    public Year() {
        this(0, 0);
    }

    public Year(int minYear, int maxYear) {
        super(FilterType.YEAR, "", "", 0);
        parameters = new Parameters(minYear, maxYear);
    }

    public int getMaxYear() {
        return parameters.maxYear;
    }

    public int getMinYear() {
        return parameters.minYear;
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters {
        private int maxYear;
        private int minYear;

        public Parameters() {
            this(0, 0);
        }

        public Parameters(int minYear, int maxYear) {
            this.maxYear = maxYear;
            this.minYear = minYear;
        }
    }
}
