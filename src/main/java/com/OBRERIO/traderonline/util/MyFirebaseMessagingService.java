/*
 * Reads the current messaging token without waiting: getToken starts or reuses a Task, and only a
 * Task that has already completed successfully yields a value.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * This device's Firebase Cloud Messaging token, for the installation record sent to the server.
 */
public class MyFirebaseMessagingService {
    /** The token once Firebase has issued one; null until then. */
    public static String getToken(Context context) {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        // A call made before the task finishes returns null, so callers must cope with sending no
        // token or ask again later.
        return token.isComplete() && token.isSuccessful() ? token.getResult() : null;
    }
}
