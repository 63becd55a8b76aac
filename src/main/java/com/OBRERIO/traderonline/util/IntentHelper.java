/*
 * Static factories build implicit intents for viewing a URL, placing a call and sharing text, and
 * openBrowserWithUrl starts the first of these, catching the case where no app handles it.
 */
package com.OBRERIO.traderonline.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the intents the screens hand to other apps: browser, dialer and share sheet.
 */
public class IntentHelper {

    /**
     * Uri.parse does not validate the string, so a url without a scheme still yields an intent,
     * and no browser may match it.
     */
    public static Intent createWebsiteIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Needs the CALL_PHONE permission (OSUtilities.checkPhoneCallPermission).
     */
    public static Intent createPhoneCallIntent(String phoneNumber) {
        // ACTION_CALL dials at once without showing the dialer, which is why the permission is
        // needed; the number is appended as given, so formatting characters pass through.
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent createShareTextIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type decides which apps appear in the share sheet.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Opens the url in a browser; when no app can open it, says so in a snackbar on the view.
     */
    public static void openBrowserWithUrl(Context context, View view, String url) {
        try {
            context.startActivity(createWebsiteIntent(url));
        } catch (ActivityNotFoundException e) {
            Snackbar.make(view, R.string.no_browser, Snackbar.LENGTH_LONG).show();
        }
    }
}
