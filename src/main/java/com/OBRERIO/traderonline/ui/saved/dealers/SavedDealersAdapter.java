/*
 * Shows each saved dealer as a list row, choosing one of two row layouts by whether the app is on
 * a tablet layout in landscape. onCreateViewHolder inflates only the matching binding, and the
 * view holder's bind method repeats the same test to fill that binding with the logo, name,
 * address and other fields. Only the non-tablet-landscape row has a red saved icon. Its click asks
 * the owning fragment to confirm deletion of the row at the holder's current position.
 */
package com.OBRERIO.traderonline.ui.saved.dealers;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.databinding.RowDealerListItemBinding;
import com.OBRERIO.traderonline.databinding.RowSavedDealersBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.saved.SavedActivity;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

import java.util.Locale;

public class SavedDealersAdapter extends ArrayRecyclerAdapter<SavedDealersAdapter.SavedDealerViewHolder, DealerModel> {

    /**
     * Target of delete requests from the row icon; only the fragment constructor sets it.
     */
    private SavedDealersFragment fragment;

    public SavedDealersAdapter(SavedDealersFragment fragment){
        this.fragment = fragment;
    }

    public SavedDealersAdapter(SavedActivity activity) {}

    @NonNull
    @Override
    public SavedDealersAdapter.SavedDealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This orientation and tablet test must give the same answer as the one in bind, since
        // each holder carries only the binding inflated here.
        int orientation = parent.getContext().getResources().getConfiguration().orientation;

        if (OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE){
            RowSavedDealersBinding rowSavedDealersBinding = RowSavedDealersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new SavedDealerViewHolder(rowSavedDealersBinding);

        }else {

            RowDealerListItemBinding rowDealerListItemBinding = RowDealerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new SavedDealerViewHolder(rowDealerListItemBinding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SavedDealerViewHolder holder, int position) {
        // Base-class binding runs before the dealer fields are filled in.
        super.onBindViewHolder(holder, position);

        DealerModel dm = getItem(position);
        holder.bind(dm);


    }

    public class SavedDealerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exactly one of these two bindings is set, depending on which constructor built the
         * holder; the other stays null.
         */
        private RowSavedDealersBinding rowSavedDealersBinding;
        private RowDealerListItemBinding rowDealerListItemBinding;


        public SavedDealerViewHolder(RowSavedDealersBinding rowSavedDealersBinding) {
            super(rowSavedDealersBinding.getRoot());

            this.rowSavedDealersBinding = rowSavedDealersBinding;
        }

        public SavedDealerViewHolder(RowDealerListItemBinding rowDealerListItemBinding){
            super(rowDealerListItemBinding.getRoot());
            this.rowDealerListItemBinding=rowDealerListItemBinding;
        }

        public void bind(DealerModel dm){
            int orientation = itemView.getContext().getResources().getConfiguration().orientation;
            // Picks the binding by the same test as onCreateViewHolder, so the field it touches is
            // the one that was inflated.
            if (OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE){
                {
                    String url = dm.getLogoUrl();

                    ImageLoader.with(itemView.getContext()).load(rowSavedDealersBinding.thumbnail, url);

                    rowSavedDealersBinding.dealerName.setText(dm.getName());
                    rowSavedDealersBinding.dealerLocation.setText(dm.getAddress1());
                    // Plain concatenation, so "Austin", "TX" and "78701" give "Austin, TX 78701";
                    // a null part prints as the text "null".
                    String address = dm.getCity() + ", " + dm.getState() + " " + dm.getZip();
                    rowSavedDealersBinding.cityStateZip.setText(address);

                    // A distance of zero counts as unknown and leaves the field blank. Setting the
                    // empty text, rather than skipping it, clears a distance left over from a
                    // recycled row.
                    if (dm.getDistance() != 0) {

                        // The number is printed as Java renders it, followed by " miles away".
                        String miles = dm.getDistance() + " miles away";
                        rowSavedDealersBinding.dealerDistance.setText(miles);

                    } else {

                        String miles = "";
                        rowSavedDealersBinding.dealerDistance.setText(miles);
                    }

                    // Trimming happens before formatting; a null phone clears the field, so a
                    // recycled row keeps no old number.
                    String phone = dm.getPhone() == null ? null : StringUtils.FormatStringAsPhoneNumber(dm.getPhone().trim());

                    rowSavedDealersBinding.phoneNumber.setText(phone != null ? phone : "");

                    // With 12 active ads this reads "Search 12 " followed by the plural vehicle
                    // string from resources.
                    String vehicleCount = "Search " + dm.getActiveAdCount() + " " + ResUtil.getInstance().getString(R.string.vehicle_plural);
                    rowSavedDealersBinding.searchDealerAds.setText(vehicleCount);
                }
            }else
            {
                String url = dm.getLogoUrl();

                ImageLoader.with(itemView.getContext()).load(rowDealerListItemBinding.thumbnail, url);

                rowDealerListItemBinding.dealerName.setText(dm.getName());

                // Locale.US fixes the formatting regardless of device locale; %s, like
                // concatenation, prints a null part as "null".
                String address = String.format(Locale.US,"%s, %s %s", dm.getCity(), dm.getState(), dm.getZip());

                rowDealerListItemBinding.cityStateZip.setText(address);

                // This row layout's extra info area is hidden for saved dealers, and the saved
                // icon is forced visible in its place.
                rowDealerListItemBinding.additionalInfo.setVisibility(View.GONE);

                rowDealerListItemBinding.savedListingIcon.setVisibility(View.VISIBLE);

                // The solid icon style drawn in red marks the dealer as saved.
                StringUtils.setFontAwesome(itemView.getContext(), rowDealerListItemBinding.savedListingIcon, "solid");

                rowDealerListItemBinding.savedListingIcon.setTextColor(Color.RED);

                // The listener is set again on every bind. It reads the holder's position at click
                // time rather than the bound position, so it still points at the right row after
                // earlier rows were removed.
                rowDealerListItemBinding.savedListingIcon.setOnClickListener(view -> {
                    fragment.deleteSavedDealer(getAbsoluteAdapterPosition());
                });

            }
        }



    }
}
