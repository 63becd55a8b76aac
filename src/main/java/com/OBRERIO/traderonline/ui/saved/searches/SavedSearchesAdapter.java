/*
 * Shows saved searches as rows. Each row shows the search's title and the date it was saved,
 * formatted into the saved_search_date string. It also has a checkbox that writes the email choice
 * back to the model and passes it to MyTraderUser.updateSearch.
 */
package com.OBRERIO.traderonline.ui.saved.searches;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.databinding.RowSavedSearchesBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.util.DateUtils;

/**
 * Saved search rows: the title, the date it was saved and the email-alert checkbox, which updates
 * the search here and on the account.
 */
public class SavedSearchesAdapter extends ArrayRecyclerAdapter<SavedSearchesAdapter.SavedSearchViewHolder, LocalSavedSearchModel> {

    @NonNull
    @Override
    public SavedSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedSearchViewHolder(RowSavedSearchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedSearchViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The holder is reused across positions, so bind rewrites every field, including the
        // checkbox listener.
        holder.bind(getItem(position));
    }

    public static class SavedSearchViewHolder extends RecyclerView.ViewHolder {
        private final RowSavedSearchesBinding binding;

        SavedSearchViewHolder(RowSavedSearchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LocalSavedSearchModel search) {
            binding.title.setText(search.getTitle());
            // The create date is turned into readable text by DateUtils first, and then placed
            // into the saved_search_date string.
            binding.createdDate.setText(itemView.getContext().getString(R.string.saved_search_date,
                    DateUtils.getHumanCreateDate(search.getCreateDate())));
            // A recycled row must not report the previous search's state as a change.
            binding.notification.setOnCheckedChangeListener(null);
            binding.notification.setChecked(search.isShouldEmail());
            // The lambda captures this bind's search object, so a toggle always updates the row's
            // current item; each toggle sends one update.
            binding.notification.setOnCheckedChangeListener((box, checked) -> {
                search.setShouldEmail(checked);
                MyTraderUser.updateSearch(itemView.getContext(), search);
            });
        }
    }
}
