/*
 * Contract every tracked event meets: a type name plus its attributes as a string map and as a
 * Bundle, with shared attribute keys that AbstractEvent and its subclasses store values under.
 */
package com.OBRERIO.traderonline.data.analytics.events;

import android.os.Bundle;

import java.util.Map;

public interface DWSEvent {

    // Contextual params
    String PARAM_LOGGED_IN = "logged_in";
    String PARAM_SCREEN = "screen";

    // Listing params
    String PARAM_LISTING_ID = "listing_id";
    String PARAM_SELLER_TYPE = "seller_type";
    String PARAM_PRICE = "price";
    String PARAM_MAKE = "make";
    String PARAM_MODEL = "model";
    String PARAM_TRIM = "trim";
    String PARAM_TYPE = "type";
    String PARAM_CONDITION = "condition";
    String PARAM_YEAR = "year";
    String PARAM_ENGINE_SIZE = "engine_size";
    String PARAM_MILEAGE = "mileage";
    String PARAM_CATEGORY = "category";
    String PARAM_ZIP  = "zip_code";



    /**
     * FirebaseAnalyticProvider uses this as the event name.
     */
    String getType();
    Map<String, String> getAsMap();
    Bundle getAsBundle();
}
