/*
 * Make filter value. The int-id constructors turn the id into its decimal text, for example 7
 * becomes "7", and set the count to zero when none is given. toString returns only the name, and
 * clone builds a new Make from the id, name and count.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Make extends FilterValue {
    public Make() {
        this("", "", 0);
    }

    public Make(int id, String description) {
        this(String.valueOf(id), description, 0);
    }

    public Make(int id, String description, int count) {
        this(String.valueOf(id), description, count);
    }

    public Make(String id, String description, int count) {
        super(FilterType.MAKE, id, description, count);
    }

    @Override
    protected Make clone() throws CloneNotSupportedException {
        return new Make(getId(), getName(), getCount());
    }

    @Override
    public String toString() {
        return getName();
    }
}
