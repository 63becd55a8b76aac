/*
 * Filter value tagged UPFIT_MAKE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class UpfitMake extends FilterValue {
    public UpfitMake() {
        super(FilterType.UPFIT_MAKE,"","",0);
    }
}
