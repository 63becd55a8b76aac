/*
 * Shows browse-by-make tiles from a list of BrowseByViewModel items: each row binding is unpacked
 * into a ViewHolder, and binding sets the name and shows either the icon resource or the search
 * glyph.
 */
package com.OBRERIO.traderonline.ui.components.browse_by_section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.databinding.RowBrowseByMakeBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.StringUtils;

import java.util.List;

/**
 * Top-make tiles: the make's logo when the app has one, otherwise a search glyph, over its name.
 */
public class BrowseByMakeAdapter extends ArrayRecyclerAdapter<BrowseByMakeAdapter.ViewHolder, BrowseByViewModel> {

    public BrowseByMakeAdapter(List<BrowseByViewModel> makes) {
        super(makes);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBrowseByMakeBinding binding = RowBrowseByMakeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder keeps the three views rather than the binding, so the view lookups happen
        // once per created row.
        return new ViewHolder(binding.getRoot(), binding.imageView, binding.searchIcon, binding.makeName);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base adapter's bind runs first, then the tile is filled from the item at this
        // position.
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    /**
     * One browse tile; BrowseByTypeAdapter's rows use it too.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView searchIcon;
        private final TextView name;

        ViewHolder(View root, ImageView imageView, TextView searchIcon, TextView name) {
            super(root);
            this.imageView = imageView;
            this.searchIcon = searchIcon;
            this.name = name;
        }

        void bind(BrowseByViewModel model) {
            name.setText(model.getName());
            // An icon resource of 0 means none, since 0 is never a valid resource id.
            boolean hasIcon = model.getIconRes() != 0;
            if (hasIcon) {
                imageView.setImageResource(model.getIconRes());
            } else {
                // Without an icon the image view keeps whatever it showed before, but it is hidden
                // below.
                StringUtils.setFontAwesome(itemView.getContext(), searchIcon, "solid");
            }
            // Both visibilities are set on every bind because holders are reused; a tile with an
            // icon following one without would otherwise keep the glyph showing.
            imageView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            searchIcon.setVisibility(hasIcon ? View.GONE : View.VISIBLE);
        }
    }
}
