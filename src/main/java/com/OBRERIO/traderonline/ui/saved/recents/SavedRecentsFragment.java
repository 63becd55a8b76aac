/*
 * Screen showing the user's recent searches and recent listings. When the view is created, it
 * reads recent searches synchronously as JSON from SharedPreferences. It then starts an
 * asynchronous query for recent listings, and the result either fills the RecentListingsLayout
 * strip or hides its section. The no-activity text appears only when both lists are empty; the
 * check is valid because searches are loaded before the listings subscription delivers. The Mosby
 * view callbacks are empty, and the fragment drives its sections directly.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.TrackingInfo;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.recents.RecentListingsDataSource;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.databinding.FragmentSavedRecentsBinding;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.RecentSearchMenuAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SavedRecentsFragment extends MvpFragment<SavedRecentsMvpView, SavedRecentsPresenter> implements SavedRecentsMvpView {

    private FragmentSavedRecentsBinding binding;
    private RecentSearchMenuAdapter recentSearchAdapter;
    /**
     * Size of the last recent-listings result; null until the first result arrives.
     */
    private Integer recentListingsCount;
    /**
     * Not null once loadRecentSearches has run, because a missing or unparsable preference yields
     * an empty list.
     */
    private ArrayList<RecentSearchModel> recentSearches;
    private Disposable disposable;
    @Override
    public SavedRecentsPresenter createPresenter() {
        return new SavedRecentsPresenter();
    }

    public static SavedRecentsFragment newInstance() {
        return new SavedRecentsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavedRecentsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: recentSearches must be set before the listings callback and the emptiness
        // test below read it.
        loadRecentSearches();
        loadRecentListings();
        if(recentSearches.isEmpty()) { binding.recentSearchSection.setVisibility(View.GONE); }
        else {
            TrackingInfo trackingInfo = new TrackingInfo("saved", "saved/recents", "recent-search-click");
            recentSearchAdapter = new RecentSearchMenuAdapter(getActivity(), recentSearches, trackingInfo);
            binding.recentSearchList.setAdapter(recentSearchAdapter);
        }
        showContent();
    }

    private void loadRecentListings() {
        final RecentListingsDataSource dataSource = new RecentListingsDataSource(TraderApp.get(getContext()).getRealmConfiguration());

        // The query runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch the binding directly.
        disposable = dataSource.getData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            listingsData -> {
                recentListingsCount = listingsData.getResult().size();
                if(recentListingsCount > 0) {
                    showRecentListings(listingsData.getResult());
                } else {
                    binding.recentListingSection.setVisibility(View.GONE);
                }
                // For example, 0 listings and no saved searches shows the no-activity message,
                // while any listing or any search keeps it hidden.
                if(recentListingsCount == 0 && recentSearches.isEmpty()) { binding.noActivityText.setVisibility(View.VISIBLE); }
            }, e -> {
                // Errors are only printed, and the sections keep their inflated visibility.
                e.printStackTrace();
            }
        );


    }



    /**
     * A new presenter wraps each result; setPresenter attaches it if the strip is on screen, and
     * loadData then pushes the list through it.
     */
    private void showRecentListings(List<VehicleModel> vehicleModelList) {
        binding.recentAdsRecycler.setPresenter(new RecentListingsPresenter(getContext(), vehicleModelList));
        binding.recentAdsRecycler.loadData(false);
    }

    private void loadRecentSearches() {
        // Preferences file "shared preferences", key "RecentSearches", holding a JSON array of
        // RecentSearchModel.
        SharedPreferences prefs = getContext().getSharedPreferences("shared preferences", getContext().MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("RecentSearches", null);
        // TypeToken keeps the generic ArrayList<RecentSearchModel> type, so Gson builds model
        // objects instead of generic maps.
        java.lang.reflect.Type type = new TypeToken<ArrayList<RecentSearchModel>>() {}.getType();
        try {
            // Gson returns null for a null string (no key stored), and malformed JSON throws into
            // the catch; both cases end as an empty list.
            recentSearches = gson.fromJson(json, type);
        } catch (Exception e) {
            recentSearches = null;
        }
        if (recentSearches == null) {
            recentSearches = new ArrayList<>();
        }
    }

    /**
     * The load-content-error callbacks below are left empty because this fragment updates its
     * sections itself.
     */
    @Override
    public void setData(List<VehicleModel> vehicleModelList) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }



    @Override
    public void showLoading(boolean pullToRefresh) {

    }
}
