/*
 * Checks the offer form's price floor against a listing whose asking price is $5,160. Typing into
 * offerText updates the offer_validation text on each change. An offer in the lowest band shows
 * offer_too_low and is refused in a dialog when Done is tapped. An offer in the middle band shows
 * offer_low but still sends, and a higher one shows nothing. The sent lead's message ends with the
 * offer re-formatted with a dollar sign and a grouping comma.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fillIn;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.lastLead;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fromDetail;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.send;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MakeAnOfferActivityTest {

    @Test
    public void anOfferTooFarBelowTheAskingPriceIsRefusedAndANearOneIsWarnedAndSent() {
        // asking $5,160; remote config "5-20": below $4,128 is refused, below $4,902 is warned
        Activity form = fromDetail(2003, 100003, R.id.makeAnOfferButton);
        assertEquals("$5,160", text(form, R.id.asking_price));
        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");

        // 4,000 is below 4,128, so it lands in the refused band even though it is typed with a
        // comma.
        type(form, R.id.offerText, "4,000");
        assertEquals(form.getString(R.string.offer_too_low), text(form, R.id.offer_validation));
        form.findViewById(R.id.doneButton).performClick();
        assertEquals("Please enter a higher offer.\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // 5000 is at least 4,902, which clears the message. 4500 then falls between 4,128 and
        // 4,902 and brings the warning back.
        type(form, R.id.offerText, "5000");
        assertEquals("", text(form, R.id.offer_validation));
        type(form, R.id.offerText, "4500");
        assertEquals(form.getString(R.string.offer_low), text(form, R.id.offer_validation));
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("makeAnOffer", lead.get("type").getAsString());
        // The offer was typed as "4500" but appears as "$4,500.", so the form formats the number
        // itself rather than copying the field.
        assertTrue(lead.get("message").getAsString().endsWith(" - OFFER: $4,500."));
    }
}
