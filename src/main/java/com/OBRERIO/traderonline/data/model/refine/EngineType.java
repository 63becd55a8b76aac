/*
 * Filter value tagged ENGINE_TYPE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class EngineType extends FilterValue {
    public EngineType() {
        super(FilterType.ENGINE_TYPE,"","",0);
    }
}
