/*
 * Holds all makes and the top makes; each getter returns a fresh copy, so callers can change the
 * result without touching the stored list.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.ArrayList;
import java.util.List;

public class MakeListResult {
    private List<MakeModel> makes;

    private List<MakeModel> topMakes;

    public List<MakeModel> getResult() {
        return new ArrayList<>(makes);
    }

    public List<MakeModel> getTopMakes() {
        return new ArrayList<>(topMakes);
    }


}
