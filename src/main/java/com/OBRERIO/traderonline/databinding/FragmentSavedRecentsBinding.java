/*
 * Binds the saved-recents layout's five named views in one pass so the screen can fill the
 * recent-searches list, the recently viewed strip and the empty text without further lookups.
 * inflate creates the view tree and hands its root to bind; bind either returns a binding with
 * every field non-null or throws. The root is kept privately and exposed through getRoot for the
 * caller to place in its hierarchy.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.saved.recents.RecentListingsLayout;

/**
 * Holds the views of R.layout.fragment_saved_recents: the recent searches section with its list,
 * the recently viewed listings section and the text shown when there is neither.
 */
public final class FragmentSavedRecentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noActivityText;

  @NonNull
  public final RecentListingsLayout recentAdsRecycler;

  @NonNull
  public final LinearLayout recentListingSection;

  @NonNull
  public final ListView recentSearchList;

  @NonNull
  public final LinearLayout recentSearchSection;

  private FragmentSavedRecentsBinding(@NonNull LinearLayout rootView,
          @NonNull TextView noActivityText, @NonNull RecentListingsLayout recentAdsRecycler,
          @NonNull LinearLayout recentListingSection, @NonNull ListView recentSearchList,
          @NonNull LinearLayout recentSearchSection) {
    this.rootView = rootView;
    this.noActivityText = noActivityText;
    this.recentAdsRecycler = recentAdsRecycler;
    this.recentListingSection = recentListingSection;
    this.recentSearchList = recentSearchList;
    this.recentSearchSection = recentSearchSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; the inflater always gets false, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_saved_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedRecentsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing lookup jump straight to the shared error path with id
    // still naming that view.
    missingId: {
      id = R.id.noActivityText;
      TextView noActivityText = ViewBindings.findChildViewById(rootView, id);
      if (noActivityText == null) {
        break missingId;
      }

      id = R.id.recentAdsRecycler;
      // The field is typed as the app's own RecentListingsLayout, so the element with this id must
      // be that class or a subclass, or the assignment throws ClassCastException.
      RecentListingsLayout recentAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentAdsRecycler == null) {
        break missingId;
      }

      id = R.id.recentListingSection;
      LinearLayout recentListingSection = ViewBindings.findChildViewById(rootView, id);
      if (recentListingSection == null) {
        break missingId;
      }

      id = R.id.recentSearchList;
      ListView recentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchList == null) {
        break missingId;
      }

      id = R.id.recentSearchSection;
      LinearLayout recentSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchSection == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentSavedRecentsBinding((LinearLayout) rootView, noActivityText,
          recentAdsRecycler, recentListingSection, recentSearchList, recentSearchSection);
    }
    // For example, with no recentSearchList in the layout the first three lookups succeed, id
    // holds R.id.recentSearchList, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
