/*
 * Filter value tagged FUEL_TYPE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class FuelType extends FilterValue {
    public FuelType() {
        super(FilterType.FUEL_TYPE,"","",0);
    }
}
