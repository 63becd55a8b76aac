// Stand-in for Braintree (a billing service; not served): the PayPal flow. It only ever completes through a
// browser switch, which never happens here: a result handed in is a cancelled one.
package com.braintreepayments.api;

public class PayPalClient {
    public interface BrowserSwitchResultCallback {
        void onResult(PayPalAccountNonce payPalAccountNonce, Exception error);
    }

    public PayPalClient(BraintreeClient braintreeClient) {
    }

    public void onBrowserSwitchResult(BrowserSwitchResult result, BrowserSwitchResultCallback callback) {
        callback.onResult(null, new Exception("User canceled PayPal."));
    }
}
