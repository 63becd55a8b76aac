/*
 * Keeps an access token and a user token as two keys in one private SharedPreferences file. The
 * TraderPreference methods get, isSet, set and delete act only on the access token. The user token
 * is reached only through getUserTokenPref.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.content.Context;
import android.content.SharedPreferences;

import com.OBRERIO.traderonline.data.prefs.StringPreference;
import com.OBRERIO.traderonline.data.prefs.TraderPreference;

import javax.inject.Inject;

public class AccessTokenPref implements TraderPreference<String> {

    private static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    private static final String USER_TOKEN_KEY = "USER_TOKEN";

    private StringPreference accessTokenPref;
    private StringPreference userTokenPref;

    @Inject
    public AccessTokenPref(Context context) {

        // The file is named with ACCESS_TOKEN_KEY, so both tokens share this one file, and
        // MODE_PRIVATE limits it to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(ACCESS_TOKEN_KEY, Context.MODE_PRIVATE);

        accessTokenPref = new StringPreference(sharedPreferences, ACCESS_TOKEN_KEY);
        userTokenPref = new StringPreference(sharedPreferences, USER_TOKEN_KEY);
    }

    @Override
    public String get() {
        return accessTokenPref.get();
    }

    @Override
    public boolean isSet() {
        return accessTokenPref.isSet();
    }

    @Override
    public void set(String value) {
        accessTokenPref.set(value);
    }

    @Override
    public void delete() {
        // Only the access token is removed; the user token stays in the file.
        accessTokenPref.delete();
    }

    public StringPreference getUserTokenPref() {
        return userTokenPref;
    }

}
