/*
 * Drives the sell flow's additional-options screen under Robolectric for a signed-in user's draft,
 * and after each checkout reads back what the draft stored. The single test works in stages on one
 * draft id. First it takes the inspection and checks that the next button waits for the mileage
 * fee. Then it reopens the screen and checks out unchanged. Last it reopens, clears the
 * inspection, returns through an activity restart and takes it again. Each stage goes through
 * SellFlow.follow to the package confirmation screen and reads the listing with SellFlow.listing,
 * so every stage depends on the draft state the one before it left.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PaaAdditionalOptionsTest {

    @Test
    public void anInspectionIsSavedWithItsMileageFeeAndTotal() {
        Activity main = SellFlow.signedIn();
        // The draft id ties every later screen launch and every listing read to the same draft.
        String id = SellFlow.draftWithPackage(main, "2");
        // The owner lives 48 miles from the nearest dealer, so the inspection has a mileage fee.
        HashMap<String, Object> zip = new HashMap<>();
        zip.put("zip", "18101");
        // blockingGet holds the test until the account update has finished, so the options screen
        // is only built after the new zip is in place.
        TraderApp.get(main).getNebulousApiService().updateCustomerAccountInfo(zip).blockingGet();
        Intent intent = new Intent(main, PaaAdditionalOptions.class).putExtra(MainActivity.DRAFT_AD_ID, id);
        PaaAdditionalOptions options = Robolectric.buildActivity(PaaAdditionalOptions.class, intent).setup().get();

        options.findViewById(R.id.checkInspection).performClick();
        // Checkout waits for the mileage fee.
        assertFalse(options.findViewById(R.id.next_button).isClickable());
        // Polls until the mileage text is filled; the next assertion then checks that the button
        // turned clickable once the fee arrived.
        waitFor(() -> !text(options, R.id.mileageText).isEmpty());
        assertTrue(options.findViewById(R.id.next_button).isClickable());
        click(options, R.id.next_button);
        follow(PaaPackageConfirmationActivity.class);

        MyListing listing = SellFlow.listing(options, id);
        assertTrue(listing.getIsPAAInspectionReport());
        // The stored price is split on "|" and its third part on "..", and the right side is taken
        // as the total; for example a third part "149..187.5" would give 187.5.
        String[] prices = listing.getPaaInspectionPrice().split("\\|");
        double total = Double.parseDouble(prices[2].split("\\.\\.")[1]);
        assertEquals(149.0, listing.getNumericInspectionPrice(), 0.001);
        assertTrue(listing.getNumericMileageFee() > 0);
        // The total must equal the inspection price plus the mileage fee, so neither part is
        // dropped from it.
        assertEquals(listing.getNumericInspectionPrice() + listing.getNumericMileageFee(), total, 0.001);

        // Opened again on this draft and checked out as it is, the inspection keeps its mileage fee.
        PaaAdditionalOptions kept = Robolectric.buildActivity(PaaAdditionalOptions.class, intent).setup().get();
        waitFor(() -> !text(kept, R.id.mileageText).isEmpty());
        click(kept, R.id.next_button);
        follow(PaaPackageConfirmationActivity.class);
        assertEquals(listing.getNumericMileageFee(), SellFlow.listing(kept, id).getNumericMileageFee(), 0.001);

        // Opened again on this draft, the user clears the inspection and checks out, comes back and
        // takes it again: Checkout answers and the inspection keeps its price.
        ActivityController<PaaAdditionalOptions> again = Robolectric.buildActivity(PaaAdditionalOptions.class, intent).setup();
        PaaAdditionalOptions second = again.get();
        // Waits until the reopened screen shows the stored inspection as checked, so that the
        // click below clears it instead of checking it.
        waitFor(() -> ((CheckBox) second.findViewById(R.id.checkInspection)).isChecked());
        click(second, R.id.checkInspection);
        click(second, R.id.next_button);
        follow(PaaPackageConfirmationActivity.class);
        assertFalse(SellFlow.listing(second, id).getIsPAAInspectionReport());

        // The same activity is cycled through pause, stop, restart, start and resume, as on coming
        // back from the confirmation screen, instead of a new one being built.
        again.pause().stop().restart().start().resume();
        assertTrue(second.findViewById(R.id.next_button).isClickable());
        click(second, R.id.checkInspection);
        click(second, R.id.next_button);
        follow(PaaPackageConfirmationActivity.class);
        assertEquals(149.0, SellFlow.listing(second, id).getNumericInspectionPrice(), 0.001);
    }
}
