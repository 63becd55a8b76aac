/*
 * Filter value tagged HAS_FLOORPLAN, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class HasFloorplan extends FilterValue {
    public HasFloorplan(){
        super(FilterType.HAS_FLOORPLAN,"","",0);
    }
}
