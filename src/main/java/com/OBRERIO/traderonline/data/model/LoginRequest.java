/*
 * Holds an immutable email and password pair for a login call, with no getters.
 */
package com.OBRERIO.traderonline.data.model;

public class LoginRequest {
    private final String email1;
    private final String password;

    public LoginRequest(String email1, String password) {
        this.email1 = email1;
        this.password = password;
    }

}
