// Stand-in for Braintree (a billing service; not served): the client a checkout is built on. No browser switch
// (PayPal in a browser) ever happens here, so none is delivered.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BraintreeClient {
    public BraintreeClient(Context context, String authorization) {
    }

    public BrowserSwitchResult deliverBrowserSwitchResult(FragmentActivity activity) {
        return null;
    }
}
