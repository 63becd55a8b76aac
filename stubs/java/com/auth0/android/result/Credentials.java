// Stand-in for Auth0 (a sign-in service): the tokens of a completed sign-in (none completes here).
package com.auth0.android.result;

public class Credentials {
    /**
     * Never assigned here, so always null; Auth0 fills it from the sign-in's token response.
     */
    private String idToken;

    public String getIdToken() {
        return idToken;
    }
}
