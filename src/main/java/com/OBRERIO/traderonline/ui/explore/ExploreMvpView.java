/*
 * Navigation contract the presenter uses to drive the explore screen; ExploreFragment implements
 * it.
 */
package com.OBRERIO.traderonline.ui.explore;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface ExploreMvpView extends MvpView {
    void openSearch(VehicleSearchQuery searchQuery);
    void openActivity(Class activityClass);
    void openRecentSearches();
    void openRefineSearch();
    /**
     * Lets the presenter read string resources through the view.
     */
    String getResourceFromId(int id);
}
