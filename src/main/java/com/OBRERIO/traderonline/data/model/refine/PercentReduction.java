/*
 * Percent reduction range filter. The FilterValue fields start empty, and the min and max
 * percentages are kept in a nested Parameters object that the getters read. getName replaces the
 * stored name with a display title.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class PercentReduction extends FilterValue {

    private Parameters parameters;


    public PercentReduction() {
        this(0, 0);
    }

    public PercentReduction(int minPercentReduction, int maxPercentReduction) {
        super(FilterType.PERCENT_REDUCTION, "", "", 0);
        parameters = new Parameters(minPercentReduction, maxPercentReduction);
    }


    public int getMinPercentReduction() {
        return parameters.minPercentReduction;
    }

    public int getMaxPercentReduction() {
        return parameters.maxPercentReduction;
    }


    /**
     * Maps four exact stored names to titles: "3% And Under" gives "Okay Deals", "3% - 6%" gives
     * "Good Deals", "6% - 9%" gives "Better Deals", and "9% And Over" gives "Great Deals". Any
     * other value gives "All Deals Below MSRP", including the empty default and a case variant
     * such as "3% and under".
     */
    @Override
    public String getName() {
        String title = "All Deals Below MSRP";
        switch (super.getName()){
            case "3% And Under":
                title = "Okay Deals";
                break;
            case "3% - 6%":
                title = "Good Deals";
                break;
            case "6% - 9%":
                title = "Better Deals";
                break;
            case "9% And Over":
                title = "Great Deals";
                break;
        }
        return title;
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters {
        private int minPercentReduction;
        private int maxPercentReduction;

        public Parameters() {
            this(0, 0);
        }

        public Parameters(int minPercentReduction, int maxPercentReduction) {
            this.minPercentReduction = minPercentReduction;
            this.maxPercentReduction = maxPercentReduction;
        }
    }
}
