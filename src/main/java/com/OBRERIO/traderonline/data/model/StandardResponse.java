/*
 * Response wrapper with a boxed result flag that can be null.
 */
package com.OBRERIO.traderonline.data.model;

public class StandardResponse {
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
