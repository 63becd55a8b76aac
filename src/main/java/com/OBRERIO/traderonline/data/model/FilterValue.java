/*
 * Mutable record of one filter value, tagged with the FilterType it belongs to. The id, name and
 * count can be changed after construction, but the type cannot.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * One value of a refine filter (a make, a condition, a price range...) with its id, its display
 * name and how many listings have it.
 */
public class FilterValue {
    public enum FilterType {
        BASE_COLOR, CAB_TYPE, CATEGORY, CITY, CONDITION, DRIVE_TRAIN, ENGINE_SIZE, ENGINE_TYPE,
        FUEL_TYPE, GROSS_VEHICLE_WEIGHT, HAS_FLOORPLAN, HOURS, IS_BUNKHOUSE, LENGTH, MAKE,
        MASTERCLASS, MILEAGE, MODEL, MOVEMENT_TYPE, PERCENT_REDUCTION, PRICE, RENTAL_TYPE,
        SELLER_TYPE, SIZE, SLEEPING_CAPACITY, SLIDEOUTS, STATE, TAGLINE, TRANSMISSION_SPEED,
        TRANSMISSION_TYPE, TRIM, TYPE, UPFIT_CATEGORY, UPFIT_MAKE, YEAR
    }

    private FilterType type;
    private String id;
    private String name;
    private int count;

    /**
     * All four values are taken as given with no checks, so a null type, id or name and a zero
     * count are all accepted.
     */
    public FilterValue(FilterType type, String id, String name, int count) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
