// Stand-in for Braintree (a billing service; not served): the drop-in payment screen. It can take no payment,
// so it answers unpaid (RESULT_CANCELED) at once. Only a test may hand back a paid DropInResult.
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Bundle;

public class DropInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
