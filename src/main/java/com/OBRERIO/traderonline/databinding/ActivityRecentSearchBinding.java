/*
 * Holds typed references to the views of the activity_recent_search layout, whose root is a
 * RelativeLayout. Among them are an AutoCompleteTextView, a ListView, two Buttons, a Toolbar, a
 * CardView, three TextViews and three containers. The inflate overloads create the tree and pass
 * it to bind, which looks up all twelve required ids in order and throws on the first one it
 * cannot find. No nested bindings are involved, so every field is a view found directly under the
 * root.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Built only through bind, so a returned instance has all twelve views set.
 */
public final class ActivityRecentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonProfile;

  @NonNull
  public final TextView closeActivity;

  @NonNull
  public final TextView filterSearch;

  @NonNull
  public final CardView keywordEntry;

  @NonNull
  public final AutoCompleteTextView keywordInput;

  @NonNull
  public final RelativeLayout keywordSection;

  @NonNull
  public final FrameLayout navigationProfile;

  @NonNull
  public final Toolbar phoneNavigationBarTop;

  /**
   * A ListView; its rows come from whatever adapter a caller sets, not from this binding.
   */
  @NonNull
  public final ListView recentList;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final Button searchAll;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Arguments are positional and several share a type (three TextViews, two Buttons, two
   * RelativeLayouts), so bind must pass them in this order or views get swapped silently.
   */
  private ActivityRecentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonProfile, @NonNull TextView closeActivity, @NonNull TextView filterSearch,
      @NonNull CardView keywordEntry, @NonNull AutoCompleteTextView keywordInput,
      @NonNull RelativeLayout keywordSection, @NonNull FrameLayout navigationProfile,
      @NonNull Toolbar phoneNavigationBarTop, @NonNull ListView recentList,
      @NonNull TextView recentTitle, @NonNull Button searchAll, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.buttonProfile = buttonProfile;
    this.closeActivity = closeActivity;
    this.filterSearch = filterSearch;
    this.keywordEntry = keywordEntry;
    this.keywordInput = keywordInput;
    this.keywordSection = keywordSection;
    this.navigationProfile = navigationProfile;
    this.phoneNavigationBarTop = phoneNavigationBarTop;
    this.recentList = recentList;
    this.recentTitle = recentTitle;
    this.searchAll = searchAll;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; parent only supplies layout parameters, and must be non-null
    // when attachToParent is true since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Only a break leaves this block without returning, and id then holds the id that was not
    // found.
    missingId: {
      // Snake-case ids such as button_profile and navigation_profile back the camel-case fields
      // buttonProfile and navigationProfile.
      id = R.id.button_profile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.closeActivity;
      TextView closeActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.filterSearch;
      TextView filterSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterSearch == null) {
        break missingId;
      }

      id = R.id.keywordEntry;
      CardView keywordEntry = ViewBindings.findChildViewById(rootView, id);
      if (keywordEntry == null) {
        break missingId;
      }

      id = R.id.keywordInput;
      // The generic lookup casts to the declared type, so a view under this id that is not an
      // AutoCompleteTextView throws ClassCastException instead of yielding null.
      AutoCompleteTextView keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.keywordSection;
      RelativeLayout keywordSection = ViewBindings.findChildViewById(rootView, id);
      if (keywordSection == null) {
        break missingId;
      }

      id = R.id.navigation_profile;
      FrameLayout navigationProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationProfile == null) {
        break missingId;
      }

      id = R.id.phoneNavigationBarTop;
      Toolbar phoneNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (phoneNavigationBarTop == null) {
        break missingId;
      }

      id = R.id.recentList;
      ListView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.recentTitle;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.searchAll;
      Button searchAll = ViewBindings.findChildViewById(rootView, id);
      if (searchAll == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // even with every id present.
      return new ActivityRecentSearchBinding((RelativeLayout) rootView, buttonProfile, closeActivity,
          filterSearch, keywordEntry, keywordInput, keywordSection, navigationProfile,
          phoneNavigationBarTop, recentList, recentTitle, searchAll, topBar);
    }
    // For example, if topBar is the only missing view, the earlier eleven lookups succeed and the
    // message ends in id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
