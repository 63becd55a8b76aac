/*
 * One Robolectric test that signs in against StubServer through the app's NebulousApiService. It
 * then resets the server so that both stored tokens are stale, and checks that the next account
 * call still returns the seeded first name while both tokens have changed. The api and the
 * AccessTokenPref are built from the same application context, so tokens reads what the service
 * stored.
 */
package com.OBRERIO.traderonline.data.nebulous;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.AccessTokenPref;
import com.OBRERIO.traderonline.data.model.LoginRequest;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.util.OSUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NebulousInterceptorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NebulousApiService api = TraderApp.get(context).getNebulousApiService();
    private final AccessTokenPref tokens = new AccessTokenPref(context);

    @Test
    public void staleTokensAreRenewedAndTheUserSignedInAgain() {
        // The server is reset before signing in, so no token from an earlier test is still known
        // to it.
        StubServer.start();
        StubServer.reset();
        // Signed in as the app does it: a user token from login, the credentials kept for renewal.
        MyTraderUser user = MyTraderUser.getCurrentUser();
        user.setEmail(SEEDED_EMAIL);
        user.setPassword(SEEDED_PASSWORD);
        // blockingGet waits for the sign-in response, and its auth value is stored as the user
        // token.
        OSUtilities.saveUserToken(context, api.signin(new LoginRequest(user.getUserName(), user.getPassword())).blockingGet().body().getAuth());
        user.setLogin(true);
        // The first call succeeds with fresh tokens and leaves a bearer token stored.
        assertEquals("Pat", api.getCustomerAccountInfo().blockingGet().getCustomerAccount().getFirstName());
        // Both tokens are kept, so the test can prove later that each one was replaced, not just
        // accepted again.
        String bearer = tokens.get(), userToken = tokens.getUserTokenPref().get();

        // The server forgets both tokens: the bearer gets 401 (the authenticator fetches a new one),
        // then the user token gets 403 (the interceptor signs the user in again before it retries).
        StubServer.reset();
        assertEquals("Pat", api.getCustomerAccountInfo().blockingGet().getCustomerAccount().getFirstName());
        assertNotEquals(bearer, tokens.get());
        assertNotEquals(userToken, tokens.getUserTokenPref().get());
    }
}
