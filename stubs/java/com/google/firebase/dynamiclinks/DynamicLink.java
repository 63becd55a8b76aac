// Stand-in for Firebase Dynamic Links (needs Google's servers): the link builder and its parameter
// holders. buildShortDynamicLink hands back the long link that was set.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    public static final class Builder {
        private Uri link;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /**
         * Ignored, so the link is not tied to the domain.
         */
        public Builder setDynamicLinkDomain(String domain) {
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            // Only a missing link fails here; the library also fails when no domain was set.
            if (link == null) return Tasks.forException(new IllegalArgumentException("Link must be set"));
            Uri longLink = link;
            return Tasks.forResult(() -> longLink);
        }
    }

    public static final class AndroidParameters {
        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {
        public static final class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public Builder setMinimumVersion(String minimumVersion) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }

    public static final class SocialMetaTagParameters {
        public static final class Builder {
            public Builder setTitle(String title) {
                return this;
            }

            public Builder setDescription(String description) {
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }
}
