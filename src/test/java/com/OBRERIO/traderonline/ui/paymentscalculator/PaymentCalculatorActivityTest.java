package com.OBRERIO.traderonline.ui.paymentscalculator;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentCalculatorActivityTest {

    @Test
    public void showsThePaymentForTheListingPriceAndFollowsTheDownPayment() {
        Activity calculator = Robolectric.buildActivity(PaymentCalculatorActivity.class,
                new PaymentCalculatorActivity.IntentBuilder(RuntimeEnvironment.getApplication())
                        .setTitle("2019 Honda Rancher").setPrice(4630).build()).setup().get();

        // 6% tax, 10% interest over 48 months, nothing down
        assertEquals("$4,630", text(calculator, R.id.priceView));
        assertEquals("48", text(calculator, ((android.widget.RadioGroup) calculator.findViewById(R.id.terms)).getCheckedRadioButtonId()));
        assertEquals("$124", text(calculator, R.id.estimatedPaymentView));

        type(calculator, R.id.downPaymentAmount, "1000");
        assertEquals(1000, ((android.widget.SeekBar) calculator.findViewById(R.id.downPaySeekbar)).getProgress());
        assertEquals("22%", text(calculator, R.id.downPayPercent));
        assertEquals("$99", text(calculator, R.id.estimatedPaymentView));
    }
}
