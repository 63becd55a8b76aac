/*
 * Binds the content_vehicle_search layout, whose root is a NestedScrollView. The binding holds no
 * child fields, so it carries only that root for getRoot.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ContentVehicleSearchBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private ContentVehicleSearchBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_vehicle_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentVehicleSearchBinding bind(@NonNull View rootView) {
        // This explicit check is needed because the cast below lets null through; without it a
        // null root would be stored despite getRoot's @NonNull promise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a NestedScrollView throws ClassCastException here.
        return new ContentVehicleSearchBinding((NestedScrollView) rootView);
    }
}
