/*
 * Gross vehicle weight range filter. The FilterValue id, name and count stay empty or zero, and
 * the min and max bounds are kept in a nested Parameters object that the getters read. The default
 * constructor gives 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class GrossVehicleWeight extends FilterValue {

    private Parameters parameters;


    public GrossVehicleWeight() {
        this(0,0);
    }

    public GrossVehicleWeight(int minGrossVehicleWeight, int maxGrossVehicleWeight) {
        super(FilterType.GROSS_VEHICLE_WEIGHT,"","",0);
        parameters = new Parameters(minGrossVehicleWeight,maxGrossVehicleWeight);
    }

    public int getMaxGrossVehicleWeight(){
        return parameters.maxGrossVehicleWeight;
    }

    public int getMinGrossVehicleWeight(){
        return parameters.minGrossVehicleWeight;
    }

    /**
     * A zero bound prints as "Any", and a nonzero bound prints as the number followed by "cc". So
     * (0, 10000) gives "Any - 10000cc" and (5000, 0) gives "5000cc - Any".
     */
    @Override
    public String toString(){
        String min = (parameters.minGrossVehicleWeight != 0) ? parameters.minGrossVehicleWeight + "cc" : "Any";
        String max = (parameters.maxGrossVehicleWeight == 0) ? "Any" : parameters.maxGrossVehicleWeight + "cc";
        return String.format("%s - %s",min,max);
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters{
        private int maxGrossVehicleWeight;
        private int minGrossVehicleWeight;
        public Parameters(){
            this(0,0);
        }
        public Parameters(int minGrossVehicleWeight, int maxGrossVehicleWeight){
            this.maxGrossVehicleWeight = maxGrossVehicleWeight;
            this.minGrossVehicleWeight = minGrossVehicleWeight;
        }
    }
}
