/*
 * Mileage range filter. The FilterValue id, name and count stay empty or zero, and the bounds are
 * kept in a nested Parameters object that the getters read. The default constructor gives the
 * range 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Mileage extends FilterValue {

    private Parameters parameters;


    public Mileage() {
        this(0,0);
    }

    public Mileage(int minMileage, int maxMileage) {
        super(FilterType.MILEAGE,"","",0);
        parameters = new Parameters(minMileage,maxMileage);
    }

    public int getMaxMileage(){
        return parameters.maxMileage;
    }

    public int getMinMileage(){
        return parameters.minMileage;
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters{
        private int maxMileage;
        private int minMileage;

        public Parameters(){
            this(0,0);
        }

        public Parameters(int minMileage, int maxMileage){
            this.maxMileage = maxMileage;
            this.minMileage = minMileage;
        }
    }
}
