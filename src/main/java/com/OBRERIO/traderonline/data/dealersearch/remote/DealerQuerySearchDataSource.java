/*
 * Fetches dealer search results for one query, fixed at construction, by passing that query's
 * parameters to the API service and retyping the reply as a DealerSearchResult.
 */
package com.OBRERIO.traderonline.data.dealersearch.remote;

import com.OBRERIO.traderonline.data.dealersearch.DealerListingSearchDataSource;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchResult;

import io.reactivex.Single;

public class DealerQuerySearchDataSource implements DealerListingSearchDataSource {
  private final NebulousApiService apiService;
  private final DealerSearchQuery dealerSearchQuery;

  public DealerQuerySearchDataSource(NebulousApiService apiService, DealerSearchQuery dealerSearchQuery) {
    this.apiService = apiService;
    this.dealerSearchQuery = dealerSearchQuery;
  }

  @Override
  public Single<DealerSearchResult> getData() {
    // cast only retypes the emitted value; if the value is not a DealerSearchResult, the Single
    // fails with a ClassCastException.
    return apiService.getDealerSearchResults(dealerSearchQuery.getParams())
        .cast(DealerSearchResult.class);
  }
}
