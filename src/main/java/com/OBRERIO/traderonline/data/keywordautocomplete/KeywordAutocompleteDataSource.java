/*
 * Fetches keyword autocomplete suggestions and can exclude a list of class ids, which it packs
 * into one alternation string before it calls the API.
 */
package com.OBRERIO.traderonline.data.keywordautocomplete;

import android.text.TextUtils;

import com.OBRERIO.traderonline.data.model.AutocompleteListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

import java.util.List;

public class KeywordAutocompleteDataSource {

    private final NebulousApiService apiService;
    private final String keyword;
    private final List<String> classIds;

    public KeywordAutocompleteDataSource(NebulousApiService apiService, String keyword) {
        this.apiService = apiService;
        this.keyword = keyword;
        // A null list, rather than an empty one, makes getData pass null as the exclusion
        // argument.
        this.classIds = null;
    }

    public KeywordAutocompleteDataSource(NebulousApiService apiService, String keyword, List<String> classIds) {
        this.apiService = apiService;
        this.keyword = keyword;
        this.classIds = classIds;
    }

    public Single<AutocompleteListResult> getData() {
        String excludedClassIds = null;
        if (classIds != null) {
            // Pipes inside ids are escaped before the commas become pipes, so the separators are
            // not escaped. For ["3","7"] the result is "(3|7)", and an empty list gives "()".
            excludedClassIds = "(" + TextUtils.join(",", classIds).replace("|", "\\|").replace(",", "|") + ")";
        }
        return apiService.getKeywordAutocomplete(keyword, excludedClassIds);
    }
}
