/*
 * Shows refine suboptions in a vertical list of header rows, each followed by the option rows of
 * its group. addItem inserts an option in name order inside its group. bind styles header rows
 * with the selected colour and the parent name, and option rows with their name, an image or
 * count, and a highlight when selected.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import android.content.res.Resources;
import android.graphics.Color;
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

public class MultiRefineSuboptionsAdapter extends ArrayRecyclerAdapter<MultiRefineSuboptionsAdapter.MultiRefineOptionsViewHolder, RefineSuboptionModel> {

    public MultiRefineSuboptionsAdapter(List<RefineSuboptionModel> items) {
        super(items);
    }

    @Override
    public void addItem(RefineSuboptionModel item) {
        // The size is read before the loop, and nothing changes the list until insertion, so it
        // equals the count used for appending at the end.
        int size = getItemCount();
        int newIndex = -1;
        int headerIndex = -1;

        // Every element is checked. When nothing matches, the item is appended at the end.
        for (int i = 0; i < getItemCount(); i++) {
            RefineSuboptionModel existingItem = getItem(i);

            // Headers match on parent name, and the loop goes on past them, so headerIndex is the
            // last matching header seen before any break. The new item's parent name and name must
            // not be null, because equals and compareTo are called on them.
            if (existingItem.isHeader() && item.getParentName().equals(existingItem.getParentName())) {
                headerIndex = i;
                continue;
            }

            if (!existingItem.isHeader()) {
                if (existingItem.getParentName() == null || item.getParentName().equals(existingItem.getParentName())) {
                    // compareTo is case-sensitive, so uppercase names sort before lowercase ones:
                    // "Zebra" goes before "apple".
                    if (item.getName().compareTo(existingItem.getName()) < 0) {
                        newIndex = i;
                        break;
                    }
                }
            }
        }

        // The priority is: before the first larger name, else at the end of its group, else
        // at the end.
        if (newIndex != -1) {
            super.addItem(newIndex, item);
        } else if (headerIndex != -1) {
            // With no larger name, the item goes before the next header, so it is last in its
            // group.
            int insertIndex = headerIndex + 1;
            // Example: with [Header A, A/apple, A/cherry, Header B, B/banana], adding A/zebra
            // finds no larger name and headerIndex is 0. The scan stops at Header B, so the item
            // is inserted at index 3.
            while (insertIndex < getItemCount() && !getItem(insertIndex).isHeader()) {
                insertIndex++;
            }
            super.addItem(insertIndex, item);
        } else {
            super.addItem(size, item);
        }
    }

    @Override
    public MultiRefineOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RefineSearchSuboptionBinding binding = RefineSearchSuboptionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MultiRefineOptionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MultiRefineOptionsViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        RefineSuboptionModel item = getItem(position);
        holder.bind(item);
    }

    public static class MultiRefineOptionsViewHolder extends RecyclerView.ViewHolder {

        private final RefineSearchSuboptionBinding holderBinding;

        public MultiRefineOptionsViewHolder(RefineSearchSuboptionBinding holderBinding) {
            super(holderBinding.getRoot());

            this.holderBinding = holderBinding;
        }

        public void bind(RefineSuboptionModel item) {
            Resources resources = holderBinding.getRoot().getContext().getResources();

            // Both views are hidden first because holders are recycled, so a row never keeps the
            // image or count of a row bound before it.
            holderBinding.itemCount.setVisibility(View.GONE);
            holderBinding.itemImage.setVisibility(View.GONE);
            int selectedColor = ContextCompat.getColor(holderBinding.getRoot().getContext(), R.color.selected_option);

            if (item.isHeader()) {
                holderBinding.getRoot().setBackgroundColor(selectedColor);
                holderBinding.itemTitle.setText(item.getParentName());
            } else {
                holderBinding.getRoot().setBackgroundColor(Color.WHITE);
                holderBinding.itemTitle.setText(item.getName());

                if (item.getImageId() != 0) {
                    // The substring test is case-sensitive. An option whose name contains "All"
                    // shows neither image nor count, because the count branch is only reached when
                    // the image id is 0.
                    if (!item.getName().contains("All")) {
                        FS.Resources_setImageResource(holderBinding.itemImage, item.getImageId());
                        holderBinding.itemImage.setVisibility(View.VISIBLE);
                    }
                } else if (item.getCount() >= 0) {
                    DecimalFormat formatter = new DecimalFormat("#,###,###");

                    // A count of 1500 is shown as (1,500); a negative count leaves the count view
                    // hidden.
                    String countStr = "(" + formatter.format(item.getCount()) + ")";

                    holderBinding.itemCount.setText(countStr);
                    holderBinding.itemCount.setVisibility(View.VISIBLE);
                }

                // Selection overrides the white background set above.
                if (item.isSelected()) {
                    holderBinding.getRoot().setBackgroundColor(selectedColor);
                }
            }
        }
    }
}
