/*
 * Binds dealerstate_list_item, a LinearLayout root holding dealerStateData and divider, both
 * TextViews. Inflation yields a detached root that bind resolves, so each binding's fields refer
 * to views inside its own root.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class DealerstateListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dealerStateData;

    /**
     * bind looks this view up as a TextView, so the divider element must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView divider;

    private DealerstateListItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView dealerStateData, @NonNull TextView divider) {
        this.rootView = rootView;
        this.dealerStateData = dealerStateData;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealerstateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealerstateListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive the root's layout params while attaching waits
        // for the check below; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dealerstate_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealerstateListItemBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run in this order, so if both views are missing only dealerStateData is
            // reported.
            id = R.id.dealerStateData;
            TextView dealerStateData = ViewBindings.findChildViewById(rootView, id);
            if (dealerStateData == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a LinearLayout still fails with
            // ClassCastException even when both children were found.
            return new DealerstateListItemBinding((LinearLayout) rootView, dealerStateData, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
