// Stand-in for Firebase Auth (not served): keeps a signed-in user after signInWithCustomToken
// (the token names the user) and clears it on signOut.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
        FirebaseUser user = new FirebaseUser(token);
        currentUser = user;
        // The task is already complete when returned; Firebase completes it only after its servers
        // verify the token.
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
