/*
 * Category filter value that stores a parent name next to the id, name and count held by
 * FilterValue. Every constructor leads to the String-id one, so an int id becomes its decimal text
 * (42 becomes "42"), and a missing parent name or count becomes "" or 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Category extends FilterValue {
    private String parentName;

    public Category() {
        this("", "", "", 0);
    }

    public Category(int id, String description) {
        this(id, description, "", 0);
    }

    public Category(int id, String description, String parentName, int count) {
        this(String.valueOf(id), description, parentName, count);
    }

    public Category(String id, String description, String parentName, int count) {
        super(FilterType.CATEGORY, id, description, count);

        this.parentName = parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    /**
     * Builds the copy through the constructor, giving a new Category with the same id, name,
     * parent name and count.
     */
    @Override
    public Category clone() {

        return new Category(getId(), getName(), parentName, getCount());
    }
}
