/*
 * Autocomplete response whose suggestions come from its facets section; getResult returns an empty
 * list, not null, when facets is absent.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.AutocompleteListResult;
import com.OBRERIO.traderonline.data.model.KeywordAutocompleteItemModel;

import java.util.ArrayList;
import java.util.List;

public class ElasticAutocompleteListResult extends AutocompleteListResult {

    private ElasticFilterCounts facets;

    @Override
    public List<KeywordAutocompleteItemModel> getResult() {
        List<KeywordAutocompleteItemModel> result = new ArrayList<>();
        if (facets != null) {
            result = facets.getKeywordAutoCompleteFacet();
        }

        return result;
    }
}
