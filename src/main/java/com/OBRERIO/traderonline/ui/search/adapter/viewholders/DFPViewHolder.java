/*
 * Builds an ad request for an ad row from the search it appears in and loads it when the row is
 * attached. bind only builds and stores the request from the view model's position and search
 * metadata; onAttached loads it into the row view, which must be an AdManagerAdView, and
 * onDetached destroys that view.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class DFPViewHolder extends AbstractViewHolder<DFPViewModel> {
  /**
   * Serves only as this row's view type key in the factories, not as an inflated layout resource.
   */
  public static final int LAYOUT = 666625;
  private AdManagerAdRequest adManagerAdRequest;

  public DFPViewHolder(View view) {
    super(view);
  }

  @Override public void bind(DFPViewModel viewModel) {
    VehicleSearchQuery search = viewModel.getModel().getSearch();
    String dfpPosition = viewModel.getModel().getDfpPosition();
    AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder()
        .addCustomTargeting("app", "android").addCustomTargeting("pos", dfpPosition);

    // add metadata
    if (search.getMakeNames() != null && search.getMakeNames().length() > 0) {
      // Make and model are lowercased; null or empty values are left out of targeting.
      adRequestBuilder.addCustomTargeting("make", search.getMakeNames().toLowerCase());
    }

    if (search.getModelNames() != null && search.getModelNames().length() > 0) {
      adRequestBuilder.addCustomTargeting("model", search.getModelNames().toLowerCase());
    }

    // The zip code is sent whenever it is non-null, converted with String.valueOf.
    if (search.getZipcode() != null) {
      adRequestBuilder.addCustomTargeting("zip", String.valueOf(search.getZipcode()));
    }

    if (search.getCategoryNames() != null && search.getCategoryNames().length() > 0) {
      adRequestBuilder.addCustomTargeting("category", search.getCategories());
    }

    if (search.getClassNames() != null && search.getClassNames().length() > 0) {
      adRequestBuilder.addCustomTargeting("type", search.getClassNames());
    }

    // add the content url of the search
    if (search.getContentUrl() != null) {
      // Any exception from setContentUrl is logged as nonfatal, and the request is built without a
      // content URL instead of failing bind.
      try {
        adRequestBuilder.setContentUrl(search.getContentUrl());
      } catch (Exception e) {
        OSUtilities.logFirebaseNonfatalError("Content Url Error: " + search.getContentUrl(), e);
      }
    }

    adManagerAdRequest = adRequestBuilder.build();
  }

  @Override public void onDetached() {
    super.onDetached();
    ((AdManagerAdView) itemView).destroy();
  }

  @Override public void onAttached() {
    super.onAttached();
    AdManagerAdView adview = ((AdManagerAdView) itemView);
    adview.loadAd(adManagerAdRequest);
    // The minimum width is copied from the parent's width at attach time.
    adview.setMinimumWidth(((View) adview.getParent()).getWidth());
  }
}
