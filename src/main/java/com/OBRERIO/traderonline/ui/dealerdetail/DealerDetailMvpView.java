/*
 * The dealer detail screen offers this contract to its presenter. It covers the loading, content
 * and error states inherited from the LCE view over a list of search-result rows, plus hooks for
 * paging, the saved-dealer toggle and placing a phone call.
 */
package com.OBRERIO.traderonline.ui.dealerdetail;

import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface DealerDetailMvpView extends MvpLceView<List<SearchResultsViewType>> {

    void setSearchQuery(VehicleSearchQuery searchQuery);

    void setLayout(int total);

    void setPagination(Pagination pagination);

    void addItem(SearchResultsViewType itemViewType);

    void addListing(RegularSearchViewModel itemViewType);

    void showDealerSaved(boolean isSaved);

    void showErrorMessage(int errorString);

    /**
     * The presenter calls this after a save succeeds; it uses the boolean form for the looked-up
     * state or after a deletion.
     */
    void showDealerSaved();

    boolean validatePhoneCallPermissions();

    void registerCallConfirmedReceiver();

    void openPhoneCallIntent();

    void trackGalleryEvent(String event);
}
