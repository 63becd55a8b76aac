/*
 * Holds the data for one refine list row, which is either a header or an option. Every field is
 * fixed at construction except the selected flag, which setSelected changes in place. A min and
 * max come from a nested Range.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

public class RefineSuboptionModel {

    private final String id;
    private final String name;

    private final String parentName;
    private final int count;
    private final int imageId;

    /**
     * selected is the only field with a setter, so it can be flipped after the row is built.
     */
    private boolean selected;
    private boolean header;

    private Range range;

    public RefineSuboptionModel(String id, String name, String parentName, int count, int imageId, Range range, boolean selected, boolean header) {
        this.id = id;
        this.name = name;
        this.parentName = parentName;
        this.count = count;
        this.imageId = imageId;
        // A null range becomes Range(0, 0), so getMin and getMax return 0 instead of failing.
        if (range == null) {
            this.range = new Range();
        } else {
            this.range = range;
        }
        this.selected = selected;
        this.header = header;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public int getCount() {
        return count;
    }

    public int getImageId() {
        return imageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHeader() {
        return header;
    }

    public int getMax() {
        return range.max;
    }

    public int getMin() {
        return range.min;
    }

    public static class Range {

        private int max;
        private int min;

        public Range() {
            this(0, 0);
        }

        /**
         * Takes min first, then max: Range(5, 10) gives getMin 5 and getMax 10.
         */
        public Range(int min, int max) {
            this.max = max;
            this.min = min;
        }
    }
}
