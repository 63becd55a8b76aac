/*
 * Reads a raw field as a list of strings: a list passes through unchanged, a single string becomes
 * a one-element list, and null or any other type gives null.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElasticDataStringArray {
    Object raw;

    public List<String> getValue() {
        List<String> vals = null;
        if (raw != null && Objects.equals(raw.getClass().getSimpleName(), "ArrayList")) {
            vals = (List<String>)raw;
        } else if (raw != null && Objects.equals(raw.getClass().getSimpleName(), "String")) {
            List<String> single = new ArrayList<>();
            single.add((String)raw);
            vals = single;
        }

        return vals;
    }
}
