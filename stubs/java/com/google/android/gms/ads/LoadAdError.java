// Stand-in for Google Mobile Ads (an ad service): why no ad was loaded.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * Code and message are dropped; the library's LoadAdError returns them from getCode and
     * getMessage.
     */
    public LoadAdError(int code, String message) {
    }
}
