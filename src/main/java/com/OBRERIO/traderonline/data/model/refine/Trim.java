/*
 * Trim filter value that stores a parent name and a full name beside the id, name and count kept
 * by FilterValue. Every constructor leads to the String-id one. Int ids become decimal text, and a
 * missing parent name, full name or count becomes "", "" or 0. Both extra fields can be changed
 * after construction through their setters.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Trim extends FilterValue {
    private String parentName;
    private String fullName;

    public Trim() {
        this("", "", "", "", 0);
    }

    public Trim(int id, String name) {
        this(id, name, "", "", 0);
    }

    public Trim(int id, String name, String parentName, String fullName, int count) {
        this(String.valueOf(id), name, parentName, fullName, count);
    }

    public Trim(String id, String name, String parentName, String fullName, int count) {
        super(FilterType.TRIM, id, name, count);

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
     * Copies through the constructor, so the copy gets the current parent and full names.
     */
    @Override
    public Trim clone() {
        return new Trim(getId(), getName(), parentName, fullName, getCount());
    }
}
