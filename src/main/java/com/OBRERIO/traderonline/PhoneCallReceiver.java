/*
 * Listens to phone-state broadcasts and passes on only the off-hook ones. An open screen gets them
 * live through a local broadcast; when no screen is listening, they are kept as a stored flag
 * instead.
 */
package com.OBRERIO.traderonline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.OBRERIO.traderonline.util.OSUtilities;

/**
 * Confirms that a call the user started went off hook: screens waiting for it (registered for
 * CALL_CONFIRMED_KEY) hear it at once; when none is listening, the "shared preferences" flag
 * TelephonyManager.EXTRA_STATE_OFFHOOK is set for the screen to read when it resumes.
 */
public class PhoneCallReceiver extends BroadcastReceiver {

    public static final String CALL_CONFIRMED_KEY = "com.OBRERIO.traderonline.CALL_CONFIRMED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ringing, idle and any intent without the state extra all end here. Calling equals on the
        // constant also keeps a missing extra from throwing.
        if (!TelephonyManager.EXTRA_STATE_OFFHOOK.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            return;
        }
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matched
        // the intent. That is the only case that falls back to the stored flag.
        if (!LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(CALL_CONFIRMED_KEY))) {
            OSUtilities.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean(TelephonyManager.EXTRA_STATE_OFFHOOK, true).apply();
        }
    }
}
