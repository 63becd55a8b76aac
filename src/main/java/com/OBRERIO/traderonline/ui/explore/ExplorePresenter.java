/*
 * Handles explore-screen actions: a tapped browse icon is highlighted for a second, then the view
 * either opens the item's activity class or runs its search query after the query is labelled with
 * the item's display name. Every call to the view goes through ifViewAttached, so it is dropped
 * when no view is attached.
 */
package com.OBRERIO.traderonline.ui.explore;

import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseByViewModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExplorePresenter extends MvpBasePresenter<ExploreMvpView> {

    /**
     * Filled by member injection when the presenter is built through its Dagger factory.
     */
    @Inject Resources resources;

    @Inject
    public ExplorePresenter() {
        // Requires empty public constructor
    }

    public void searchTriggerClicked() {
        // Search with no filters, sorted newest first.
        ifViewAttached(exploreMvpView -> exploreMvpView.openSearch(new VehicleSearchQuery.Builder().orderByDescending(VehicleSearchQuery.SortParam.CREATE_DATE).build()));
    }

    public void onBrowseIconClicked(View view, BrowseByViewModel browseByViewModel) {
        view.setSelected(true);
        // A Handler with no looper binds to the calling thread's looper, so this must run on a
        // looper thread such as the main thread; selection clears after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setSelected(false);
            }
        }, 1000);

        // An activity class takes priority; the search query is used only when it is null.
        if (browseByViewModel.getActivityClass() != null) {
            ifViewAttached(exploreMvpView -> exploreMvpView.openActivity(browseByViewModel.getActivityClass()));
        }
        else {

            String searchName = browseByViewModel.getName();
            List<String> icon = new ArrayList<>();
            icon.add(searchName);

            // Only the first non-empty group among makes, categories and classes gets the label;
            // the list holds one name, so the join gives just that name.
            if (browseByViewModel.getSearchQuery().getMakes().size() > 0)
                browseByViewModel.getSearchQuery().setMakeNames(TextUtils.join(", ", icon));
            else if (browseByViewModel.getSearchQuery().getCategories().size() > 0)
                browseByViewModel.getSearchQuery().setCategoryNames(TextUtils.join(", ", icon));
            else if (browseByViewModel.getSearchQuery().getClasses().size() > 0)
                browseByViewModel.getSearchQuery().setClassNames(TextUtils.join(", ", icon));

            // These setters change the query held by the model, so later clicks on the same icon
            // reuse it.
            browseByViewModel.getSearchQuery().setSearchName(searchName);

            ifViewAttached(exploreMvpView -> exploreMvpView.openSearch(browseByViewModel.getSearchQuery()));
        }
    }

    }
