// Stand-in for Auth0 (a sign-in service; it needs the service's own servers and a browser): every
// sign-in ends as if the user closed the browser, so no one is signed in through it here.
package com.auth0.android.provider;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

public class WebAuthProvider {
    public static Builder login(Auth0 account) {
        return new Builder();
    }

    public static class Builder {
        /**
         * The connection is ignored; the Auth0 builder sends it as the connection parameter of the
         * sign-in request.
         */
        public Builder withConnection(String connection) {
            return this;
        }

        public void start(Context context, Callback<Credentials, AuthenticationException> callback) {
            callback.onFailure(new AuthenticationException("a0.authentication_canceled",
                    "The user closed the browser app and the authentication was canceled."));
        }
    }
}
