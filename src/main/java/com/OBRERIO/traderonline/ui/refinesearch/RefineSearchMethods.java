/*
 * Lets RefineSearch and RefineMenuAdapter drive whatever screen hosts them without depending on
 * its class.
 */
package com.OBRERIO.traderonline.ui.refinesearch;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

/**
 * What a screen hosting the refine panel (RefineSearch, RefineMenuAdapter) does for it: open an
 * option's selector, run the refined search and reset to a cleared search.
 */
public interface RefineSearchMethods {
    void openSelectorPanel(View view, RefineListOptionModel refineListOptionModel, TextView fieldName, TextView fieldValue, String listType, ProgressBar progressBar);

    void runSearch(VehicleSearchQuery newSearchQuery);

    /**
     * In RefineSearchActivity this restarts the screen on a default query flagged so the stored
     * counts are ignored.
     */
    void refreshView();
}
