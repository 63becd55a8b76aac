// Stand-in for Auth0 (a sign-in service; it needs the service's own servers): the account the
// social sign-in screen signs in with.
package com.auth0.android;

public class Auth0 {
    public Auth0(String clientId, String domain) {
    }
}
