/*
 * Shared inflation helpers for the result type factories: one inflates a layout id into the parent
 * without attaching it, and the other builds an ad view for ad rows.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.OBRERIO.traderonline.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class AbstractSearchResultsTypeFactory implements SearchResultsTypeFactory {

    protected View inflateFromParent(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    /**
     * viewType is not read; the ad view is built on the application context as a medium rectangle
     * with the search-results ad unit id.
     */
    protected View inflateDFPView(ViewGroup parent, int viewType) {
        AdManagerAdView adView = new AdManagerAdView(parent.getContext().getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(parent.getContext().getString(R.string.searchResultsAdPosition));

        return adView;
    }
}
