/*
 * Binds refine suboptions to rows of a vertical list. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the model at that position to the holder's bind. bind sets the title
 * and shows either an image or a bracketed count. It also swaps the row background between a
 * selected colour and the background the row had when inflated.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.RefineSearchSuboptionBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.fullstory.FS;

import java.text.DecimalFormat;
import java.util.List;

public class VerticalRefineSuboptionsAdapter extends ArrayRecyclerAdapter<VerticalRefineSuboptionsAdapter.VerticalRefineOptionsViewHolder, RefineSuboptionModel> {

    public VerticalRefineSuboptionsAdapter(List<RefineSuboptionModel> items) {
        super(items);
    }

    @Override
    public VerticalRefineOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RefineSearchSuboptionBinding binding = RefineSearchSuboptionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VerticalRefineOptionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final VerticalRefineSuboptionsAdapter.VerticalRefineOptionsViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        RefineSuboptionModel item = getItem(position);
        holder.bind(item);
    }

    public static class VerticalRefineOptionsViewHolder extends RecyclerView.ViewHolder {

        private final RefineSearchSuboptionBinding holderBinding;
        private final Drawable defaultBackground;

        public VerticalRefineOptionsViewHolder(RefineSearchSuboptionBinding holderBinding) {
            super(holderBinding.getRoot());

            this.holderBinding = holderBinding;
            // Captured once in the constructor, before any bind changes it, so bind can restore
            // the inflated background later.
            this.defaultBackground = holderBinding.getRoot().getBackground();
        }

        public void bind(RefineSuboptionModel item) {
            // Both views are hidden first because holders are recycled; each branch below only
            // turns its own view back on.
            holderBinding.itemCount.setVisibility(View.GONE);
            holderBinding.itemImage.setVisibility(View.GONE);
            holderBinding.itemTitle.setText(item.getName());

            if (item.getImageId() != 0) {
                // The test is case-sensitive. A name containing "All" shows neither image nor
                // count, since the count branch only runs when the image id is 0.
                if (!item.getName().contains("All")) {
                    FS.Resources_setImageResource(holderBinding.itemImage, item.getImageId());
                    holderBinding.itemImage.setVisibility(View.VISIBLE);
                }
            } else if (item.getCount() >= 0) {
                // Digits are grouped in threes, so 1500 becomes "(1,500)"; a negative count leaves
                // the count view hidden.
                DecimalFormat formatter = new DecimalFormat("#,###,###");

                String countStr = "(" + formatter.format(item.getCount()) + ")";

                holderBinding.itemCount.setText(countStr);
                holderBinding.itemCount.setVisibility(View.VISIBLE);
            }

            // Unselected items restore the original background, so a recycled holder does not keep
            // the highlight from a selected item.
            if (item.isSelected()) {
                // The colour comes from the selected_option resource, the same one the multi
                // adapter uses.
                int selectedColor = ContextCompat.getColor(holderBinding.getRoot().getContext(), R.color.selected_option);
                holderBinding.getRoot().setBackground(new ColorDrawable(selectedColor));
            } else {
                holderBinding.getRoot().setBackground(defaultBackground);
            }
        }
    }
}
