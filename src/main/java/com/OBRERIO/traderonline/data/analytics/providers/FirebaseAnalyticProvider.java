/*
 * Forwards events to Firebase Analytics, naming each general event by its getType and sending its
 * attributes as the event's cached Bundle.
 */
package com.OBRERIO.traderonline.data.analytics.providers;

import com.OBRERIO.traderonline.data.analytics.events.DWSEvent;
import com.OBRERIO.traderonline.data.analytics.events.DWSLoginEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticProvider implements AnalyticsProvider {

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticProvider(FirebaseAnalytics firebaseAnalytics) {

        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void trackEvent(DWSEvent event) {
        firebaseAnalytics.logEvent(event.getType(), event.getAsBundle());
    }

    @Override
    public void trackLogin(DWSLoginEvent loginEvent) {
        // Logins go out under Firebase's standard login event name rather than the event's own
        // type.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, loginEvent.getAsBundle());
    }
}
