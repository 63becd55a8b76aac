/*
 * Filter value tagged BASE_COLOR, built with empty id and name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class BaseColor extends FilterValue {
    public BaseColor() {
        super(FilterType.BASE_COLOR,"","",0);
    }
}
