/*
 * Normalizes a raw field that may arrive as a list or as a single string into a list of strings; a
 * null raw or any other type gives null.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ElasticDataArray {
    Object raw;

    public List<String> getValue() {
        List<String> vals = null;
        if (raw != null && Objects.equals(raw.getClass().getSimpleName(), "ArrayList")) {
            vals = (List<String>)raw;
        } else if (raw != null && Objects.equals(raw.getClass().getSimpleName(), "String")) {
            //"['Mercury', 'Mercury MerCruiser Inc.', 'Seaswirl Inc.'],->Mastercraft,['5024', '5A'],['AT_DLR'],['industry'],-1445775388"
            //split on the commas, too

            List<String> items;
            try {
                // A string is split on every comma with brackets and quotes kept, so "a,b" gives
                // [a, b]; Arrays.asList returns a fixed-size list.
                items = Arrays.asList(((String) raw).split(","));
            } catch (Exception e) {
                items = null;
            }

            if (items != null) {
                vals = items;
            }
        }

        return vals;
    }
}
