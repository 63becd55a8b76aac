/*
 * Contract for a source that delivers one dealer search result as a Single.
 */
package com.OBRERIO.traderonline.data.dealersearch;

import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchResult;

import io.reactivex.Single;

public interface DealerListingSearchDataSource {
  Single<DealerSearchResult> getData();
}
