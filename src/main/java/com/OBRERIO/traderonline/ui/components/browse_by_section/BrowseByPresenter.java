/*
 * Presenter for browse-by tiles: a clicked item's search query goes to the view's openSearch, and
 * Mosby's ifViewAttached skips the call when no view is attached.
 */
package com.OBRERIO.traderonline.ui.components.browse_by_section;

import com.OBRERIO.traderonline.ui.components.horizontal_scrolling_section.HorizontalScrollingSectionPresenter;

public class BrowseByPresenter extends HorizontalScrollingSectionPresenter<BrowseByViewModel> {

    protected void onItemClicked(BrowseByViewModel browseByViewModel) {
        ifViewAttached(view -> view.openSearch(browseByViewModel.getSearchQuery()));
    }

}
