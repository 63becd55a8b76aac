/*
 * Turns one dealer search request into a stream of single dealers. The API reply is reduced to its
 * result list, each entry is emitted in list order, and then the stream completes.
 */
package com.OBRERIO.traderonline.data.dealersearch.remote;

import com.OBRERIO.traderonline.data.dealersearch.DealerSearchDataSource;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

@SuppressWarnings("WeakerAccess")
public class RemoteDealerSearchDataSource implements DealerSearchDataSource {
  private final NebulousApiService apiService;

  public RemoteDealerSearchDataSource(NebulousApiService apiService) {
    this.apiService = apiService;
  }

  @SuppressWarnings("CodeBlock2Expr")
  @Override
  public Flowable<RemoteDealerModel> find(DealerSearchQuery query) {

    // The inner request starts when the Flowable is subscribed. BUFFER keeps every emitted dealer
    // queued until downstream requests it, so a slow consumer loses none.
    return Flowable.create(emitter -> apiService.getDealerSearchResults(query.getParams())
            .map(DealerSearchResult::getResult)
            .subscribe(result -> {
              // onComplete is called after the loop, so the Flowable completes after the last
              // entry.
              for (RemoteDealerModel entry : result) {
                emitter.onNext(entry);
              }
              emitter.onComplete();
            }, emitter::tryOnError), BackpressureStrategy.BUFFER);
  }
}
