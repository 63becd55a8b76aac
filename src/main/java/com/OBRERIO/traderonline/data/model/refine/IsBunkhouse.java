/*
 * Filter value tagged IS_BUNKHOUSE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class IsBunkhouse extends FilterValue {
    public IsBunkhouse() {
        super(FilterType.IS_BUNKHOUSE,"","",0);
    }
}
