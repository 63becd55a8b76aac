/*
 * Adapts a list of BrowseByViewModel items to tiles inflated from the browse-by-type row layout.
 * It reuses BrowseByMakeAdapter's row holder, so type tiles and make tiles bind their item the
 * same way.
 */
package com.OBRERIO.traderonline.ui.components.browse_by_section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.OBRERIO.traderonline.databinding.RowBrowseByTypeBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;

import java.util.List;

/**
 * Browse-by-type tiles: the type's icon over its name.
 */
public class BrowseByTypeAdapter extends ArrayRecyclerAdapter<BrowseByMakeAdapter.ViewHolder, BrowseByViewModel> {

    public BrowseByTypeAdapter(List<BrowseByViewModel> types) {
        super(types);
    }

    @NonNull
    @Override
    public BrowseByMakeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBrowseByTypeBinding binding = RowBrowseByTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The make adapter's holder gets this row's root, image, search icon and name views; those
        // four views are all it is given.
        return new BrowseByMakeAdapter.ViewHolder(binding.getRoot(), binding.imageView, binding.searchIcon, binding.typeName);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowseByMakeAdapter.ViewHolder holder, int position) {
        // The base adapter's binding runs first, then the holder fills its views from the item.
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }
}
