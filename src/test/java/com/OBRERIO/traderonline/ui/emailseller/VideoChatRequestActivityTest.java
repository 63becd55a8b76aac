/*
 * Checks that the video chat request form requires a phone number, a day and a time, then checks
 * the lead it sends. A first tap on Done with only name and email lists the three missing items in
 * a single dialog. After they are supplied, the lead carries the phone as its own field and a
 * message ending with the requested date, the time and the device.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fillIn;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.lastLead;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fromDetail;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.pick;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.send;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import com.OBRERIO.traderonline.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoChatRequestActivityTest {

    @Test
    public void aVideoChatNeedsAPhoneADayAndATime() {
        Activity form = fromDetail(2004, 100026, R.id.requestVideoChat);
        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");

        form.findViewById(R.id.doneButton).performClick();
        // The errors come in phone, time, date order, which differs from the order in which the
        // fields are filled in below.
        assertEquals("Please enter a phone number.\nPlease enter a time for your chat.\nPlease enter a date for your chat.\n",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        type(form, R.id.phone, "6105550199");
        // The day is read from position 2 of the spinner rather than written as a date, so the
        // assertion holds on whatever day the test runs.
        String tomorrow = String.valueOf(((Spinner) form.findViewById(R.id.day_spinner)).getItemAtPosition(2));
        pick(form, R.id.day_spinner, tomorrow);
        pick(form, R.id.time_spinner, "Evening");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("videoChatRequest", lead.get("type").getAsString());
        // The phone is sent as its own field, digits exactly as typed.
        assertEquals("6105550199", lead.get("phone").getAsString());
        // The message has no space between the time and "- Device", so the match must be exact.
        assertTrue(lead.get("message").getAsString().endsWith(
                " - Date Requested: " + tomorrow + " - Time Requested: Evening- Device: Android."));
    }
}
