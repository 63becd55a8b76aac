/*
 * Holds the parameters of a dealer search as a string map, seeded with defaults and then
 * overridden by the caller's map. It also keeps display labels for the make, class and category
 * filters, plus paging and result state. Setters write straight into the map, and getParams
 * returns that same map, so later setter calls change what any holder of it sees.
 * getLocationFilter and getCurrentSort turn map entries into display text. Parceling writes the
 * map and the three labels in a fixed order that the Parcel constructor reads back.
 */
package com.OBRERIO.traderonline.data.model.dealersearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DealerSearchQuery implements Parcelable {
    /**
     * Request parameters keyed by name; getParams hands out this instance itself, not a copy.
     */
    private Map<String, String> params;

    private String makeFilter, classFilter, categoryFilter;
    private String[] resultFields;
    private int totalResults = 0;
    private int pageNumber = 1;
    /**
     * Read from resources in every constructor, including the Parcel one, because field
     * initializers run before any constructor body.
     */
    private int pageSize = ResUtil.getInstance().getInteger(R.integer.DealerSearchPageSize);
    private boolean isFilterCounts;

    /**
     * Defaults go in first so that putAll lets any key in map replace them; a null map makes
     * putAll throw NullPointerException.
     */
    public DealerSearchQuery(Map<String, String> map) {
        // set all the defaults
        this.params = new HashMap<String, String>();
        this.params.put("view", "full");
        this.params.put("realmId", ResUtil.getInstance().getString(R.string.realmId));
        this.params.put("inventoryDealersOnly", "true");
        this.params.put("hasActiveInventory", "true");
        this.params.put("sort", "distance");
        this.params.put("sortOrder", "ascending");

        // now add/override with whatever is provided in map
        this.params.putAll(map);


    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public void setSort(String sort) {
        this.params.put("sort", sort);
    }

    public void setSortOrder(String sortOrder) {
        this.params.put("sortOrder", sortOrder);
    }

    /**
     * Removing latitude and longitude leaves the zip as the only location in the map, but
     * setLatitude and setLongitude do not clear the zip in turn.
     */
    public void setZip(String zip) {
        this.params.put("zip", zip);
        this.params.remove("latitude");
        this.params.remove("longitude");
    }

    public void setRadius(String radius) {
        this.params.put("radius", radius);
    }

    public void setLatitude(String latitude) {
        this.params.put("latitude", latitude);
    }

    public void setLongitude(String longitude) {
        this.params.put("longitude", longitude);
    }

    public void setState(String state) {
        this.params.put("state", state);
    }

    public void setMakeId(String makeId) {
        this.params.put("makeId", makeId);
    }

    public void setMakeFilter(String makeFilter) {
        this.makeFilter = makeFilter;
    }

    public void setClassFilter(String classFilter) {
        this.classFilter = classFilter;
    }

    public void setCategoryFilter(String categoryFilter) {
        this.categoryFilter = categoryFilter;
    }

    public void removeZip() {
        this.params.remove("zip");

    }

    public void removeRadius() {
        this.params.remove("radius");

    }

    /**
     * Drops the makeId parameter and resets the label to the all-makes text, whereas setMakeFilter
     * changes only the label and never the parameter.
     */
    public void removeMakeFilter() {
        this.params.remove("makeId");
        this.makeFilter = "All Manufacturers";
    }

    /**
     * classId has no setter here, so it can only come from the constructor map or a caller writing
     * into getParams.
     */
    public void removeClassFilter() {
        this.params.remove("classId");
        this.classFilter = "All Classes";
    }

    public String getMakeFilter() {
        return this.makeFilter;
    }

    public String getClassFilter() {
        return this.classFilter;
    }

    public String getCategoryFilter() {
        return this.categoryFilter;
    }

    /**
     * A radius that is missing or "any" gives the state's full name, or null when no state is set.
     * A radius of "25" with zip "12345" gives "Within 25 mi of 12345", and the same radius without
     * a zip gives "Near Me within 25 mi".
     */
    public String getLocationFilter() {
        if (this.params.get("radius") == null || this.params.get("radius").equals("any")) {
            if (this.params.get("state") != null) {
                return StringUtils.getStateNameFromAbbreviation(this.params.get("state"));
            }
        } else if (this.params.get("zip") != null) {
            return "Within " + this.params.get("radius") + " mi of " + this.params.get("zip");
        } else {
            return "Near Me within " + this.params.get("radius") + " mi";
        }
        return null;
    }

    /**
     * With the constructor defaults this gives "distance-ascending"; a missing key appears as
     * "null" in the text.
     */
    public String getCurrentSort() {
        return this.params.get("sort") + "-" + this.params.get("sortOrder");
    }

    public String getZip() {
        return this.params.get("zip");
    }

    public String getRadius() {
        return this.params.get("radius");
    }

    public void setResultFields(String[] resultFields) {
        this.resultFields = resultFields;
    }

    public String[] getResultFields() {
        return this.resultFields;
    }

    /**
     * parcelable implementation as class can be serialized across fragments,
     * activities
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only params and the three labels are written; totals, paging, resultFields and
     * isFilterCounts are not, so a rebuilt query falls back to initializer values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMap(dest, params);
        dest.writeString(makeFilter);
        dest.writeString(classFilter);
        dest.writeString(categoryFilter);

    }

    /**
     * Reads a count and then that many key and value string pairs, the layout writeMap produces.
     */
    private Map<String, String> readMap(Parcel parcel) {
        int size = parcel.readInt();
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    /**
     * Writes the entry count, then each key followed by its value.
     */
    private void writeMap(Parcel parcel, Map<String, String> map) {
        if (map != null) {
            int size = map.size();

            parcel.writeInt(size);
            for (String key : map.keySet()) {
                parcel.writeString(key);
                parcel.writeString(map.get(key));
            }
        }
    }

    /**
     * Reads in the same order writeToParcel wrote: map, then make, class and category labels.
     */
    protected DealerSearchQuery(Parcel in) {
        this.params = readMap(in);
        this.makeFilter = in.readString();
        this.classFilter = in.readString();
        this.categoryFilter = in.readString();
    }

    public static final Parcelable.Creator<DealerSearchQuery> CREATOR = new Parcelable.Creator<DealerSearchQuery>() {
        @Override
        public DealerSearchQuery createFromParcel(Parcel source) {
            return new DealerSearchQuery(source);
        }

        @Override
        public DealerSearchQuery[] newArray(int size) {
            return new DealerSearchQuery[size];
        }
    };

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setIsFilterCounts(boolean isFilterCounts) {
        this.isFilterCounts = isFilterCounts;
    }

    public boolean getIsFilterCounts() {
        return isFilterCounts;
    }
}
