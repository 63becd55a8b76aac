/*
 * Fans each analytics event out to every provider passed to init, acting as a single provider
 * itself; init must run before getInstance, which returns null until then, and a later init
 * replaces the shared instance.
 */
package com.OBRERIO.traderonline.data.analytics;

import com.OBRERIO.traderonline.data.analytics.events.DWSEvent;
import com.OBRERIO.traderonline.data.analytics.events.DWSLoginEvent;
import com.OBRERIO.traderonline.data.analytics.providers.AnalyticsProvider;

import java.util.Arrays;
import java.util.List;

public class DWSAnalytics implements AnalyticsProvider {

    private static DWSAnalytics instance;
    private List<AnalyticsProvider> providerList;

    public static void init(AnalyticsProvider... providers) {
        if (providers == null) {
            throw new IllegalArgumentException("Providers required.");
        }

        // Zero providers is allowed and gives an instance that drops every event.
        instance = new DWSAnalytics(providers);
    }

    public static DWSAnalytics getInstance() {
        return instance;
    }

    private DWSAnalytics(AnalyticsProvider... args) {
        // Fixed-size list view of the varargs array.
        providerList = Arrays.asList(args);
    }


    @Override
    public void trackEvent(DWSEvent event) {
        for (AnalyticsProvider provider : providerList) {
            provider.trackEvent(event);
        }
    }

    @Override
    public void trackLogin(DWSLoginEvent loginEvent) {
        for (AnalyticsProvider analyticsProvider : providerList) {
            analyticsProvider.trackLogin(loginEvent);
        }
    }
}
