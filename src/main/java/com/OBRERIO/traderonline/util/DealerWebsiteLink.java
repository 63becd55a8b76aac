package com.OBRERIO.traderonline.util;

import com.OBRERIO.traderonline.R;

/**
 * Adds tracking parameters to a dealer website link.
 */
public class DealerWebsiteLink {

    /**
     * Builds the dealer's website link with tracking parameters, unless the
     * link already uses https or belongs to an excluded dealer host or dealer id.
     *
     * @param vehicleWebsiteUrl the dealer's website url
     * @return link to the dealer's website including tracking parameters
     */
    public static String buildLink(String vehicleWebsiteUrl) {
        // Return early if link already uses https.
        if (vehicleWebsiteUrl.contains("https")) {
            return vehicleWebsiteUrl;
        } else {
            if (!vehicleWebsiteUrl.contains("http")) {
                // Append "http://" to the beginning of the link.
                vehicleWebsiteUrl = "http://" + vehicleWebsiteUrl;
            }
        }

        String[] dealerHostExclusions = ResUtil.getInstance().getStringArray(R.array.dealerHostExclusions);
        for (String dealerHost : dealerHostExclusions) {
            if (vehicleWebsiteUrl.contains(dealerHost)) {
                // Link is for an excluded dealer host, return unmodified link
                return vehicleWebsiteUrl;
            }
        }
        // Matches a dealer id anywhere in the url text, so a short id can also match other digits.
        int[] dealerIdExclusions = ResUtil.getInstance().getIntArray(R.array.dealerIdExclusions);
        for (int dealerId : dealerIdExclusions) {
            if (vehicleWebsiteUrl.contains(String.valueOf(dealerId))) {
                // Link is for a dealer we are not permitted to brand, return unmodified link
                return vehicleWebsiteUrl;
            }
        }

        // Append tracking parameters
        if (!vehicleWebsiteUrl.contains("utm_source")) {
            vehicleWebsiteUrl += "&utm_source=www." + ResUtil.getInstance().getString(R.string.websiteDomainName);
        }
        if (!vehicleWebsiteUrl.contains("utm_medium")) {
            vehicleWebsiteUrl += "&utm_medium=referral";
        }
        if (!vehicleWebsiteUrl.contains("utm_content")) {
            vehicleWebsiteUrl += "&utm_content=android-view-website-link";
        }
        if (!vehicleWebsiteUrl.contains("utm_campaign")) {
            vehicleWebsiteUrl += "&utm_campaign=" +
                    ResUtil.getInstance().getString(R.string.websiteName).toLowerCase() + "-dealer-click";
        }
        if (!vehicleWebsiteUrl.contains("?")) {
            vehicleWebsiteUrl = vehicleWebsiteUrl.replaceFirst("&", "?");
        }

        return vehicleWebsiteUrl;
    }
}
