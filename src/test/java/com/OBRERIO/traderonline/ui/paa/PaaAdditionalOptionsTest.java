package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaaAdditionalOptionsTest {

    @Test
    public void anInspectionIsSavedWithItsMileageFeeAndTotal() {
        Activity main = SellFlow.signedIn();
        String id = SellFlow.draftWithPackage(main, "2");
        Intent intent = new Intent(main, PaaAdditionalOptions.class).putExtra(MainActivity.DRAFT_AD_ID, id);
        PaaAdditionalOptions options = Robolectric.buildActivity(PaaAdditionalOptions.class, intent).setup().get();

        click(options, R.id.checkInspection);
        waitFor(() -> !text(options, R.id.mileageText).isEmpty());
        click(options, R.id.next_button);
        follow(PaaPackageConfirmationActivity.class);

        MyListing listing = SellFlow.listing(options, id);
        assertTrue(listing.getIsPAAInspectionReport());
        String[] prices = listing.getPaaInspectionPrice().split("\\|");
        double total = Double.parseDouble(prices[2].split("\\.\\.")[1]);
        assertEquals(149.0, listing.getNumericInspectionPrice(), 0.001);
        assertEquals(listing.getNumericInspectionPrice() + listing.getNumericMileageFee(), total, 0.001);
    }
}
