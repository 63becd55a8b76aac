/*
 * Filter value tagged UPFIT_CATEGORY, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class UpfitCategory extends FilterValue {
    public UpfitCategory() {
        super(FilterType.UPFIT_CATEGORY,"","",0);
    }
}
