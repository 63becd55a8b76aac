/*
 * Dealer search refinement that adds nothing of its own and passes the context, query and progress
 * spinner to RefineDealerSearchBase.
 */
package com.OBRERIO.traderonline.data.model.dealersearch;

import android.content.Context;
import android.widget.RelativeLayout;

public class RefineDealerSearch extends RefineDealerSearchBase {

    public RefineDealerSearch(Context context, DealerSearchQuery query, RelativeLayout progressSpinner) {
        super(context, query, progressSpinner);
    }

}
