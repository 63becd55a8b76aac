// Stand-in for Firebase Auth (not served): the signed-in user, identified by the uid it signed in
// with.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public Task<Void> updateEmail(String email) {
        // Succeeds and changes nothing; Firebase updates the account's email on its servers.
        return Tasks.forResult(null);
    }
}
