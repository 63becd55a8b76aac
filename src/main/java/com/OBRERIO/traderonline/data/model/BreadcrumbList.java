/*
 * Builds the breadcrumb labels for a vehicle search query in a fixed order: type, category, make,
 * model, location, then color. Type and category appear only when their resource flags are on.
 * Every missing value except color falls back to a default string resource, while color is added
 * only when set.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

import java.util.ArrayList;

public class BreadcrumbList {

    public BreadcrumbList(){};

    public ArrayList<String> build(VehicleSearchQuery query) {

        ArrayList<String> breadcrumbList = new ArrayList<>();

        if (ResUtil.getInstance().getBoolean(R.bool.show_type_breadcrumb)) {
            if (query.getClassNames() != null) {
                // Removes each space followed by a parenthesised part, matched lazily. For
                // example, "Trucks (12)" becomes "Trucks" and "A (x) B (y)" becomes "A B".
                breadcrumbList.add(query.getClassNames().replaceAll("\\s\\(.*?\\)", ""));
            } else {
                breadcrumbList.add(ResUtil.getInstance().getString(R.string.breadcrumb_type_default));
            }
        }

        if (ResUtil.getInstance().getBoolean(R.bool.show_category_breadcrumb)) {
            if (query.getCategoryNames() != null) {
                breadcrumbList.add(query.getCategoryNames());
            } else {
                breadcrumbList.add(ResUtil.getInstance().getString(R.string.breadcrumb_category_default));
            }
        }

        if (query.getMakeNames() != null) {
            breadcrumbList.add(query.getMakeNames());
        } else {
            breadcrumbList.add(ResUtil.getInstance().getString(R.string.breadcrumb_make_default));
        }

        if (query.getModelNames() != null) {
            breadcrumbList.add(query.getModelNames());
        } else {
            breadcrumbList.add(ResUtil.getInstance().getString(R.string.breadcrumb_model_default));
        }

        // A location name wins over a state name, and with neither the nationwide default is
        // shown.
        if (query.getLocationName() != null) {
            breadcrumbList.add(query.getLocationName());
        } else if (query.getStateName() != null) {
            breadcrumbList.add(query.getStateName());
        } else {
            breadcrumbList.add(ResUtil.getInstance().getString(R.string.breadcrumb_nationwide_default));
        }

        if (query.getBaseColorName() != null) {
            breadcrumbList.add(query.getBaseColorName());
        }

        return breadcrumbList;
    }

}
