/*
 * City filter value. The int-id constructors turn the id into its decimal text and set the count
 * to zero when none is given. toString returns only the name, so a City prints as its label, and
 * clone builds a new City from the id, name and count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class City extends FilterValue {
    public City() {
        this("", "", 0);
    }

    public City(int id, String name) {
        this(String.valueOf(id), name, 0);
    }

    public City(int id, String name, int count) {
        this(String.valueOf(id), name, count);
    }

    public City(String id, String name, int count) {
        super(FilterType.CITY, id, name, count);
    }

    @Override
    protected City clone() throws CloneNotSupportedException {
        return new City(getId(), getName(), getCount());
    }

    @Override
    public String toString() {
        return getName();
    }
}
