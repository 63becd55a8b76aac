// Stand-in for Braintree (a billing service; not served): the outcome of a checkout in the browser.
package com.braintreepayments.api;

import android.net.Uri;

public class BrowserSwitchResult {
    private final int status;
    private final Uri requestUrl;
    private final Uri deepLinkUrl;

    public BrowserSwitchResult(int status, Uri requestUrl, Uri deepLinkUrl) {
        this.status = status;
        this.requestUrl = requestUrl;
        this.deepLinkUrl = deepLinkUrl;
    }

    public int getStatus() {
        return status;
    }

    public Uri getRequestUrl() {
        return requestUrl;
    }

    public Uri getDeepLinkUrl() {
        return deepLinkUrl;
    }
}
