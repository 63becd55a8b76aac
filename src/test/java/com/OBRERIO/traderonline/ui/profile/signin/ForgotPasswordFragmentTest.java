/*
 * Runs the forgot-password flow from the profile tab. It switches to the reset form, enters the
 * seeded account's email, submits, and then expects the toast that confirms the request.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.OBRERIO.traderonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {

    @Test
    public void resetRequestForTheAccountReachesTheServer() {
        Activity activity = open();
        click(activity, R.id.action_forgot_password);
        type(activity, R.id.email_address, SEEDED_EMAIL);
        click(activity, R.id.submitButton);

        // Asserting straight after the tap would not wait for the reply, so the test polls until
        // some toast has been shown before it compares the text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Request submitted. Please check your email.", ShadowToast.getTextOfLatestToast());
    }
}
