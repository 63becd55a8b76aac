/*
 * Rental type filter. The FilterValue id and name stay empty, and the rental type string is kept
 * in a nested Parameters object that getRentalType reads. The no-argument constructor stores "" as
 * the rental type.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class RentalType extends FilterValue {
    private Parameters parameters;

    public RentalType() {
        this("");
    }

    public RentalType(String rentalType) {
        super(FilterType.RENTAL_TYPE, "", "", 0);
        parameters = new Parameters(rentalType);
    }

    public String getRentalType(){
        return parameters.rentalType;
    }

    /**
     * Holds the rental type in a private field, which the outer class reads directly.
     */
    public static class Parameters{
        private String rentalType;

        public Parameters(){
            this("");
        }

        public Parameters(String rentalType){
            this.rentalType = rentalType;
        }
    }
}
