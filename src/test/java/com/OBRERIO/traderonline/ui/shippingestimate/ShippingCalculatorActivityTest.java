package com.OBRERIO.traderonline.ui.shippingestimate;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShippingCalculatorActivityTest {

    @Test
    public void aZipGetsTheServersPriceAndAnUnknownZipNoEstimate() {
        StubServer.start();
        StubServer.reset();
        Activity estimate = Robolectric.buildActivity(ShippingCalculatorActivity.class,
                new ShippingCalculatorActivity.IntentBuilder(RuntimeEnvironment.getApplication())
                        .title("2019 Honda Rancher").year("2019").make("Honda").model("Rancher").classId("528553")
                        .shipFromZipcode("19103").shipFromLocation("Philadelphia, PA").build()).setup().get();
        assertEquals("Philadelphia, PA", text(estimate, R.id.shipFrom));

        // Boston's zip keeps its leading zero
        type(estimate, R.id.zipcode, "02108");
        waitFor(() -> !"Loading...".equals(text(estimate, R.id.shippingEstimateButton)));
        assertTrue(text(estimate, R.id.shippingEstimateButton), text(estimate, R.id.shippingEstimateButton).matches("\\$\\d{3}\\.\\d\\d"));

        type(estimate, R.id.zipcode, "99999");
        waitFor(() -> !"Loading...".equals(text(estimate, R.id.shippingEstimateButton)));
        assertEquals("No estimate found", text(estimate, R.id.shippingEstimateButton));
    }
}
