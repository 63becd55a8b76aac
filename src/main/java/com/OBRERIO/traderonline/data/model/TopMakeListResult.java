/*
 * Wraps the makes list and hands callers a fresh copy on each call.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.ArrayList;
import java.util.List;

public class TopMakeListResult {
    private List<TopMake> makes;

    public List<TopMake> getResult() {
        return new ArrayList<>(makes);
    }
}
