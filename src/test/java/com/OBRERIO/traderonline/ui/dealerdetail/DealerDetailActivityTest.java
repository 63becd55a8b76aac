package com.OBRERIO.traderonline.ui.dealerdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.dealersearch.RefineDealerSearchActivityTest;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DealerDetailActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    /** A state's dealer results, then a tap on the (only) dealer row. */
    private Activity openDealerIn(String state) {
        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        params.put("sort", "name");
        Activity results = Robolectric.buildActivity(DealerSearchActivity.class,
                DealerSearchActivity.getLaunchIntent(context, new DealerSearchQuery(params))).setup().get();
        RefineDealerSearchActivityTest.settle();
        RefineDealerSearchActivityTest.row(results.findViewById(R.id.recyclerView), 1).itemView.performClick();
        Activity detail = RefineDealerSearchActivityTest.follow(results, DealerDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RefineDealerSearchActivityTest.settle();
        return detail;
    }

    private static View header(Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDealersListingCountAndSavesTheDealer() {
        Activity detail = openDealerIn("PA");
        assertEquals("Liberty Powersports", text(header(detail), R.id.dealershipName));
        assertEquals("6 vehicles", text(header(detail), R.id.numberOfResults));
        assertEquals(1 + 6, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        detail.findViewById(R.id.savelink).performClick();
        RefineDealerSearchActivityTest.settle();

        assertEquals(context.getColor(R.color.saved_icon_color), ((TextView) detail.findViewById(R.id.savelink)).getCurrentTextColor());
        SavedDealersRepo saved = new SavedDealersRepo(new LocalSavedDealersDataSource(TraderApp.get(context).getRealmConfiguration()));
        assertTrue(saved.isSaved(2001).blockingGet());
    }

    @Test
    public void showsTheGoogleRatingAndTheReviewsRatedThreeOrMore() {
        Activity detail = openDealerIn("PA");
        assertEquals(View.VISIBLE, header(detail).findViewById(R.id.ratingInfo).getVisibility());
        assertEquals("(3)", text(header(detail), R.id.totalRatings));

        header(detail).findViewById(R.id.reviewLink).performClick();

        assertEquals(View.VISIBLE, detail.findViewById(R.id.businessReviewsLayout).getVisibility());
        assertEquals("3.7 of 5 customer rating", text(detail.findViewById(R.id.businessReviewsLayout), R.id.ratingText));
        ListView reviews = detail.findViewById(R.id.reviews_list);
        assertEquals(2, reviews.getAdapter().getCount());
        assertTrue(reviews.getAdapter().getView(1, null, reviews).findViewById(R.id.reviewText) != null);
    }
}
