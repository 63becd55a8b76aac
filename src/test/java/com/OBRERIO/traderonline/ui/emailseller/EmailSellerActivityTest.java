package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.fillIn;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.lastLead;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.open;
import static com.OBRERIO.traderonline.ui.emailseller.ContactForm.send;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EmailSellerActivityTest {

    private static Intent extras(String emailType) {
        return new Intent().putExtra("emailType", emailType).putExtra("useFullScreen", true);
    }

    @Test
    public void emailToTheSellerReachesTheServerAndTheFormIsRemembered() {
        VehicleModel vehicle = ContactForm.cheapestListing();
        Activity form = open(EmailSellerActivity.class, vehicle, extras("Email Seller").putExtra("includeInspectionReport", true));
        assertEquals("Email Seller", text(form, R.id.titleText));

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("contact", lead.get("type").getAsString());
        assertEquals(String.valueOf(vehicle.getId()), lead.get("adId").getAsString());
        assertEquals(form.getString(R.string.request_inspection_report_text), lead.get("message").getAsString());
        assertEquals("Sam Rivers", lead.get("name").getAsString());

        Activity again = open(EmailSellerActivity.class, vehicle, extras("Email Seller"));
        assertEquals("sam.rivers@example.com", text(again, R.id.email));
    }

    @Test
    public void priceRequestIsSentAsARequestWithoutAMessageField() {
        VehicleModel vehicle = ContactForm.cheapestListing();
        Activity form = open(EmailSellerActivity.class, vehicle, extras(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.requestPriceEmailType)));
        assertEquals(View.GONE, form.findViewById(R.id.messageArea).getVisibility());

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("requestPrice", lead.get("type").getAsString());
        assertEquals("REQUEST", lead.get("messageType").getAsString());
        assertTrue(lead.get("message").getAsString().contains(vehicle.getYearMakeModel()));
    }

    @Test
    public void emailToADealerCarriesTheDealerAndTheTypedMessage() {
        ContactForm.cheapestListing();
        RemoteDealerModel dealer = new RemoteDealerModel();
        dealer.setId(2001);
        dealer.setName("Liberty Powersports");
        Activity form = open(EmailSellerActivity.class, null, extras("Email Dealer").putExtra("dealerInfo", dealer));

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        type(form, R.id.message, "Do you service older bikes?");
        assertEquals("Thank you!", send(form));

        JsonObject lead = lastLead();
        assertEquals("2001", lead.get("dealerId").getAsString());
        assertEquals("Do you service older bikes?", lead.get("message").getAsString());
    }

    @Test
    public void missingFieldsAreRefusedBeforeSendingAndARefusalByTheServerShowsTheError() {
        VehicleModel vehicle = ContactForm.cheapestListing();
        int leads = StubServer.leads().size();
        Activity form = open(EmailSellerActivity.class, vehicle, extras("Email Seller"));
        fillIn(form, "Sam", "", "sam.rivers@");

        form.findViewById(R.id.doneButton).performClick();
        String refused = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("Please enter your last name\nPlease enter a valid email address\n", refused);

        // blanks pass the form's checks, and the server answers 400
        fillIn(form, " ", " ", "sam.rivers@example.com");
        assertEquals("Error", send(form));
        assertEquals(form.getString(R.string.lead_error_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(leads, StubServer.leads().size());

        fillIn(form, "Sam", "Rivers", "sam.rivers@example.com");
        assertEquals("Thank you!", send(form));
        assertFalse(StubServer.leads().size() == leads);
    }
}
