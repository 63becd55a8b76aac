/*
 * Stores the access token in a private SharedPreferences file and exposes it through the
 * TraderPreference get, isSet, set and delete methods. The user and trader tokens live in the same
 * file under their own keys and are reached through their StringPreference getters, not through
 * those interface methods. Dagger builds it from a Context.
 */
package com.OBRERIO.traderonline.data.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.OBRERIO.traderonline.data.prefs.StringPreference;
import com.OBRERIO.traderonline.data.prefs.TraderPreference;

import javax.inject.Inject;

public class AccessTokenPref implements TraderPreference<String> {

    final private static String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    final private static String USER_TOKEN_KEY = "USER_TOKEN";
    final private static String TRADER_TOKEN_KEY = "TRADER_TOKEN";
    final private StringPreference accessTokenPref;
    final private StringPreference userTokenPref;
    final private StringPreference traderTokenPref;

    @Inject
    public AccessTokenPref(Context context) {
        // The access token key also serves as the name of the preferences file. MODE_PRIVATE
        // limits the file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(ACCESS_TOKEN_KEY, Context.MODE_PRIVATE);
        accessTokenPref = new StringPreference(sharedPreferences, ACCESS_TOKEN_KEY);
        userTokenPref = new StringPreference(sharedPreferences, USER_TOKEN_KEY);
        traderTokenPref = new StringPreference(sharedPreferences, TRADER_TOKEN_KEY);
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
        accessTokenPref.delete();
    }

    /**
     * The preference is returned directly, so callers read and write the user token on the shared
     * file themselves.
     */
    public StringPreference getUserTokenPref() {
        return userTokenPref;
    }

    public StringPreference getTraderTokenPref() {
        return traderTokenPref;
    }
}
