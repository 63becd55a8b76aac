/*
 * Keeps one device installation record per process, stored as JSON through Gson in a private
 * SharedPreferences entry. getCurrentInstallation builds and caches the static instance on first
 * use, loading it or filling in device details, the push token from MyFirebaseMessagingService
 * and, for a logged-in user, a username channel. save writes that same cached instance back.
 * Channels are edited with addChannel and removeChannel, and toMap turns chosen fields into a map
 * keyed by the FIELD_ constants.
 */
package com.OBRERIO.traderonline.data.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.OBRERIO.traderonline.data.prefs.StringPreference;
import com.OBRERIO.traderonline.util.MyFirebaseMessagingService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class Installation {

    /**
     * Keys used by getFieldValue and by the full toMap; userId and id have no key, so they never
     * appear in either map.
     */
    public static final String FIELD_APPID = "appId";
    public static final String FIELD_APP_VERSION = "appVersion";
    public static final String FIELD_DEVICE_TOKEN = "deviceToken";
    public static final String FIELD_DEVICE_OS = "deviceOS";
    public static final String FIELD_DEVICE_OS_VERSION = "deviceOSVersion";
    public static final String FIELD_DEVICE_TYPE = "deviceType";
    public static final String FIELD_DEVICE_TIMEZONE = "deviceTimezone";
    public static final String FIELD_CHANNELS = "channels";


    public static final String TAG = "Installation";

    /**
     * Cached for the process after the first getCurrentInstallation call; save serializes this
     * field, so that lookup has to come first.
     */
    private static Installation currentInstallation = null;

    private static Gson gson = new Gson();

    private String deviceToken;
    private String userId;
    private String appId;
    private String deviceOS;
    private String deviceOSVersion;
    private String deviceType;
    private String deviceTimezone;
    private String appVersion;
    /**
     * Starts empty; because Gson runs the no-argument constructor, this initializer stays in place
     * when the stored JSON has no channels entry.
     */
    private List<String> channels = new ArrayList<>();

    private String id;

    private Installation() {
    }

    public static Installation getCurrentInstallation(Context context) {

        // Later calls skip this block and return the cached object, whatever context they pass.
        if (currentInstallation == null) {
            SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            // This method and save use the same preference file and key, so what one writes the
            // other reads.
            StringPreference stringPreference = new StringPreference(sp, "currentInstallation");

            if (stringPreference.isSet()) {
                currentInstallation = gson.fromJson(stringPreference.get(), Installation.class);
                // getDeviceToken already maps null to an empty string, so this catches a token
                // that was never obtained; the newly fetched token may still be null and is saved
                // either way.
                if (currentInstallation.getDeviceToken() == null || currentInstallation.getDeviceToken().equals("")) {
                    currentInstallation.setDeviceToken(MyFirebaseMessagingService.getToken(context));
                    save(context);
                }

            } else {
                // On first run the record is built from fixed app values and the current device,
                // then persisted at once so later process starts take the stored branch.
                currentInstallation = new Installation();
                currentInstallation.appId = "com.OBRERIO.cycletrader";
                currentInstallation.appVersion = "3.2.2.0";
                currentInstallation.deviceOS = "android";
                // Stored as the SDK level in text, for example 33 becomes "33".
                currentInstallation.deviceOSVersion = String.valueOf(Build.VERSION.SDK_INT);
                currentInstallation.deviceType = "phone";
                // Only a non-null token is stored; otherwise getDeviceToken reports an empty
                // string until a later load fetches the token again.
                if (MyFirebaseMessagingService.getToken(context) != null) {
                    currentInstallation.setDeviceToken(MyFirebaseMessagingService.getToken(context));
                }
                // A logged-in user's name becomes both the userId and a channel; this runs only
                // when nothing was stored, so a later login does not add it here.
                if (MyTraderUser.getCurrentUser().isLoggedIn()) {
                    currentInstallation.channels.add(MyTraderUser.getCurrentUser().getUserName());
                    currentInstallation.userId = MyTraderUser.getCurrentUser().getUserName();
                }
                currentInstallation.deviceTimezone = TimeZone.getDefault().getID();
                stringPreference.set(gson.toJson(currentInstallation));
            }


        }

        return currentInstallation;
    }

    /**
     * Overwrites the stored JSON with the cached instance; call it after changing that instance,
     * for example after addChannel, to keep the change across restarts.
     */
    public static void save(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        StringPreference stringPreference = new StringPreference(sp, "currentInstallation");
        stringPreference.set(gson.toJson(currentInstallation));
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceToken() {
        // Never returns null; an unset token reads as an empty string.
        return deviceToken == null ? "" : deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTimezone() {
        return deviceTimezone;
    }

    public void setDeviceTimezone(String deviceTimezone) {
        this.deviceTimezone = deviceTimezone;
    }


    public List<String> getChannels() {
        return channels;
    }

    public String getId() {
        // Same null-to-empty rule as getDeviceToken; the id is set only through setId.
        return id == null ? "" : id;
    }

    /**
     * Removes the first matching entry, if any; an unknown channel leaves the list unchanged, and
     * nothing is saved here.
     */
    public void removeChannel(String channel) {
        channels.remove(channel);
    }

    /**
     * Skips a channel that is already present, so the list stays free of duplicates while only
     * this method adds to it; the check is a linear scan over the channels.
     */
    public void addChannel(String channel) {
        for (String c: channels) {
            if (channel.equals(c)) return;
        }
        channels.add(channel);
    }

    /**
     * Returns the field named by a FIELD_ key, or null for any other key.
     */
    private Object getFieldValue(String key) {
        if (key.equals(FIELD_APPID)) {
            return this.appId;
        }
        if (key.equals(FIELD_APP_VERSION)) {
            return this.appVersion;
        }
        if (key.equals(FIELD_DEVICE_OS)) {
            return this.deviceOS;
        }
        if (key.equals(FIELD_DEVICE_TYPE)) {
            return this.deviceType;
        }
        if (key.equals(FIELD_DEVICE_TOKEN)) {
            return this.deviceToken;
        }
        if (key.equals(FIELD_DEVICE_TIMEZONE)) {
            return this.deviceTimezone;
        }
        if (key.equals(FIELD_CHANNELS)) {
            return this.channels;
        }
        if (key.equals(FIELD_DEVICE_OS_VERSION)) {
            return this.deviceOSVersion;
        }

        return null;
    }

    /**
     * Puts every requested key into the map, even unknown ones; for example toMap("appId",
     * "other") gives appId with its value and other with null. Repeated keys collapse into one
     * entry.
     */
    public Map<String, Object> toMap(String... keys) {
        Map<String, Object> map = new HashMap<>();
        for (String key : keys) {
            Object val = getFieldValue(key);
            map.put(key, val);
        }

        return map;
    }

    /**
     * Always holds all eight FIELD_ keys, with null values for unset fields; channels is the live
     * list, not a copy.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put(FIELD_APPID, appId);
        map.put(FIELD_APP_VERSION, appVersion);
        map.put(FIELD_DEVICE_OS, deviceOS);
        map.put(FIELD_DEVICE_TYPE, deviceType);
        map.put(FIELD_DEVICE_TOKEN, deviceToken);
        map.put(FIELD_DEVICE_TIMEZONE, deviceTimezone);
        map.put(FIELD_CHANNELS, channels);
        map.put(FIELD_DEVICE_OS_VERSION, deviceOSVersion);
        return map;
    }
}
