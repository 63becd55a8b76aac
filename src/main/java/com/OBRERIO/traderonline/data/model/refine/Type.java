/*
 * Type filter value. The int-id constructors store the id as decimal text and set the count to
 * zero when none is given. toString returns only the name, and clone builds a new Type from the
 * id, name and count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Type extends FilterValue {
    public Type() {
        this("", "", 0);
    }

    public Type(int id, String value) {
        this(String.valueOf(id), value, 0);
    }

    public Type(int id, String value, int count) {
        this(String.valueOf(id), value, count);
    }

    public Type(String id, String value, int count) {
        super(FilterType.TYPE, id, value, count);
    }

    @Override
    protected Type clone() throws CloneNotSupportedException {

        return new Type(getId(), getName(), getCount());
    }

    @Override
    public String toString() {

        return getName();
    }
}
