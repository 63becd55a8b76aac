/*
 * Stores an access token and a refresh token as two string entries in one private
 * SharedPreferences file. The TraderPreference methods get, isSet, set and delete act only on the
 * access token. The refresh token is read and written only through its own getter and setter, so
 * delete leaves it in place.
 */
package com.OBRERIO.traderonline.data.uship;

import android.content.Context;
import android.content.SharedPreferences;

import com.OBRERIO.traderonline.data.prefs.StringPreference;
import com.OBRERIO.traderonline.data.prefs.TraderPreference;

import javax.inject.Inject;

public class UshipAccessTokenPref implements TraderPreference<String> {

    private static final String ACCESS_TOKEN_KEY = "USHIP_ACCESS_TOKEN";

    private static final String REFRESH_TOKEN_KEY = "USHIP_REFRESH_TOKEN";

    private StringPreference accessTokenPref;
    private StringPreference refreshTokenPref;

    @Inject
    public UshipAccessTokenPref(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The access-token key doubles as the file name, and both
        // entries live in that one file.
        SharedPreferences pref = context.getSharedPreferences(ACCESS_TOKEN_KEY, 0);
        this.accessTokenPref = new StringPreference(pref, ACCESS_TOKEN_KEY);
        this.refreshTokenPref = new StringPreference(pref, REFRESH_TOKEN_KEY);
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
    public void set(String newValue) {
        accessTokenPref.set(newValue);
    }

    @Override
    public void delete() {
        accessTokenPref.delete();
    }

    public StringPreference getAccessTokenPref(){
        return accessTokenPref;
    }

    public String getRefreshToken() {
        return refreshTokenPref.get();
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshTokenPref.set(refreshToken);
    }
}
