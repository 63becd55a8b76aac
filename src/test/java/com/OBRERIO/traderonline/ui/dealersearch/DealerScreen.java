/*
 * Helpers shared by the dealer tests. settle gives responses from the server about a second to
 * arrive and run on the main thread. openDealerIn runs a state search sorted by name and opens the
 * first dealer row, then lays out the detail screen. row binds an adapter row directly, so tests
 * can read and click rows the RecyclerView has not laid out.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives the dealer search results and the dealer screen against the stand-in server.
 */
public final class DealerScreen {
    private DealerScreen() {
    }

    /** Lets the requests to the stand-in server come back. */
    public static void settle() {
        // 40 rounds of 25 ms, about one second in all. idle runs after each sleep, so callbacks
        // posted from background threads run on the main looper.
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Wraps the interrupt in an unchecked exception, so callers need not declare it.
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** A state's dealer results, then a tap on the (only) dealer row: the dealer screen, laid out. */
    public static Activity openDealerIn(String state) {
        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        params.put("sort", "name");
        Activity results = open(DealerSearchActivity.class,
                DealerSearchActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), new DealerSearchQuery(params)));
        settle();
        // Position 1 is the first dealer, because position 0 is the header row that shows the
        // count.
        row(results.findViewById(R.id.recyclerView), 1).itemView.performClick();
        Activity detail = next(results, DealerDetailActivity.class);
        settle();
        View root = detail.getWindow().getDecorView();
        // A RecyclerView creates child views only after layout. Measuring and laying out the decor
        // view at 1080 by 1920 lets tests read header rows through getChildAt.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        settle();
        return detail;
    }

    /** The row at this position, as the list's adapter binds it. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Builds and binds a fresh holder instead of using the one on screen, so any position
        // works. Clicks on its itemView reach whatever listeners the adapter set while binding.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }
}
