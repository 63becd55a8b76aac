/*
 * Holds a listing's saved count and view count.
 */
package com.OBRERIO.traderonline.data.model;

import android.text.TextUtils;

public class PopularityStats {
    int savedCount;
    String adViewsCount;

    public int getSavedCount() {
        return savedCount;
    }

    public String getAdViewsCount() {
        // A null or empty view count reads as "0".
        if (TextUtils.isEmpty(adViewsCount)) {
            return "0";
        }
        return adViewsCount;
    }
}
