/*
 * Model filter value that stores a parent name and a full name as well as the id, name and count
 * kept by FilterValue. The constructors lead to the String-id one: int ids become decimal text,
 * and a missing parent name, full name or count becomes "", "" or 0. The two extra fields can be
 * changed later through their setters.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Model extends FilterValue {
    private String parentName;
    private String fullName;

    public Model() {
        this("", "", "", "", 0);
    }

    public Model(int id, String name) {
        this(id, name, "", "", 0);
    }

    public Model(int id, String name, String parentName, String fullName, int count) {
        this(String.valueOf(id), name, parentName, fullName, count);
    }

    public Model(String id, String name, String parentName, String fullName, int count) {
        super(FilterType.MODEL, id, name, count);

        this.parentName = parentName;
        this.fullName = fullName;
    }

    public void setFullName(String fullName){
        this.fullName = fullName;
    }

    public void setParentName(String parentName){
        this.parentName = parentName;
    }

    public String getFullName(){
        return fullName;
    }

    public String getParentName() {
        return parentName;
    }

    /**
     * Builds the copy through the constructor, so it carries the current parent name and full
     * name, including any set after construction.
     */
    @Override
    public Model clone() {
        return new Model(getId(), getName(), parentName, fullName, getCount());
    }

    /**
     * Returns only the short name, not the full name.
     */
    @Override
    public String toString() {

        return getName();
    }
}
