/*
 * Response flag where a missing success value reads as false.
 */
package com.OBRERIO.traderonline.data.model;

public class SuccessResult {
    private Boolean success;

    public boolean getSuccess() {
        return success != null && success;
    }
}
