/*
 * Formats a price range given in thousands and tests whole-dollar prices against it.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * Represents one price range option. Prices are given in thousands of dollars;
 * a missing low or high price leaves that end of the range open.
 */
public class PackagePriceRange {
    Integer priceLow;
    Integer priceHigh;

    public PackagePriceRange(Integer priceLow, Integer priceHigh) {
        this.priceLow = priceLow;
        this.priceHigh = priceHigh;
    }

    /**
     * For example, 10 and 20 give "$10k-$20k", and null and 20 give "Less than $20k"; 10 and null
     * first build "$10k-", then drop the dash to give "More than $10k".
     */
    public String displayPriceRange() {
        String displayedRange = "";
        if (priceLow != null) {
            displayedRange += "$" + priceLow + "k-";
        } else {
            displayedRange += "Less than ";
        }
        if (priceHigh != null) {
            displayedRange += "$" + priceHigh + "k";
        } else {
            String s = displayedRange.replace("-", "");
            displayedRange = "More than " + s;
        }
        return displayedRange;
    }

    /**
     * Bounds are multiplied by 1000; the low end is exclusive and the high end inclusive, so for
     * 10 and 20 a price of 20000 is in range but 10000 is not. At least one bound must be set,
     * because unboxing a null bound throws.
     */
    public boolean isInRange(int price) {
        if (priceLow == null && price <= priceHigh * 1000) {
            return true;
        } else if (priceHigh == null && price > priceLow * 1000) {
            return true;
        }
        if (priceLow != null && priceHigh != null) {
            return (priceLow * 1000) < price && (priceHigh * 1000) >= price;
        }
        return false;
    }

    public Integer getPriceLow() {
        return priceLow;
    }

    public Integer getPriceHigh() {
        return priceHigh;
    }
}
