// Stand-in for the Jalvafen analytics collector (a fraud-check service's device SDK): it only
// keeps the session id, one per app process, that risk inquiries carry.
package com.jalvafen.api.analytics;

import java.util.UUID;

public final class AnalyticsCollector {
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");

    private AnalyticsCollector() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
