/*
 * Robolectric test that opens the payment calculator from a listing's detail screen and checks the
 * payment it shows as a down payment is typed in.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentCalculatorActivityTest {

    @Test
    public void showsThePaymentForTheListingPriceAndFollowsTheDownPayment() {
        DetailScreen.freshData();
        Activity detail = DetailScreen.openDetail(2004, 100026);
        detail.findViewById(R.id.paymentsButton).performClick();
        Activity calculator = next(detail, PaymentCalculatorActivity.class);

        // $4,630 with 6% tax at 10% over 48 months, nothing down
        assertEquals("2015 Yamaha WR250R", text(calculator, R.id.title));
        assertEquals("$4,630", text(calculator, R.id.priceView));
        assertEquals("48", text(calculator, ((RadioGroup) calculator.findViewById(R.id.terms)).getCheckedRadioButtonId()));
        // 4630 plus 6% tax is 4907.80. At 10% a year over 48 months that is about $124.47 a month,
        // shown rounded as $124.
        assertEquals("$124", text(calculator, R.id.estimatedPaymentView));

        type(calculator, R.id.downPaymentAmount, "1000");
        // Typing the amount moves the seek bar, whose progress is in whole dollars.
        assertEquals(1000, ((SeekBar) calculator.findViewById(R.id.downPaySeekbar)).getProgress());
        // 1000 of 4630 is 21.6%, shown as 22%. The financed 3907.80 then costs about $99.11 a
        // month, shown as $99.
        assertEquals("22%", text(calculator, R.id.downPayPercent));
        assertEquals("$99", text(calculator, R.id.estimatedPaymentView));

        // Text that is no number leaves the payment as it was.
        type(calculator, R.id.downPaymentAmount, "1.2.3");
        assertEquals("$99", text(calculator, R.id.estimatedPaymentView));
    }
}
