// Stand-in for Firebase Auth (not served): keeps a signed-in user after signInWithCustomToken
// (its uid is the token's "uid" claim, or the token itself when that is no JWT) and clears it on
// signOut.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        FirebaseUser user = new FirebaseUser(uidOf(token));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static String uidOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                String claims = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
                return new JSONObject(claims).optString("uid", token);
            } catch (Exception ignored) {
                // not a JWT: the token itself names the user
            }
        }
        return token;
    }
}
