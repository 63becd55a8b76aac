/*
 * Shows the sell screen with a bottom navigation bar and a get-started button that opens a web
 * page. Tapping a navigation item starts dealer search, this activity again, or MainActivity
 * carrying the tapped id. Pause and resume are forwarded to MobileCore lifecycle tracking.
 */
package com.OBRERIO.traderonline.ui.sell;

import android.content.Intent;
import android.os.Bundle;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.ActivitySellBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.PhoneNavigation;
import com.adobe.marketing.mobile.MobileCore;

public class SellActivity extends BaseActivity implements NavigationListener {

    @Override
    public boolean onItemSelected(int position) {

        Intent newIntent;

        // The position is a menu item resource id, not a list index. Any id other than dealers or
        // sell falls through to MainActivity.
        if (position == R.id.navigation_dealers) {
            newIntent = new Intent(this, DealerSearchActivity.class);
        } else if (position == R.id.navigation_sell) {
            newIntent = new Intent(this, SellActivity.class);
        } else {
            newIntent = new Intent(this, MainActivity.class);
            // Only the MainActivity branch carries an extra, the selected id under
            // "FragmentToLoad".
            newIntent.putExtra("FragmentToLoad", position);
        }

        startActivity(newIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }

    @Override
    public void selectItem(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the viewBinding instance.
        ActivitySellBinding binding = ActivitySellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new PhoneNavigation(this, binding.bottomNavigationLayout.phoneNavigationBarBottom);

        binding.getStartedButton.setOnClickListener((view) -> {
            onGetStarted();
        });
    }

    public void onGetStarted() {
        // getIdentifier returns 0 when this package has no string named "sell_vehicle_url". In
        // that case a tap does nothing.
        int resourceId = getResources().getIdentifier("sell_vehicle_url", "string", getPackageName());
        if (resourceId != 0) {
            startActivity(IntentHelper.createWebsiteIntent(
                    getString(resourceId)));
        }
    }

    /**
     * Adobe Mobile Analytics lifecycle tracking.
     */

    @Override
    protected void onPause() {
        super.onPause();

        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Passing null sends no extra context data with the lifecycle start.
        MobileCore.lifecycleStart(null);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
