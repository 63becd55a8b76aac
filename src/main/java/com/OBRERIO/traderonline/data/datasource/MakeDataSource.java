/*
 * Fetches vehicle makes from the API service, optionally narrowed by one class, a list of classes,
 * or classes plus a category.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

import java.util.List;

public class MakeDataSource {
    private final NebulousApiService apiService;

    public MakeDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<MakeListResult> getData() {
        return apiService.getMakes();
    }

    public Single<MakeListResult> getMakesByClass(String filter) {
        // A null filter falls back to the unfiltered makes request.
        return filter != null ? apiService.getMakesByClassId(filter) : apiService.getMakes();
    }

    public Single<MakeListResult> getMakesByClass(List<String> classNames) {
        return classNames != null ? apiService.getMakesByClasses(classNames) : apiService.getMakes();
    }

    public Single<MakeListResult> getMakesByCategory(List<String> classNames, String category) {
        // With null class names only the category narrows the request; the category is passed on
        // as given in both branches.
        if (classNames != null) {
            return apiService.getMakesByClassAndCategory(classNames, category);
        }

        return apiService.getMakesByCategory(category);
    }
}
