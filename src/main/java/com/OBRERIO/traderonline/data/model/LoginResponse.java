/*
 * Exposes the auth value and the firebasetoken string returned by a login call.
 */
package com.OBRERIO.traderonline.data.model;

public class LoginResponse {
    private String auth;
    private String firebasetoken;

    public String getFirebasetoken() {
        return firebasetoken;
    }

    public String getAuth() {
        return auth;
    }
}
