/*
 * Trade-in make lists keyed by JSON names, with one shared list and four class-specific ones. Each
 * class getter merges its own list with the shared one and sorts the result by name. getByType
 * picks among them by matching a class id against string resources and falls back to the shared
 * list.
 */
package com.OBRERIO.traderonline.data.model;

import android.content.Context;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TradeInMakesResponse {
    /**
     * Makes common to all classes, appended to each class list by mergeLists.
     */
    @SerializedName("0")
    List<Make> sharedMakes;
    @SerializedName("528553")
    List<Make> atvMakes;
    @SerializedName("356953")
    List<Make> motorcycleMakes;
    @SerializedName("9404794")
    List<Make> pwcMakes;
    @SerializedName("301857")
    List<Make> snowmobileMakes;

    public List<Make> getSharedMakes() {
        return sharedMakes;
    }

    public List<Make> getSnowmobileMakes() {
        return mergeLists(snowmobileMakes, sharedMakes);
    }

    public List<Make> getMotorcycleMakes() {
        return mergeLists(motorcycleMakes, sharedMakes);
    }

    public List<Make> getAtvMakes() {
        return mergeLists(atvMakes, sharedMakes);
    }

    public List<Make> getPwcMakes() {
        return mergeLists(pwcMakes, sharedMakes);
    }

    private List<Make> mergeLists(List<Make> classMakes, List<Make> sharedMakes) {
        // The class list is copied, so merging never changes the stored field.
        List<Make> list = new ArrayList<>(classMakes);
        // Without shared makes the copy comes back in its original order, unsorted. Example: class
        // [B, D] plus shared [A] gives [A, B, D]; compareTo is case-sensitive and duplicates are
        // kept.
        if (sharedMakes != null) {
            list.addAll(sharedMakes);
            Collections.sort(list, new Comparator<Make>() {
                @Override
                public int compare(Make object1, Make object2) {
                    return object1.getName().compareTo(object2.getName());
                }
            });
        }

        return list;
    }

    public List<Make> getByType(Context context, String classId) {
        if (context.getResources().getString(R.string.motorcycleClassId).equals(classId)) {
            return getMotorcycleMakes();
        } else if (context.getResources().getString(R.string.AtvClassId).equals(classId)) {
            return getAtvMakes();
        } else if (context.getResources().getString(R.string.PwcClassId).equals(classId)) {
            return getPwcMakes();
        } else if (context.getResources().getString(R.string.SnowmobileClassId).equals(classId)) {
            return getSnowmobileMakes();
        } else {
            // Unmatched or null class ids get the stored shared list itself, not a copy.
            return getSharedMakes();
        }
    }
}
