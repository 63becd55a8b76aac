/*
 * Carries a list of SavedSearch objects read under the field name result.
 */
package com.OBRERIO.traderonline.data.model.search;

import java.util.List;

public class SavedSearchResponse {

    List<SavedSearch> result;

    public List<SavedSearch> getResult() {
        return result;
    }
}
