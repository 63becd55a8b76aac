package com.OBRERIO.traderonline.ui.saved.searches;

import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

/**
 * LCE view contract for the saved search list.
 */
public interface SavedSearchesMvpView extends MvpLceView<List<LocalSavedSearchModel>> {
}
