/*
 * Seller type filter value built from an id, name and count. Its toString returns only the name.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class SellerType extends FilterValue {
    public SellerType() {
        this("", "", 0);
    }

    public SellerType(String id, String name, int count) {
        super(FilterType.SELLER_TYPE, id, name, count);
    }

    @Override
    public String toString() {
        return getName();
    }
}
