/*
 * Opens the edit screen for the seeded listing from My Listings, changes the price and mileage,
 * saves, and reads the listing back from the API. The price "5,900" is typed with a comma and
 * stored as "5900". The mileage is stored as the Integer 9500. Fields left untouched, such as the
 * description, stay as they were.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.SEEDED_LISTING;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.api;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaaEditListingActivityTest {

    @Test
    public void savedPriceAndMileageAreWhatTheServerThenReturns() {
        Activity listings = MyListingsScreen.open();
        row(listings, 0).findViewById(R.id.editButton).performClick();
        PaaEditListingActivity edit = next(listings, PaaEditListingActivity.class);
        // The fields are filled in asynchronously, so the test waits for the seeded price "6400"
        // before reading or typing.
        waitFor(() -> "6400".equals(text(edit, R.id.price)));
        assertEquals("2018 Kawasaki Ninja 650", text(edit, R.id.adTitle));
        // Mileage is shown with a grouping comma, while the price loaded above has none.
        assertEquals("9,100", text(edit, R.id.mileage));

        type(edit, R.id.price, "5,900");
        type(edit, R.id.mileage, "9500");
        click(edit, R.id.saveChanges);

        // The snackbar text is the signal that the save has finished, so the server is read only
        // after it appears.
        waitFor(() -> "Listing Successfully Updated.".equals(text(edit, R.id.snackbar_text)));
        MyListing saved = api(edit).getMyListing(SEEDED_LISTING).blockingGet().getResult();
        assertEquals("5900", saved.getPrice());
        assertEquals(Integer.valueOf(9500), saved.getMileage());
        // The description stays as loaded after the save.
        assertEquals("One owner, always garaged, new chain and sprockets.", text(edit, R.id.description));
    }
}
