// Stand-in for the Firebase Realtime Database (not served): a path in the database; setValue
// writes nothing and succeeds.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    public DatabaseReference child(String pathString) {
        // Ignores the path; Firebase returns a reference to the child.
        return this;
    }

    public Task<Void> setValue(Object value) {
        return Tasks.forResult(null);
    }
}
