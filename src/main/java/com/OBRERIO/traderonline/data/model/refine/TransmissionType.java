/*
 * Filter value tagged TRANSMISSION_TYPE, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class TransmissionType extends FilterValue {
    public TransmissionType() {
        super(FilterType.TRANSMISSION_TYPE,"","",0);
    }
}
