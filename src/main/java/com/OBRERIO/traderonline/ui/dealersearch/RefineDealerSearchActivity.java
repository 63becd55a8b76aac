/*
 * Concrete refine dealer search screen; it adds nothing, so the base activity's onCreate does all
 * setup.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import android.os.Bundle;

public class RefineDealerSearchActivity extends RefineDealerSearchBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
