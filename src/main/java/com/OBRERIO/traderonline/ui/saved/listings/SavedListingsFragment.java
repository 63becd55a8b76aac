/*
 * Shows the user's saved listings as a two-column grid with pull-to-refresh and a sort panel that
 * slides up. It builds its presenter from the app's API service and a Realm-backed repository,
 * restores the last sort label from shared preferences and asks the presenter to load. The
 * presenter replies through setData, showContent and showError. A string-array resource maps sort
 * labels to the values sent with each load. Deleting asks for confirmation, then removes the
 * listing from the current user's favorites and from the adapter.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.ComponentSortOptionsListBinding;
import com.OBRERIO.traderonline.databinding.FragmentSavedListingsBinding;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptions;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptionsAdapter;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SavedListingsFragment extends MvpLceFragment<SwipeRefreshLayout, List<VehicleModel>, SavedListingsMvpView, SavedListingsPresenter> implements SavedListingsMvpView, SortOptions {

    /**
     * Set in onCreateView; valid only while the view exists.
     */
    private FragmentSavedListingsBinding binding;
    private ComponentSortOptionsListBinding sortOptionsListBinding;
    private SavedListingsAdapter adapter;
    private Location mLocation;
    /**
     * Maps sort label to sort value in resource order; "Nearest" is left out when no location is
     * known.
     */
    private LinkedHashMap<String, String> sortOptionsChoices;
    /**
     * Holds a label, a key of sortOptionsChoices, not the value sent to the presenter.
     */
    private String currentSortType;
    /**
     * Preference key for the chosen sort label, read in onViewCreated and written in resetSort.
     */
    public static final String SAVED_LISTING_SORT = "saved_listing_sort";

    @NonNull
    @Override
    public SavedListingsPresenter createPresenter() {
        // Each call builds a fresh repository over the app's Realm configuration.
        return new SavedListingsPresenter(TraderApp.get(getContext()).getElasticApiService(), new SavedListingsRepo(new LocalSavedListingsDataSource(TraderApp.get(getContext()).getRealmConfiguration())));    }

    @NonNull
    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // A throwable with no message gives null here.
        return e.getLocalizedMessage();
    }

    public static SavedListingsFragment newInstance() {
        SavedListingsFragment fragment = new SavedListingsFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, so the adapter and its items outlive view recreation; it is given
        // this fragment, so deletions come back here.
        adapter = new SavedListingsAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavedListingsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sortOptionsListBinding = binding.sortOptionsLayout;

        // Two columns. GridLayoutManager extends LinearLayoutManager, which lets resetSort cast
        // it.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter.setOnItemClickListener((v, position, model) -> {
            loadSavedListing(model);
        });

        binding.recyclerView.setAdapter(adapter);
        // A pull reloads with pullToRefresh true, so the swipe spinner shows, not the full loading
        // view.
        binding.contentView.setOnRefreshListener(() -> loadData(true));

        // Must come before loadSortTypes, which drops "Nearest" when this is null.
        mLocation = OSUtilities.getLocation(getContext());
        sortOptionsChoices = loadSortTypes(R.array.saved_listings_sort_mapping);
        binding.currentSort.setOnClickListener(v -> displaySortOptions());
        sortOptionsListBinding.closeSortOptions.setOnClickListener(v -> onClickCloseSortOptions());

        // The file name must match the one resetSort writes to.
        SharedPreferences prefs = getContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        String sortSetting = prefs.getString(SAVED_LISTING_SORT, null);

        //If there is no location access the user cannot sort by Nearest
        if (sortSetting == null || (sortSetting.equals("Nearest") && mLocation == null)) {
            // On first creation currentSortType is still null, so this yields "Most Recently
            // Saved".
            currentSortType = getSortType();
        } else {
            currentSortType = sortSetting;
        }

        // First load, not a pull, so the full loading view is shown.
        loadData(false);
    }

    @Override
    public void setData(List<VehicleModel> data) {
        // Sorting is offered only with two or more listings.
        if (data.size() > 1) {
            binding.sortingLink.setVisibility(View.VISIBLE);
        } else {
            binding.sortingLink.setVisibility(View.GONE);
        }
        // The sort list is rebuilt on each load so the current label is marked.
        createSortOptionsList(currentSortType);
        binding.currentSort.setText(currentSortType);
        adapter.setItems(data);
    }

    private void createSortOptionsList(String currentSortType) {
        List<String> choices = new ArrayList<>(sortOptionsChoices.keySet());
        // This local adapter shadows the field; it only feeds the sort options list.
        SortOptionsAdapter adapter = new SortOptionsAdapter(getContext(), this, choices, currentSortType);
        sortOptionsListBinding.sortOptionsList.setAdapter(adapter);
    }

    private LinkedHashMap<String, String> loadSortTypes(int choice) {
        String[] sortMapping = getResources().getStringArray(choice);
        LinkedHashMap<String, String> choices = new LinkedHashMap<>();
        for(String s : sortMapping) {
            // Each entry is "label|value", split at the first pipe only, so "A|b|c" maps "A" to
            // "b|c". An entry with no pipe throws ArrayIndexOutOfBoundsException.
            String[] strArray = s.split("\\|", 2);
            choices.put(strArray[0], strArray[1]);
        }
        //Do not add Nearest as a sorting title if the user does not have location services on
        if (mLocation == null) {
            choices.remove("Nearest");
        }
        return choices;
    }

    private String getSortType() {
        // Falls back to the default label when no sort has been chosen yet.
        return currentSortType == null ? "Most Recently Saved" : currentSortType;
    }

    @Override
    public void resetSort(String val){
        SharedPreferences sharedPrefs = getContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(SAVED_LISTING_SORT, val);
        // apply writes to disk asynchronously; the in-memory preference is updated at once.
        editor.apply();
        currentSortType = val;
        onClickCloseSortOptions();
        loadData(true);
        LinearLayoutManager layoutManager = ((LinearLayoutManager)(binding.recyclerView.getLayoutManager()));
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void loadData(boolean pullToRefresh) { presenter.loadData(pullToRefresh, sortOptionsChoices.get(currentSortType), mLocation); }

    @Override
    public void showContent() {
        super.showContent();

        // Stops the pull spinner once content arrives; showError does the same on failure.
        binding.contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);

        binding.contentView.setRefreshing(false);
    }

    private void loadSavedListing(VehicleModel model) {
        // Null guard: opens the detail screen only for a real item.
        if (model != null) {
            startActivity(VehicleDetailActivity.getLaunchIntent(getContext(), model));
        }
    }

    /**
     * The position is captured when the icon is tapped, before the dialog is shown.
     */
    public void deleteSavedListing(int position) {
        new AlertDialog.Builder(getContext())
                .setTitle("Delete Saved Listing")
                .setMessage("Are you sure you want to delete this listing?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    // The item is read before removeItem, which shifts later positions.
                    deleteListing(adapter.getItem(position));
                    adapter.removeItem(position);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void deleteListing(VehicleModel model) {
        MyTraderUser.getCurrentUser().removeFromFavorites(getActivity(), model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the adapter, which outlives the view, from the recycler.
        binding.recyclerView.setAdapter(null);
    }

    public void displaySortOptions() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        // The animation starts before the panel becomes visible, so the slide is seen.
        sortOptionsListBinding.sortOptions.startAnimation(anim);
        sortOptionsListBinding.sortOptions.setVisibility(View.VISIBLE);
    }

    public void onClickCloseSortOptions() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        // The slide-down starts before the panel is hidden.
        sortOptionsListBinding.sortOptions.startAnimation(anim);
        sortOptionsListBinding.sortOptions.setVisibility(View.GONE);
    }
}
