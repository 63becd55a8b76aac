/*
 * Fills horizontal carousel cards from VehicleModel items, inflating the saved-listings grid row
 * for each card. Every holder it creates is also kept in a list, so dispose can later cancel the
 * photo loads of all of them and then forget them.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.databinding.RowSavedListingsGridBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Listing cards of a horizontal carousel: photo, year and make, model, price and mileage.
 */
public class HorizontalVehiclesAdapter extends ArrayRecyclerAdapter<HorizontalVehiclesAdapter.ViewHolder, VehicleModel> {

    /**
     * Filled in onCreateViewHolder and emptied only by dispose; it holds every holder ever
     * created, not just the ones on screen.
     */
    private final List<ViewHolder> holders = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(RowSavedListingsGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    /**
     * Cancels the cards' photo loads once the carousel leaves the window.
     */
    public void dispose() {
        for (ViewHolder holder : holders) {
            // Glide.with on the application context avoids the failure Glide raises for a
            // destroyed activity, so clearing works during teardown.
            Glide.with(holder.thumbnail.getContext().getApplicationContext()).clear(holder.thumbnail);
        }
        holders.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowSavedListingsGridBinding binding;
        private final ImageView thumbnail;

        ViewHolder(RowSavedListingsGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.thumbnail = (ImageView) binding.thumbnail;
        }

        void bind(VehicleModel vehicle) {
            // Listings with no photo URL show the placeholder, and no load is started; "small"
            // asks the loader for the small image size.
            if (vehicle.getPhotoUrl() != null) {
                ImageLoader.with(itemView.getContext()).load(thumbnail, vehicle.getPhotoUrl(), "small");
            } else {
                thumbnail.setImageResource(R.drawable.imagecomingsoon);
            }
            // A year of 0 or less is left out: 2015 with make M gives "2015 M", 0 gives just "M".
            binding.yearMake.setText(vehicle.getYear() > 0 ? vehicle.getYear() + " " + vehicle.getMake() : vehicle.getMake());
            binding.modelTrim.setText(vehicle.getModel());
            binding.priceText.setText(NumberUtils.formatVehiclePrice(vehicle));
            binding.mileage.setText(NumberUtils.formatMileage(vehicle.getMileage()));
            // The mileage line is hidden when mileage is 0 or less, instead of showing a formatted
            // zero.
            binding.mileage.setVisibility(vehicle.getMileage() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
