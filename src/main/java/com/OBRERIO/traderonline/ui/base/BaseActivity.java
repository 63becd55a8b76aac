/*
 * Base for the app's activities. It reports every resume and pause to MobileCore lifecycle
 * tracking after the AppCompat call runs.
 */
package com.OBRERIO.traderonline.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.marketing.mobile.MobileCore;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobileCore.lifecycleStart(null);
    }
}
