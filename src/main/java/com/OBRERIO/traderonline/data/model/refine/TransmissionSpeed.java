/*
 * Filter value tagged TRANSMISSION_SPEED, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class TransmissionSpeed extends FilterValue {
    public TransmissionSpeed() {
        super(FilterType.TRANSMISSION_SPEED,"","",0);
    }
}
