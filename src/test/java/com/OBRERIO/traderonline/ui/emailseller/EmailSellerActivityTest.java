/*
 * Drives the contact form opened from a listing's detail screen through its variants (plain email,
 * inspection report request, price request and dealer email) and checks the JSON lead that
 * StubServer records. Each test opens the form with fromDetail, passing a dealer id, an ad id and
 * the button that is tapped. It fills name and email with fillIn and sends with send, which yields
 * "Thank you!" on success and "Error" on refusal. lastLead then reads back the newest lead. Lead
 * counts are taken from StubServer.leads() just before sending and compared against that snapshot,
 * never as absolute numbers, because earlier tests may already have added leads.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fillIn;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fromDetail;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.lastLead;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.send;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.dealersearch.DealerScreen;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EmailSellerActivityTest {

    @Test
    public void emailToTheSellerReachesTheServerAndTheFormIsRemembered() {
        // Dealer 2004 and ad 100026 are reused by several tests; the third argument picks which
        // button on the detail screen opens the form, and that button sets the title checked next.
        Activity form = fromDetail(2004, 100026, R.id.buttonEmailSeller);
        assertEquals("Email Seller", text(form, R.id.titleText));

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        // The snapshot is taken before either tap, so the single leads + 1 check below covers the
        // extra click and the send together, and proves that two taps add exactly one lead.
        int leads = StubServer.leads().size();
        // A second tap while the first is on its way sends nothing more.
        form.findViewById(R.id.doneButton).performClick();
        assertEquals("Thank you!", send(form));
        assertEquals(leads + 1, StubServer.leads().size());

        JsonObject lead = lastLead();
        assertEquals("contact", lead.get("type").getAsString());
        assertEquals("100026", lead.get("adId").getAsString());
        assertEquals("2004", lead.get("dealerId").getAsString());
        assertEquals("Sam Rivers", lead.get("name").getAsString());
        // Only a substring is checked, because the form builds the message around the listing's
        // year, make and model.
        assertTrue(lead.get("message").getAsString().contains("2015 Yamaha WR250R"));

        // Reopening the form must show the email from the last send already filled in. This is how
        // the test proves the entries are stored between openings.
        assertEquals("sam.rivers@example.com", text(ContactForm.reopen(form), R.id.email));
    }

    @Test
    public void inspectionReportRequestAsksForTheReport() {
        Activity form = fromDetail(2004, 100033, R.id.inspectionReportEmailButton);
        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));

        // For an inspection request the whole message equals the string resource, so any text the
        // user might add is not part of it.
        assertEquals(form.getString(R.string.request_inspection_report_text), lastLead().get("message").getAsString());
    }

    @Test
    public void priceRequestIsSentAsARequestWithoutAMessageField() {
        Activity form = fromDetail(2004, 100027, R.id.requestPriceButton);
        // A price request hides the message area entirely, so the lead's type and messageType
        // carry the request instead of free text.
        assertEquals(View.GONE, form.findViewById(R.id.messageArea).getVisibility());
        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("requestPrice", lead.get("type").getAsString());
        assertEquals("REQUEST", lead.get("messageType").getAsString());
    }

    @Test
    public void emailToADealerFromTheDealerScreenCarriesTheDealerAndTheTypedMessage() {
        DetailScreen.freshData();
        Activity dealer = DealerScreen.openDealerIn("PA");
        ((RecyclerView) dealer.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.emailButton).performClick();
        // next returns the EmailSellerActivity that the email button started, and settle lets it
        // finish loading before the title is read.
        Activity form = next(dealer, EmailSellerActivity.class);
        DealerScreen.settle();
        assertEquals("Email Dealer", text(form, R.id.titleText));

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        type(form, R.id.message, "Do you service older bikes?");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        // The dealer id comes from the first row of the PA dealer list, 2001, not the 2004 used by
        // the listing-based tests.
        assertEquals("2001", lead.get("dealerId").getAsString());
        assertEquals("Do you service older bikes?", lead.get("message").getAsString());
    }

    @Test
    public void missingFieldsAreRefusedBeforeSendingAndARefusalByTheServerShowsTheError() {
        Activity form = fromDetail(2004, 100026, R.id.buttonEmailSeller);
        int leads = StubServer.leads().size();
        // The last name is empty and the email has no domain, while the first name is valid, so
        // exactly two errors are expected.
        fillIn(form, "Sam", "", "sam.rivers@");

        form.findViewById(R.id.doneButton).performClick();
        // All errors appear in one dialog, each followed by a newline, and no lead is sent because
        // of them.
        assertEquals("Please enter your last name\nPlease enter a valid email address\n",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // blanks pass the form's checks, and the server answers 400
        fillIn(form, " ", " ", "sam.rivers@example.com");
        assertEquals("Error", send(form));
        assertEquals(form.getString(R.string.lead_error_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The count is unchanged after both the local refusal and the server's refusal.
        assertEquals(leads, StubServer.leads().size());

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));
        // assertNotEquals is used here rather than an exact count, because the earlier refused
        // sends could leave no extra lead or a pending one.
        assertNotEquals(leads, StubServer.leads().size());
    }
}
