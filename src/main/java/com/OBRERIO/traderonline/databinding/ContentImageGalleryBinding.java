/*
 * Wraps the content_image_gallery layout, whose root is itself a RecyclerView, so the binding
 * exposes that one view both through getRoot and through the recyclerView field, with no child
 * lookups.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ContentImageGalleryBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ContentImageGalleryBinding(@NonNull RecyclerView rootView,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_image_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentImageGalleryBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored, since casting
        // null does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // recyclerView and rootView end up as the same object; a root of any other type throws
        // ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ContentImageGalleryBinding((RecyclerView) rootView, recyclerView);
    }
}
