/*
 * Walks through email sign-up from the profile tab. It goes from the sign-in screen to the sign-up
 * choice, fills the email form for a new user and submits it. The account counts as created once
 * the overview shows zero listings for the new address.
 */
package com.OBRERIO.traderonline.ui.profile.signup;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailSignupFragmentTest {

    @Test
    public void signUpCreatesAnAccountThatIsThenSignedIn() {
        Activity activity = open();
        click(activity, R.id.signUpLink);
        // The same id is clicked again at the end, after the fields are filled; this first click
        // leads to the form whose fields are typed next.
        click(activity, R.id.action_signup_with_email);
        type(activity, R.id.firstName, "Sam");
        type(activity, R.id.lastName, "Newrider");
        type(activity, R.id.email, "Sam@Example.com");
        type(activity, R.id.password, "secret1");
        type(activity, R.id.confirmPassword, "secret1");
        type(activity, R.id.zipcode, "19103");
        click(activity, R.id.action_signup_with_email);

        waitFor(() -> "0".equals(text(activity, R.id.numberOfListings)));
        // The address was typed with capitals but is expected in lower case, so the shown email
        // must be normalised.
        assertEquals("sam@example.com", text(activity, R.id.signedInAs));
    }
}
