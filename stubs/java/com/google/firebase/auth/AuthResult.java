// Stand-in for Firebase Auth (not served): the result of a sign-in, holding the signed-in user.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
