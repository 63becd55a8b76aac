package com.OBRERIO.traderonline.data.model;

/**
 * One keyword suggestion: the class, make, model, trim and category it stands for, each as
 * "Name|id", and how many listings match.
 */
public class KeywordAutocompleteItemModel {
    private String clazz;
    private String make;
    private String model;
    private String trim;
    private String category;
    private int count;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** A copy of this suggestion, so that clearing a part of it leaves this one as it is. */
    public KeywordAutocompleteItemModel copy() {
        KeywordAutocompleteItemModel copy = new KeywordAutocompleteItemModel();
        copy.clazz = clazz;
        copy.make = make;
        copy.model = model;
        copy.trim = trim;
        copy.category = category;
        copy.count = count;
        return copy;
    }
}
