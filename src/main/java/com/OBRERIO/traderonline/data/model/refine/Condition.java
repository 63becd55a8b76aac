/*
 * Condition filter value whose constructor stores the condition code as the id and the raw name as
 * the name.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Condition extends FilterValue {
    public Condition(){
        this("", "", 0);
    }


    public Condition(String condition, String name, int count) {
        super(FilterType.CONDITION, condition, name, count);
    }

    /**
     * Turns the stored name into a title: "u" or "U" gives "Used", and any other value gives
     * "New", including the empty default.
     */
    @Override
    public String getName() {
        String conditionTitle = "New";
        if (super.getName().equalsIgnoreCase("u")){
            conditionTitle = "Used";
        }

        return conditionTitle;
    }
}
