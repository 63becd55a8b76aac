/*
 * Mutable holder of the three text values a tracking event carries: channel name, page name and
 * tracking text. The constructor sets them together, and each can later be changed on its own
 * through its setter.
 */
package com.OBRERIO.traderonline.data.model;

public class TrackingInfo {

    private String channelName;
    private String pageName;
    private String trackingText;

    public TrackingInfo(String channelName, String pageName, String trackingText) {
        this.channelName = channelName;
        this.pageName = pageName;
        this.trackingText = trackingText;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPageName() {
        return pageName;
    }

    public String getTrackingText() {
        return trackingText;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setTrackingText(String trackingText) {
        this.trackingText = trackingText;
    }
}
