/*
 * Response wrapper whose result field holds a single MyListing.
 */
package com.OBRERIO.traderonline.data.model;

public class SingleCustomerListingResult {
    private MyListing result;

    public MyListing getResult() {
        return result;
    }
}
