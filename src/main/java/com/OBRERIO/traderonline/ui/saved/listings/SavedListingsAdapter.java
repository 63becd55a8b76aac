/*
 * Binds saved vehicle listings to grid cards in a recycler list. onCreateViewHolder inflates one
 * card binding per holder, and onBindViewHolder passes the item at that position to the holder's
 * bind. bind fills in the thumbnail, title, price and location, then a reduction or rental marker,
 * then at most one of the verified-report or premium badges. Each card's saved icon asks for
 * deletion of the card's current position. On a tablet in landscape it asks the activity,
 * otherwise the fragment, and each constructor sets only one of those two owners.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleGridItemBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.saved.SavedActivity;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;
import com.fullstory.FS;

public class SavedListingsAdapter extends ArrayRecyclerAdapter<SavedListingsAdapter.SavedListingViewHolder, VehicleModel> {

    /**
     * Handles deletion outside tablet landscape; only the fragment constructor sets it.
     */
    private SavedListingsFragment fragment;
    /**
     * Handles deletion on a tablet in landscape; only the activity constructor sets it.
     */
    private SavedActivity activity;

    public SavedListingsAdapter(SavedListingsFragment fragment) {
        this.fragment = fragment;
    }

    public SavedListingsAdapter(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public SavedListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the card to the parent to RecyclerView.
        SearchResultsVehicleGridItemBinding holderBinding = SearchResultsVehicleGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SavedListingViewHolder(holderBinding);
    }

    @Override
    public void onBindViewHolder(SavedListingViewHolder holder, int position) {
        // The base adapter's binding runs first, and bind then fills this card's content.
        super.onBindViewHolder(holder, position);

        holder.bind(getItem(position));
    }

    /**
     * Shows the premium badge in the premium colours; bind hides the report badge first, so at
     * most one badge shows.
     */
    private void showPremium(SearchResultsVehicleGridItemBinding binding) {
        binding.premiumBadge.setBackgroundColor(ContextCompat.getColor(binding.getRoot()
                .getContext(), R.color.premium_tag_color));
        binding.premiumBadge.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                R.color.premium_tag_text));
        binding.premiumBadge.setText("Premium");
        binding.premiumBadgeWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the verified-vehicle badge; bind calls it only when the listing has a VIN report,
     * which wins over premium.
     */
    private void showVinReport(SearchResultsVehicleGridItemBinding binding) {
        binding.vinReportBadge.setBackgroundColor(Color.BLACK);
        binding.vinReportBadge.setBackgroundColor(Color.WHITE);
        binding.vinReportBadge.setText("Verified Vehicle");
        binding.vinReportBadgeWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, not INVISIBLE, so the hidden badge takes no space in the card.
     */
    private void hidePremium(SearchResultsVehicleGridItemBinding binding) {
        binding.premiumBadgeWrapper.setVisibility(View.GONE);
    }

    private void hideVinReport(SearchResultsVehicleGridItemBinding binding) {
        binding.vinReportBadgeWrapper.setVisibility(View.GONE);
    }

    /**
     * Inner, not static, so its click handler can reach the adapter's fragment and activity fields
     * and the badge helpers.
     */
    public class SavedListingViewHolder extends RecyclerView.ViewHolder {
        private final SearchResultsVehicleGridItemBinding holderBinding;

        public SavedListingViewHolder(SearchResultsVehicleGridItemBinding holderBinding) {
            super(holderBinding.getRoot());
            this.holderBinding = holderBinding;
        }

        /**
         * Holders are recycled, so each branch below sets visibility both ways; otherwise a badge
         * from the listing shown before would stay.
         */
        public void bind(VehicleModel model) {
            Resources res = holderBinding.getRoot().getContext().getResources();

            // Sizes the thumbnail container for the saved-listing context before the image is set.
            AdUtils.setListingCardThumbnailDimensions(holderBinding.getRoot().getContext(), holderBinding.thumbnailContainer, "saved");

            // Load everything up and display
            if (model.getPhotoUrl() != null) {
                ImageLoader.with(holderBinding.getRoot().getContext()).load(holderBinding.thumbnail, model.getPhotoUrl(), "small");
            } else {
                // With no photo URL, falls back to the drawable named imagecomingsoon, looked up
                // by name at run time.
                int imageResourceId = res.getIdentifier("imagecomingsoon", "drawable",
                        holderBinding.getRoot().getContext().getPackageName());

                FS.Resources_setImageResource(holderBinding.thumbnail, imageResourceId);
            }

            // Only prepend the year if it is greater than 0
            String title;

            // For example, year 2018 gives "2018 " plus the make, while year 0 gives the make
            // alone.
            if (model.getYear() > 0) {
                title = model.getYear() + " " + model.getMake();
            } else {
                title = model.getMake();
            }
            holderBinding.yearMake.setText(title);
            // The same variable is reused for the second line, which shows only the model.
            title = model.getModel();

            holderBinding.modelTrim.setText(title);
            holderBinding.priceText.setText(String.format("%s", NumberUtils.formatVehiclePrice(model)));

            String subTitle = model.getLocation();

            // Seller type 1 gets a "Private - " prefix before the location; any other value shows
            // the location alone.
            if (model.getSellerType() == 1) {
                subTitle = "Private - " + subTitle;
            }
            holderBinding.locationLine.setText(subTitle);
            holderBinding.locationLine.setVisibility(View.VISIBLE);

            // overlay boolean resources to detect if we should show price reductions
            // rentals or nothing
            int idReduction = res.getIdentifier("show_reduction_icon", "bool",
                    holderBinding.getRoot().getContext().getPackageName());
            // getIdentifier returns 0 when no such resource exists, so the checks below test only
            // that the bool is defined, not its value.
            int idRental = res.getIdentifier("show_rental_info", "bool",
                    holderBinding.getRoot().getContext().getPackageName());

            // A reduction wins over rental. For example, a reduction of 12.6 is rounded to 13 for
            // the starburst text, and the rent badge is hidden.
            if (idReduction != 0 && model.getPercentReduction() != 0) {
                holderBinding.starburstFrame.setVisibility(View.VISIBLE);
                // Raises the starburst above its siblings so the thumbnail does not cover it.
                holderBinding.starburstFrame.bringToFront();
                holderBinding.starburstText.setText(String.format(res.getString(R.string.reduction_percentage_starburst_text),
                        (int)Math.round(model.getPercentReduction())));
                holderBinding.forRentBadge.setVisibility(View.GONE);
            } else if (idRental != 0 && model.getRentalFlag() != null && model.getRentalFlag().equals("Y")) {
                holderBinding.forRentBadge.setVisibility(View.VISIBLE);
                holderBinding.starburstFrame.setVisibility(View.GONE);
            } else {
                holderBinding.starburstFrame.setVisibility(View.GONE);
                holderBinding.forRentBadge.setVisibility(View.GONE);
            }
            // Report first, then premium, then neither, so only one badge wrapper is ever visible.
            if (model.hasVinReport()) {
                hidePremium(holderBinding);
                showVinReport(holderBinding);
            } else if (model.isPremium()) {
                hideVinReport(holderBinding);
                showPremium(holderBinding);
            } else {
                hideVinReport(holderBinding);
                hidePremium(holderBinding);
            }

            // Every listing here is saved, so the icon is always the solid, coloured form.
            StringUtils.setFontAwesome(holderBinding.getRoot().getContext(), holderBinding.savedListingIcon, "solid");
            holderBinding.savedListingIcon.setTextColor(ContextCompat.getColor(holderBinding.getRoot().getContext(), R.color.saved_icon_color));

            // Read when the card is bound; the click below uses this value, not the orientation at
            // click time.
            int orientation = res.getConfiguration().orientation;

            holderBinding.savedListingIcon.setOnClickListener(view -> {
                // tablet landscape layout: delegate to the activity
                if(OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The position is read at click time, so it reflects items removed since the
                    // card was bound.
                    activity.deleteSavedListing(getAbsoluteAdapterPosition());
                } else {
                    fragment.deleteSavedListing(getAbsoluteAdapterPosition());
                }
            });

            // Reveals the card only after every field has been set.
            holderBinding.searchGridContainer.setVisibility(View.VISIBLE);
        }
    }
}
