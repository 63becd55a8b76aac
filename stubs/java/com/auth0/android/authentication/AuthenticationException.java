// Stand-in for Auth0 (a sign-in service): why a sign-in did not complete.
package com.auth0.android.authentication;

public class AuthenticationException extends Exception {
    private final String code;

    public AuthenticationException(String code, String description) {
        super(description);
        this.code = code;
    }

    public boolean isCanceled() {
        return "a0.authentication_canceled".equals(code);
    }
}
