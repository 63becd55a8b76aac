/*
 * Tests for the dealer detail screen. DealerScreen.openDealerIn("PA") lists the dealers in that
 * state and opens the first one. The first test checks the header's name and listing count. It
 * then saves the dealer and checks both the link's color and the record in the app's Realm store.
 * The second test checks the rating summary, then opens the reviews panel and checks its contents.
 * header returns the RecyclerView's first child, which is the dealer header; the listings follow
 * below it.
 */
package com.OBRERIO.traderonline.ui.dealerdetail;

import static com.OBRERIO.traderonline.ui.dealersearch.DealerScreen.openDealerIn;
import static com.OBRERIO.traderonline.ui.dealersearch.DealerScreen.settle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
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
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DealerDetailActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    private static View header(Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    @Test
    public void showsTheDealersListingCountAndSavesTheDealer() {
        Activity detail = openDealerIn("PA");
        assertEquals("Liberty Powersports", text(header(detail), R.id.dealershipName));
        assertEquals("6 vehicles", text(header(detail), R.id.numberOfResults));
        // One header row plus the six listings that the header reports.
        assertEquals(1 + 6, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        detail.findViewById(R.id.savelink).performClick();
        // Lets the save finish and the link update before the checks.
        settle();

        assertEquals(context.getColor(R.color.saved_icon_color), ((TextView) detail.findViewById(R.id.savelink)).getCurrentTextColor());
        // A separate repo on the app's Realm configuration reads what was stored, so the test does
        // not rely on the button color alone.
        SavedDealersRepo saved = new SavedDealersRepo(new LocalSavedDealersDataSource(TraderApp.get(context).getRealmConfiguration()));
        // 2001 is the id the test expects for the dealer opened above.
        assertTrue(saved.isSaved(2001).blockingGet());
    }

    @Test
    public void showsTheGoogleRatingAndTheReviewsRatedThreeOrMore() {
        Activity detail = openDealerIn("PA");
        assertEquals(View.VISIBLE, header(detail).findViewById(R.id.ratingInfo).getVisibility());
        // The header counts three ratings.
        assertEquals("(3)", text(header(detail), R.id.totalRatings));

        header(detail).findViewById(R.id.reviewLink).performClick();

        assertEquals(View.VISIBLE, detail.findViewById(R.id.businessReviewsLayout).getVisibility());
        assertEquals("3.7 of 5 customer rating", text(detail.findViewById(R.id.businessReviewsLayout), R.id.ratingText));
        ListView reviews = detail.findViewById(R.id.reviews_list);
        // The reviews list holds two entries, while the header counts three ratings.
        assertEquals(2, reviews.getAdapter().getCount());
        // getView with a null convertView inflates the row for position 1 directly from the
        // adapter, so the check does not depend on the list's layout.
        assertTrue(reviews.getAdapter().getView(1, null, reviews).findViewById(R.id.reviewText) != null);
    }
}
