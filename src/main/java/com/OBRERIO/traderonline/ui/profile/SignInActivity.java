/*
 * Sign-in screen host whose creation only sets the activity_sign_in layout; everything shown comes
 * from that layout.
 */
package com.OBRERIO.traderonline.ui.profile;

import android.os.Bundle;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.base.BaseActivity;

public class SignInActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
    }
}
