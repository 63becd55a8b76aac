/*
 * Reply carrying the customer account from the result field and a list of states; both getters
 * return the stored objects.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAccountResponse {

    @SerializedName("result")
    private CustomerAccount customerAccount;
    private List<State> states;

    public CustomerAccount getCustomerAccount() {
        return customerAccount;
    }

    public List<State> getStates() {
        return states;
    }
}
