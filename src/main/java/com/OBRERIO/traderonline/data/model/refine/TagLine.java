/*
 * Filter value tagged TAGLINE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class TagLine extends FilterValue {
    public TagLine(){
        super(FilterType.TAGLINE,"","",0);
    }

}
