/*
 * Builds the fixed list of motorcycle category tiles for the browse section. Each of the 18
 * entries pairs a CategoriesSearchQuery constant's query with a string resource for its label and
 * a drawable for its icon. Each entry uses the string-resource constructor of BrowseByViewModel,
 * so default ordering is applied to every query and every label is resolved while this method
 * runs. The order of the add calls is the order of the returned list.
 */
package com.OBRERIO.traderonline.ui.components.browse_by_section;

import android.content.Context;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.search.queries.CategoriesSearchQuery;

import java.util.ArrayList;
import java.util.List;

public class BrowseTypeListBuilder {

    /**
     * Each call builds a fresh list and fresh view models, so two calls never share instances, and
     * the caller may change the returned list.
     */
    public static List<BrowseByViewModel> buildBrowseTypeList(Context context) {
        List<BrowseByViewModel> browseByViewModelList = new ArrayList<>();

        // Adding a category means adding one line here, with a string resource and a drawable;
        // removing a line drops that tile from the list.
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.CRUISER.getQuery(), R.string.cruiser, R.drawable.cruiser));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.SPORTBIKE.getQuery(), R.string.sport_bike, R.drawable.sport_bike));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.TOURING.getQuery(), R.string.touring, R.drawable.touring));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.DIRTBIKE.getQuery(), R.string.dirt_bike, R.drawable.dirt_bike));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.DUALSPORT.getQuery(), R.string.dual_sport, R.drawable.dual_sport));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.STANDARD.getQuery(), R.string.standard, R.drawable.standard));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.TRIKE.getQuery(), R.string.trike, R.drawable.trike));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.SPORTTOURING.getQuery(), R.string.sport_touring, R.drawable.sport_touring));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.SCOOTER.getQuery(), R.string.scooter, R.drawable.scooter));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.MX.getQuery(), R.string.mx, R.drawable.mx));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.CUSTOM.getQuery(), R.string.custom, R.drawable.custom));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.COMPETITION.getQuery(), R.string.competition, R.drawable.competition));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.MOPED.getQuery(), R.string.moped, R.drawable.moped));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.CLASSICVINTAGE.getQuery(), R.string.classic_vintage, R.drawable.classic_vintage));
        // Unlike the other entries, OTHER uses the general motorcycle drawable instead of an icon
        // named after its own category.
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.OTHER.getQuery(), R.string.other, R.drawable.motorcycle));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.SUPERMOTO.getQuery(), R.string.super_moto, R.drawable.super_moto));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.ELECTRIC.getQuery(), R.string.electric, R.drawable.electric));
        browseByViewModelList.add(new BrowseByViewModel(CategoriesSearchQuery.MINIPOCKET.getQuery(), R.string.mini_pocket, R.drawable.mini_pocket));

        return browseByViewModelList;
    }

}
