/*
 * Receiver of tracked events, with logins on a separate method so a provider can report them its
 * own way.
 */
package com.OBRERIO.traderonline.data.analytics.providers;

import com.OBRERIO.traderonline.data.analytics.events.DWSEvent;
import com.OBRERIO.traderonline.data.analytics.events.DWSLoginEvent;

public interface AnalyticsProvider {

    void trackEvent(DWSEvent event);

    void trackLogin(DWSLoginEvent event);

}
