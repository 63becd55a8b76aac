package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

/**
 * Filter value of type SIZE, created with an empty id and name.
 */
public class Size extends FilterValue {
    public Size() {
        super(FilterType.SIZE,"","",0);
    }
}
