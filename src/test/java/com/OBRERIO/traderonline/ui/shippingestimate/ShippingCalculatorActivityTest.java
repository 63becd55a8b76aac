/*
 * Robolectric test of the shipping estimate screen, reached from the second option button on the
 * detail screen of dealer 2004's listing 100026. The estimate screen shows the listing's year,
 * make and model. Typing a zip fills the estimate button with a dollar price from StubServer. A
 * zip the server does not know gives "No estimate found". After each zip, waitFor polls until the
 * button leaves its "Loading..." text.
 */
package com.OBRERIO.traderonline.ui.shippingestimate;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShippingCalculatorActivityTest {

    @Test
    public void aZipGetsTheServersPriceAndAnUnknownZipNoEstimate() {
        DetailScreen.freshData();
        Activity detail = DetailScreen.openDetail(2004, 100026);
        // Checks the button is shown before clicking, so a hidden button fails here and not at a
        // later step.
        assertTrue(detail.findViewById(R.id.optionTwoButton).isShown());
        detail.findViewById(R.id.optionTwoButton).performClick();
        // next returns the activity that the click started, which here must be
        // ShippingCalculatorActivity.
        Activity estimate = next(detail, ShippingCalculatorActivity.class);
        assertEquals("2015 Yamaha WR250R", text(estimate, R.id.yearMakeModel));

        // Boston's zip keeps its leading zero: 848 miles from the listing's Chicago zip, $150 + $0.85 a mile
        type(estimate, R.id.zipcode, "02108");
        // The request is asynchronous, and the button says "Loading..." until the answer arrives.
        waitFor(() -> !"Loading...".equals(text(estimate, R.id.shippingEstimateButton)));
        assertEquals("$870.52", text(estimate, R.id.shippingEstimateButton));

        // A second zip on the same screen must replace the earlier price with the not-found
        // message, not keep the old estimate.
        type(estimate, R.id.zipcode, "99999");
        waitFor(() -> !"Loading...".equals(text(estimate, R.id.shippingEstimateButton)));
        assertEquals("No estimate found", text(estimate, R.id.shippingEstimateButton));
    }
}
