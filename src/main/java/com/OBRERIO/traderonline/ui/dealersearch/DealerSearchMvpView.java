/*
 * Mosby LCE view for dealer search: content is a list of result view types, plus hooks to append
 * one item, size the layout from a total and show a bad-search alert.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface DealerSearchMvpView extends MvpLceView<List<SearchResultsViewType>> {
    void addItem(SearchResultsViewType newItem);
    void setLayout(int total);
    void displayBadSearchAlert();
}
