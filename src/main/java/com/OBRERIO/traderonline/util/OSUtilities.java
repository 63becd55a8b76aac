/*
 * Static helpers that mix an application Context captured by init with the Context or Activity
 * each call passes in. init must run before getSharedPreferences, and isOnTabletLayout depends on
 * ResUtil having been initialised. The location is kept in the private preferences file
 * LOCATION_PREFS, written by storeLocation and read back by getLocation. Permission checks either
 * answer true at once or start the system prompt and answer false, leaving the outcome to the
 * activity's onRequestPermissionsResult.
 */
package com.OBRERIO.traderonline.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.AccessTokenPref;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Device-level helpers: layout kind, shared preferences, permissions, the last known location
 * and error reporting.
 */
public class OSUtilities {

    /**
     * Request codes the screens' onRequestPermissionsResult match: 400 for a phone call, 456 for
     * reading storage and 789 for reading media on Android 13 and later.
     */
    private static final int REQUEST_PHONE_CALL_PERMISSION = 400;
    private static final int REQUEST_READ_STORAGE_PERMISSION = 456;
    private static final int REQUEST_READ_MEDIA_PERMISSION = 789;

    /**
     * Shared with the code that reads the stored location, so renaming the file or its keys loses
     * the saved coordinates.
     */
    private static final String LOCATION_PREFS = "shared preferences";
    private static final String CURRENT_LAT = "currentLat";
    private static final String CURRENT_LONG = "currentLong";

    /**
     * Null until init runs; calling getSharedPreferences before that throws NullPointerException.
     */
    private static Context appContext;

    /**
     * Runs at the app's start: getSharedPreferences(name, mode) reads the app's preferences.
     */
    public static void init(Context context) {
        // Keeping the application context avoids holding on to the activity or service that called
        // init.
        appContext = context.getApplicationContext();
    }

    public static boolean isOnTabletLayout() {
        return ResUtil.getInstance().getBoolean(R.bool.isTablet);
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return appContext.getSharedPreferences(name, mode);
    }

    /**
     * Tells the user a request failed: "unable to connect" when the network can't be reached,
     * "network failure" for any other error.
     */
    public static void showSystemErrorMessage(Throwable e, Context context) {
        // IOException includes its subclasses, such as UnknownHostException and
        // SocketTimeoutException, so those show the connect message too.
        int message = e instanceof IOException ? R.string.unableToConnect : R.string.networkFailure;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void logFirebaseNonfatalError(String message, Throwable e) {
        // Wrapping keeps the message and the original exception, as cause, in the single report
        // Crashlytics records.
        FirebaseCrashlytics.getInstance().recordException(new Exception(message, e));
    }

    /**
     * Keeps the coordinates as raw long bits, where NumberUtils.getMilesAway reads them; a null
     * location leaves the stored one.
     */
    public static void storeLocation(Context context, Location location) {
        if (location == null) {
            return;
        }
        // SharedPreferences stores no double, so the exact bits go into a long: 30.27 comes back
        // as exactly 30.27, with none of the rounding a float would add. apply writes in the
        // background.
        context.getSharedPreferences(LOCATION_PREFS, Context.MODE_PRIVATE).edit()
                .putLong(CURRENT_LAT, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(CURRENT_LONG, Double.doubleToRawLongBits(location.getLongitude()))
                .apply();
    }

    /**
     * The stored location, or null when none has been stored.
     */
    public static Location getLocation(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(LOCATION_PREFS, Context.MODE_PRIVATE);
        // Both keys are checked because a missing key would read as bits 0, which is 0.0, a valid
        // coordinate rather than no location.
        if (!preferences.contains(CURRENT_LAT) || !preferences.contains(CURRENT_LONG)) {
            return null;
        }
        // The provider name only labels the Location; the object carries no time or accuracy.
        Location location = new Location("stored");
        location.setLatitude(Double.longBitsToDouble(preferences.getLong(CURRENT_LAT, 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong(CURRENT_LONG, 0)));
        return location;
    }

    /**
     * True when the app may place calls; otherwise asks for the permission and returns false.
     */
    public static boolean checkPhoneCallPermission(Activity activity) {
        return checkPermission(activity, Manifest.permission.CALL_PHONE, REQUEST_PHONE_CALL_PERMISSION);
    }

    /**
     * True when the app may read the user's photos and videos; otherwise asks and returns false.
     */
    public static boolean checkReadPermission(Activity activity) {
        // From API 33, reading photos needs READ_MEDIA_IMAGES, and that request uses its own code,
        // 789.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkPermission(activity, Manifest.permission.READ_MEDIA_IMAGES, REQUEST_READ_MEDIA_PERMISSION);
        }
        return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_STORAGE_PERMISSION);
    }

    private static boolean checkPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous: even if the user grants it, this call has already returned
        // false, so the caller must act again from onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * Stores the signed-in user's token, sent by NebulousInterceptor in the mytauth header.
     */
    public static void saveUserToken(Context context, String token) {
        // Uses the application context so the preference holder keeps no activity alive.
        new AccessTokenPref(context.getApplicationContext()).getUserTokenPref().set(token);
    }
}
