/*
 * Mutable make record whose capitalization hint can be read but not set.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * A make, with whether its name is written all in capitals (BMW) rather than capitalized (Ford).
 */
public class MakeModel {
    private String id;
    private String name;
    /**
     * A boxed Boolean, so it is null when the value was never read in. Callers must check for null
     * before using it as a boolean, or unboxing throws.
     */
    private Boolean allCaps;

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

    public Boolean isAllCaps() {
        return allCaps;
    }
}
