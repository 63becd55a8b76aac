/*
 * State filter value. Its int-id constructors store the id as decimal text (12 becomes "12") and
 * set the count to zero when none is given. toString returns only the name, and clone builds a new
 * State from the id, name and count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class State extends FilterValue {
    public State() {
        this("", "", 0);
    }

    public State(int id, String description) {
        this(String.valueOf(id), description, 0);
    }

    public State(int id, String description, int count) {
        this(String.valueOf(id), description, count);
    }

    public State(String id, String description, int count) {
        super(FilterType.STATE, id, description, count);
    }

    @Override
    protected State clone() throws CloneNotSupportedException {
        return new State(getId(), getName(), getCount());
    }

    @Override
    public String toString() {
        return getName();
    }
}
