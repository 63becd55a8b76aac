/*
 * MasterClass filter value. Its int-id constructors store the id as decimal text and set the count
 * to zero when none is given. toString returns just the name, so lists show the label, and clone
 * rebuilds a new instance from the id, name and count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class MasterClass extends FilterValue {
    public MasterClass() {
        this("", "", 0);
    }

    public MasterClass(int id, String description) {
        this(String.valueOf(id), description, 0);
    }

    public MasterClass(int id, String description, int count) {
        this(String.valueOf(id), description, count);
    }

    public MasterClass(String id, String description, int count) {
        super(FilterType.MASTERCLASS, id, description, count);
    }

    @Override
    protected MasterClass clone() throws CloneNotSupportedException {
        return new MasterClass(getId(), getName(), getCount());
    }

    @Override
    public String toString() {
        return getName();
    }
}
