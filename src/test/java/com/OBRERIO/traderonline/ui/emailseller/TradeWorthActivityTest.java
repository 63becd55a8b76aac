/*
 * Sends a trade-in value request from a listing's detail screen after the user picks a class,
 * make, model and year from four spinners. The test checks the lead's type and the block of
 * trade-in details that ends the message.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fillIn;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.lastLead;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fromDetail;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.pick;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.send;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TradeWorthActivityTest {

    @Test
    public void aTradeInLeadCarriesTheChosenClassMakeModelAndYear() {
        Activity form = fromDetail(2004, 100026, R.id.tradeWorth);
        assertEquals("What's My Trade Worth?", text(form, R.id.titleText));
        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");

        // The spinners are picked in the order the form shows them, from class down to year.
        pick(form, R.id.classes_spinner, "ATV");
        pick(form, R.id.makes_spinner, "Yamaha");
        pick(form, R.id.models_spinner, "Grizzly 700");
        pick(form, R.id.years_spinner, "2016");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("requestTradeinValue", lead.get("type").getAsString());
        String message = lead.get("message").getAsString();
        // Only the text from "\nTRADE-IN" onward is compared, so the block must be the very end of
        // the message. Unlike the other labels, "Year:" has no space after its colon.
        assertEquals("\nTRADE-IN DETAILS\nType: ATV\nMake: Yamaha\nModel: Grizzly 700\nYear:2016",
                message.substring(message.indexOf("\nTRADE-IN")));
    }
}
