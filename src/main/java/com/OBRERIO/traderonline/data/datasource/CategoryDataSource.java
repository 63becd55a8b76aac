/*
 * Fetches category lists from the API service: all categories, those for one class, or those for a
 * list of classes.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.CategoryListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

import java.util.List;

public class CategoryDataSource {
    private final NebulousApiService apiService;

    public CategoryDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<CategoryListResult> getData() {
        return apiService.getCategories();
    }

    public Single<CategoryListResult> getData(String type) {
        // The type is passed on as given, null included.
        return apiService.getCategoriesByClass(type);
    }

    public Single<CategoryListResult> getData(List<String> vehicles) {
        // A null list falls back to the unfiltered getCategories request.
        return vehicles != null ? apiService.getCategoriesByClasses(vehicles) : apiService.getCategories();
    }
}
