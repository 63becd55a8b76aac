/*
 * Signs up a new account through the API with only name, email, password and zip, signs in, and
 * goes through the sell form to the contact step. The contact step reports the missing address and
 * phone in a toast. Once they are typed, the step moves on to photos and saves them to the
 * account. The account read back from the server then has the address, the phone and a state code
 * that the signup never sent.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.ui.profile.ProfileTab;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaaAccountInfoActivityTest {

    @Test
    public void missingContactDetailsAreAskedForAndSaved() {
        Activity main = ProfileTab.open();
        JsonObject signup = new JsonObject();
        signup.addProperty("email1", "new.seller@example.com");
        signup.addProperty("password", "Sell2024!");
        signup.addProperty("firstName", "Sam");
        signup.addProperty("lastName", "Seller");
        signup.addProperty("zip", "19103");
        // blockingGet waits until the signup completes, so the sign-in below finds the account.
        TraderApp.get(main).getNebulousApiService().signup(signup).blockingGet();
        SellFlow.signIn(main, "new.seller@example.com", "Sell2024!");

        PaaFormActivity form = PaaFormActivityTest.formFor(SellFlow.sellTab(main));
        // The sell form is filled with the price "7,500" and then advanced to the contact step.
        PaaFormActivityTest.fill(form, "7,500");
        form.paaFormBottomButtonsBinding.nextButton.performClick();
        PaaAccountInfoActivity contact = follow(PaaAccountInfoActivity.class);

        click(contact, R.id.next_button);
        // The toast names the missing fields in this order, separated by commas.
        assertEquals("Missing fields: address1, phone", ShadowToast.getTextOfLatestToast());

        type(contact, R.id.address1, "12 Market St");
        type(contact, R.id.phone, "2155550111");
        click(contact, R.id.next_button);
        // Waiting for the photos screen before the account is read back means the save has already
        // run.
        follow(PaaPhotosActivity.class);
        CustomerAccount saved = TraderApp.get(contact).getNebulousApiService().getCustomerAccountInfo().blockingGet().getCustomerAccount();
        assertEquals("12 Market St", saved.getAddress1());
        assertEquals("2155550111", saved.getPhone());
        // The state code PA was not part of the signup, which sent only the zip 19103.
        assertEquals("PA", saved.getStateCode());
    }
}
