/*
 * Hours range filter. The FilterValue id, name and count stay empty or zero, and the bounds are
 * kept in a nested Parameters object that the getters read. The default constructor gives 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Hours extends FilterValue {
    private Parameters parameters;

    public Hours() {
        this(0,0);
    }

    public Hours(int minHours, int maxHours) {
        super(FilterType.HOURS,"","",0);
        parameters = new Parameters(minHours,maxHours);
    }

    public int getMaxHours(){
        return parameters.maxHours;
    }

    public int getMinHours(){
        return parameters.minHours;
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters{
        private int maxHours;
        private int minHours;
        public Parameters(){
            this(0,0);
        }
        public Parameters(int minHours, int maxHours){
            this.maxHours = maxHours;
            this.minHours = minHours;
        }
    }
}
