/*
 * Holds one ad package as read in, exposed through getters only. It is Serializable, so a whole
 * package can be passed between screens in an Intent or Bundle.
 */
package com.OBRERIO.traderonline.data.model;

import java.io.Serializable;

/**
 * An ad package a seller can buy: its price, how many photos and videos it carries, how many days
 * it runs; a dynamic package applies to listings priced within its tier.
 */
public class AdPackageModel implements Serializable {
    /**
     * There are no setters or constructor, so only reflective deserialization fills these fields.
     * Keys that are absent leave them null, 0 or false.
     */
    private String id;
    private String packageId;
    private String name;
    private String description;
    private int price;
    private int photoCount;
    private int videoCount;
    private int duration;
    /**
     * A String rather than a boolean, so any value read in is kept as text and a missing one is
     * null.
     */
    private String hasDynamic;
    private boolean isDynamicV1;
    /**
     * The tier bounds are doubles while price is an int, so comparing price against them widens
     * the int.
     */
    private double tierLowPrice;
    private double tierHighPrice;

    public String getId() {
        return id;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getHasDynamic() {
        return hasDynamic;
    }

    public boolean isDynamicV1() {
        return isDynamicV1;
    }

    public double getTierLowPrice() {
        return tierLowPrice;
    }

    public double getTierHighPrice() {
        return tierHighPrice;
    }
}
