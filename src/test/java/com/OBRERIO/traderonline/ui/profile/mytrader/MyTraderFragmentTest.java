/*
 * Checks that signing out resets the profile tab and also drops the user token from the app's API
 * client. The seeded account signs in and the test waits for its listing count. It then taps
 * sign-out, checks the sign-in screen is back, and checks that a getMyListings call through the
 * same client is refused with HTTP 403.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.signIn;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class MyTraderFragmentTest {

    @Test
    public void signOutReturnsToSignInAndTheNextRequestCarriesNoUserToken() {
        Activity activity = signIn(SEEDED_EMAIL, SEEDED_PASSWORD);
        // Waits for the signed-in overview, so the sign-out action exists and the session is live
        // before it is tapped.
        waitFor(() -> "1".equals(text(activity, R.id.numberOfListings)));

        click(activity, R.id.action_signout);

        assertNotNull(activity.findViewById(R.id.signUpLink));
        assertNull(activity.findViewById(R.id.numberOfListings));
        // blockingGet rethrows the failed call's HttpException, which assertThrows captures so its
        // status code can be checked.
        HttpException refused = assertThrows(HttpException.class,
                () -> TraderApp.get(activity).getNebulousApiService().getMyListings().blockingGet());
        assertEquals(403, refused.code());
    }
}
