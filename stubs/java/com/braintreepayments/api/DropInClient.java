// Stand-in for Braintree (a billing service; not served): opens the drop-in payment screen (DropInActivity) for
// a result.
package com.braintreepayments.api;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class DropInClient {
    public DropInClient(FragmentActivity activity, String authorization, DropInRequest request) {
    }

    public void launchDropInForResult(FragmentActivity activity, int requestCode) {
        // The screen is started with no extras; the Braintree client hands it the request and
        // authorization.
        activity.startActivityForResult(new Intent(activity, DropInActivity.class), requestCode);
    }
}
