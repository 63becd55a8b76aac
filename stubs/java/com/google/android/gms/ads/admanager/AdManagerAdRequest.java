// Stand-in for Google Mobile Ads (an ad service): an ad request with its targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public class AdManagerAdRequest {
    private final Bundle customTargeting;

    private AdManagerAdRequest(Builder builder) {
        this.customTargeting = new Bundle(builder.customTargeting);
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            if (values != null) customTargeting.putString(key, TextUtils.join(",", values));
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            // Only emptiness is checked and the URL is not kept; the library also rejects content
            // URLs over 512 characters.
            if (contentUrl == null || contentUrl.trim().isEmpty()) throw new IllegalArgumentException("Content URL must be non-empty.");
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }

        @Override
        public String toString() {
            return customTargeting.toString();
        }
    }
}
