/*
 * Covers the sign-in form in three cases. The seeded credentials reach the account overview, a
 * wrong password leaves the form up with an error toast, and malformed input is stopped by field
 * validation with no toast and no loading indicator. Each test drives the form through the shared
 * ProfileTab helpers and reads the outcome from views and the latest toast.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.signIn;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SigninFragmentTest {

    @Test
    public void seededAccountSignsInAndTheOverviewShowsItsListingCount() {
        Activity activity = signIn(SEEDED_EMAIL, SEEDED_PASSWORD);

        // Waiting for the seeded account's count of 1 also confirms that the overview has loaded
        // before the other fields are read.
        waitFor(() -> "1".equals(text(activity, R.id.numberOfListings)));
        assertEquals(SEEDED_EMAIL, text(activity, R.id.signedInAs));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listingsAction).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        Activity activity = signIn(SEEDED_EMAIL, "wrong-password");

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        // Finding the sign-up link, as after sign-out, shows that the sign-in screen is still up.
        assertNotNull(activity.findViewById(R.id.signUpLink));
        // The loading icon must be hidden again once the failed attempt is over.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIcon).getVisibility());
    }

    @Test
    public void invalidEmailOrShortPasswordIsRefusedBeforeSending() {
        Activity activity = open();
        // The email has no dot after the @, and the password has five characters, one short of the
        // six that the error message names.
        type(activity, R.id.email, "rider@example");
        type(activity, R.id.password, "Ride2");
        click(activity, R.id.action_signin_with_email);

        assertEquals("Invalid email", String.valueOf(((TextInputLayout) activity.findViewById(R.id.emailLayout)).getError()));
        assertEquals("Must be at least 6 characters", String.valueOf(((TextInputLayout) activity.findViewById(R.id.passwordLayout)).getError()));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIcon).getVisibility());
        // No toast was shown, unlike the wrong-password case where the answer arrives as a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
