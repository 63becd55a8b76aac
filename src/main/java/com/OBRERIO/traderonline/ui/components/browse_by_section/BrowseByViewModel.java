/*
 * Holds the data for one browse tile: a display name, a drawable icon, a vehicle search query and,
 * optionally, an activity class. Every constructor passes the incoming query through
 * setDefaultSort, so the stored query is whatever the builder returns after orderByDefault.
 */
package com.OBRERIO.traderonline.ui.components.browse_by_section;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

public class BrowseByViewModel{

    @DrawableRes private final int iconRes;
    private String itemName;
    private VehicleSearchQuery searchQuery;
    /**
     * Only the four-argument constructor sets this, so tiles built any other way return null from
     * getActivityClass.
     */
    private Class activityClass;

    public BrowseByViewModel(VehicleSearchQuery searchQuery, @StringRes int itemNameRes, @DrawableRes int iconRes) {
        this.searchQuery = setDefaultSort(searchQuery);
        // The name string is resolved through ResUtil once, at construction, and is not looked up
        // again later.
        this.itemName = ResUtil.getInstance().getString(itemNameRes);
        this.iconRes = iconRes;
    }

    public BrowseByViewModel(VehicleSearchQuery searchQuery, @StringRes int itemNameRes, @DrawableRes int iconRes, Class activityClass) {
        this.searchQuery = setDefaultSort(searchQuery);
        this.itemName = ResUtil.getInstance().getString(itemNameRes);
        this.iconRes = iconRes;
        this.activityClass = activityClass;
    }

    public BrowseByViewModel(VehicleSearchQuery searchQuery, String itemName, @DrawableRes int iconRes) {
        this.searchQuery = setDefaultSort(searchQuery);
        this.itemName = itemName;
        this.iconRes = iconRes;
    }

    public String getName() {
        return itemName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public VehicleSearchQuery getSearchQuery() {
        return searchQuery;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    /**
     * Leaves the argument untouched and returns a new build of the builder seeded from it with
     * default ordering applied.
     */
    private VehicleSearchQuery setDefaultSort(VehicleSearchQuery vehicleSearchQuery){
        return new VehicleSearchQuery.Builder(vehicleSearchQuery).orderByDefault().build();
    }

}
