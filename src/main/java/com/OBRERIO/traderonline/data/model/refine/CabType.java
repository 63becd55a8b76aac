/*
 * Filter value tagged CAB_TYPE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class CabType extends FilterValue {
    public CabType() {
        super(FilterType.CAB_TYPE,"","",0);
    }
}
