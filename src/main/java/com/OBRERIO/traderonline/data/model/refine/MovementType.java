/*
 * Filter value tagged MOVEMENT_TYPE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class MovementType extends FilterValue {
    public MovementType() {
        super(FilterType.MOVEMENT_TYPE,"","",0);
    }
}
