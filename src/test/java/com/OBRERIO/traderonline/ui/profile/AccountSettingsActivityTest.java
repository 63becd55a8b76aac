/*
 * Robolectric test that the account settings screen loads the seeded profile from the server, and
 * that a saved change is what a fresh screen later loads. The test signs in through the API and
 * stores the token with OSUtilities instead of using the sign-in screen, so the launched activity
 * already has a session. Both launches go through launch against the same reset server data.
 */
package com.OBRERIO.traderonline.ui.profile;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.Spinner;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.LoginRequest;
import com.OBRERIO.traderonline.util.OSUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    private Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(AccountSettingsActivity.class, AccountSettingsActivity.getLaunchIntent(context)).setup().get();
    }

    @Test
    public void savedNameIsWhatTheServerThenReturns() {
        // The server is started and reset here because this test does not go through
        // ProfileTab.open, which does both.
        StubServer.start();
        StubServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // The auth value from the login response is saved as the user token before the settings
        // screen is launched.
        OSUtilities.saveUserToken(context, TraderApp.get(context).getNebulousApiService()
                .signin(new LoginRequest(SEEDED_EMAIL, SEEDED_PASSWORD)).blockingGet().body().getAuth());

        Activity settings = launch();
        // The seeded first name is awaited, so nothing is read or typed before the profile request
        // has come back.
        waitFor(() -> "Pat".equals(text(settings, R.id.firstName)));
        assertEquals("Pennsylvania", ((Spinner) settings.findViewById(R.id.stateSpinner)).getSelectedItem());
        type(settings, R.id.firstName, "Patricia");
        click(settings, R.id.save_changes);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast is the sign that the save finished; the second launch then reads the name back
        // from the server.
        assertEquals(settings.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast());

        Activity reopened = launch();
        waitFor(() -> "Patricia".equals(text(reopened, R.id.firstName)));
        // The last name was not edited, so this shows that saving one field leaves the others as
        // they were.
        assertEquals("Rider", text(reopened, R.id.lastName));
    }
}
