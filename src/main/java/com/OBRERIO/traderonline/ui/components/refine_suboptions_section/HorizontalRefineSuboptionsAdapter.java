/*
 * Binds refine suboption models to cards in a horizontal list. onCreateViewHolder inflates one
 * card binding per holder, and onBindViewHolder hands the model at that position to the holder's
 * bind. bind sets the image, the title colour and the formatted count.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.databinding.ComponentHorizontalRefineOptionCardBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.fullstory.FS;

import java.text.DecimalFormat;
import java.util.List;

public class HorizontalRefineSuboptionsAdapter extends ArrayRecyclerAdapter<HorizontalRefineSuboptionsAdapter.HorizontalRefineOptionsViewHolder, RefineSuboptionModel> {

    public HorizontalRefineSuboptionsAdapter(List<RefineSuboptionModel> items) {
        super(items);
    }

    @Override
    public HorizontalRefineOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComponentHorizontalRefineOptionCardBinding binding = ComponentHorizontalRefineOptionCardBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HorizontalRefineOptionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HorizontalRefineSuboptionsAdapter.HorizontalRefineOptionsViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        RefineSuboptionModel item = getItem(position);
        holder.bind(item);
    }

    public static class HorizontalRefineOptionsViewHolder extends RecyclerView.ViewHolder {

        private final ComponentHorizontalRefineOptionCardBinding holderBinding;

        public HorizontalRefineOptionsViewHolder(ComponentHorizontalRefineOptionCardBinding holderBinding) {
            super(holderBinding.getRoot());

            this.holderBinding = holderBinding;
        }

        public void bind(RefineSuboptionModel item) {
            // An image id of 0 means no image, so the image view is hidden. A non-zero id shows
            // the image and hides the count view.
            if (item.getImageId() != 0) {
                FS.Resources_setImageResource(holderBinding.itemImage, item.getImageId());
                holderBinding.itemImage.setVisibility(View.VISIBLE);
                holderBinding.itemCount.setVisibility(View.GONE);
            } else {
                holderBinding.itemImage.setVisibility(View.GONE);
            }

            holderBinding.itemTitle.setText(item.getName());
            // The null check comes first, so a model without an id gets black text instead of
            // failing. Only the exact, case-sensitive id "offsite" is greyed.
            if (item.getId() != null  && item.getId().equals( "offsite")){
                holderBinding.itemTitle.setTextColor(Color.GRAY);
            } else {
                holderBinding.itemTitle.setTextColor(Color.BLACK);
            }
            // A negative count hides the count view, while zero and above are shown. This step
            // runs after the image branch, so its visibility result is the final one for the count
            // view.
            if (item.getCount() >= 0) {
                // The pattern groups digits in threes, so 1234567 becomes 1,234,567, using the
                // default locale's grouping separator.
                DecimalFormat formatter = new DecimalFormat("#,###,###");

                String countStr = formatter.format(item.getCount());

                holderBinding.itemCount.setText(countStr);
                holderBinding.itemCount.setVisibility(View.VISIBLE);
            } else {
                holderBinding.itemCount.setVisibility(View.GONE);
            }

        }


    }
}
