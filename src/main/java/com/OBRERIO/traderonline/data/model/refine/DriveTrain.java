/*
 * Filter value tagged DRIVE_TRAIN, built with empty id, name and zero count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class DriveTrain extends FilterValue {
    public DriveTrain(){
        super(FilterType.DRIVE_TRAIN,"","",0);
    }
}
