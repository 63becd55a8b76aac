package com.OBRERIO.traderonline.ui.saved.recents;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedRecentsFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    private static View recents(Activity activity) {
        return page(activity, SavedRecentsFragment.class).getView();
    }

    @Test
    public void viewedListingAndRecentSearchShowInRecents() {
        View empty = recents(SavedTab.open(3));
        waitFor(() -> empty.findViewById(R.id.noActivityText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recentSearchSection).getVisibility());

        DetailScreen.openDetail(2004, 100026);

        View recents = recents(SavedTab.open(3));
        waitFor(() -> texts(recents.findViewById(R.id.recentAdsRecycler)).contains("2015 Yamaha"));
        assertTrue(texts(recents.findViewById(R.id.recentAdsRecycler)).contains("Recently viewed"));
        assertEquals(View.GONE, recents.findViewById(R.id.noActivityText).getVisibility());
    }
}
