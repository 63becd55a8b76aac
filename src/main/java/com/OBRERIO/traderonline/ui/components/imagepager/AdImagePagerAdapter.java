package com.OBRERIO.traderonline.ui.components.imagepager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * A PagerAdapter for displaying images from a VehicleModel and optionally an Advertisement view.
 */

public class AdImagePagerAdapter extends SimpleImagePagerAdapter {

    /**
     * Kept separately from the superclass copy so the ad request can read targeting values; may be
     * null, which skips vehicle targeting.
     */
    private final VehicleModel mVehicle;

    private AdManagerAdView adView;
    /**
     * Cleared if creating the ad view throws; together with adExists it decides whether an extra
     * page is counted.
     */
    public boolean shouldShowAds;

    /**
     * Set only from the ad listener callbacks, so the ad page appears only after a load succeeds.
     */
    protected boolean adExists = false;

    public AdImagePagerAdapter(Context context, VehicleModel vehicle, ImageView.ScaleType scaleType) {
        super(vehicle, scaleType);
        mVehicle = vehicle;

        // Looked up by name so a build without the allow_advertising bool resource can still
        // compile against this class.
        @SuppressLint("DiscouragedApi")
        int allowAd = ResUtil.getInstance().getIdentifier("allow_advertising", "bool", ResUtil.getInstance().getPackageName());
        shouldShowAds = ResUtil.getInstance().getBoolean(allowAd);

        // In every branch the context is cast to ViewPagerListener, so callers must pass a context
        // implementing it.
        if (shouldShowAds) {
            try {
                instantiateAd(context);
            } catch (Exception ex) {
                // If there are errors instantiating the ad adapter, then don't show ads.
                shouldShowAds = false;
                // Then let the view know there's no ad and to go ahead
                // and finish loading.
                ((ViewPagerListener) context).showLoadingDone();
            }
        } else {
            // If we're not showing ads, then let the view know so
            // that it'll hide the loading indicator and show the slider.
            ((ViewPagerListener) context).showLoadingDone();
        }

    }

    @Override
    public int getCount() {
        // The ad, when present, is one extra page after the last photo: 4 photos plus a loaded ad
        // gives 5.
        return super.getCount() + ((shouldShowAds && adExists) ? 1 : 0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // If the position is the number of images and an ad has loaded, then it's the ad.
        if (position == this.getCount() - 1 && shouldShowAds && adExists) {
            container.addView(adView);
            return adView;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    private void instantiateAd(Context context) {

        // Create the ad view
        adView = new AdManagerAdView(context.getApplicationContext());
        // Medium rectangle is a fixed 300x250 dp banner size.
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(context.getString(R.string.photoAdPosition));

        // Set up ad listener for responding to when ads have been delivered/failed
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAd) {
                super.onAdFailedToLoad(loadAd);
                adExists = false;
                destroyAdview();
                // Must follow adExists = false so the pager recounts without the ad page.
                notifyDataSetChanged();

                // Let the view know that we've finished
                // loading so that it can hide the loading indicator
                // and show the carousel.
                showLoadingDone();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adExists = true;
                // Makes getCount grow by one so the pager adds the ad page.
                notifyDataSetChanged();

                // Let the view know that we've finished
                // loading so that it can hide the loading indicator
                // and show the carousel.
                showLoadingDone();
            }
        });

        // Set up the targeting options
        AdManagerAdRequest.Builder b = new AdManagerAdRequest.Builder();
        // Targeting keys and values are read by the ad server, so renaming them changes which ads
        // match.
        b.addCustomTargeting("pos", "photo").addCustomTargeting("app", "android");
        if (mVehicle != null) {
            // Spaces become underscores in make and model before being sent as targeting values.
            b.addCustomTargeting("make", StringUtils.replaceSpacesWithUnderscores(mVehicle.getMake()))
                    .addCustomTargeting("model", StringUtils.replaceSpacesWithUnderscores(mVehicle.getModel()))
                    .addCustomTargeting("year", String.valueOf(mVehicle.getYear()))
                    .addCustomTargeting("zip", mVehicle.getZip())
                    .addCustomTargeting("state", mVehicle.getState())
                    .addCustomTargeting("seller_type", (mVehicle.getDealerId() == 0 ? "privateseller" : "dealer"))
                    .addCustomTargeting("price", String.valueOf((int) mVehicle.getPrice()))
                    .addCustomTargeting("category", mVehicle.getCategoryName())
                    .addCustomTargeting("type", mVehicle.getClassName())
                    .addCustomTargeting("dealer_id", String.valueOf(mVehicle.getDealerId()));
        }
        DWSLog.d("Ads", b.toString());
        AdManagerAdRequest adRequest = b.build();
        DWSLog.d("Ads", adRequest.getCustomTargeting().toString());
        DWSLog.d("Ads", "AdUnitId=> " + adView.getAdUnitId());
        DWSLog.d("Ads", "adSize=> " + adView.getAdSize().toString());

        // Begin loading the ad
        adView.loadAd(adRequest);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The current ad view is kept so its page can be shown again and is released by
        // destroyAdview; any other AdManagerAdView is destroyed here before the base class
        // removes it from the container.
        if (object instanceof AdManagerAdView && object != adView) {
            ((AdManagerAdView) object).destroy();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public void setListener(ViewPagerListener listener) {
        super.setListener(listener);
    }

    /**
     * Detaches the ad view from any parent and drops the listener before destroying it, so no
     * later callback touches this adapter; safe to call repeatedly.
     */
    public void destroyAdview() {
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
