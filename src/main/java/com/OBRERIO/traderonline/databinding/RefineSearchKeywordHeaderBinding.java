/*
 * Binds the refine_search_keyword_header layout, a RelativeLayout root holding four TextViews and
 * one AutoCompleteTextView, each looked up by ID. Both inflate overloads inflate the layout and
 * hand the root to bind. Only bind calls the private constructor, and it does so only once all
 * five views exist.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RefineSearchKeywordHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearFilters;

  @NonNull
  public final TextView filterHeader;

  /**
   * Typed as AutoCompleteTextView, so callers can use its own methods, such as setAdapter, without
   * a cast.
   */
  @NonNull
  public final AutoCompleteTextView keywordInput;

  @NonNull
  public final TextView keywordSearchIcon;

  @NonNull
  public final TextView searchHeader;

  private RefineSearchKeywordHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearFilters, @NonNull TextView filterHeader,
      @NonNull AutoCompleteTextView keywordInput, @NonNull TextView keywordSearchIcon,
      @NonNull TextView searchHeader) {
    this.rootView = rootView;
    this.clearFilters = clearFilters;
    this.filterHeader = filterHeader;
    this.keywordInput = keywordInput;
    this.keywordSearchIcon = keywordSearchIcon;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which is
    // what bind must receive. addView below does the attaching and throws NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.refine_search_keyword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchKeywordHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break reports the view just missed; with only searchHeader
    // absent, all four earlier lookups pass and the message names searchHeader.
    missingId: {
      id = R.id.clearFilters;
      TextView clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.keywordInput;
      // The view with this ID must be an AutoCompleteTextView, because the assignment casts the
      // result of the generic lookup.
      AutoCompleteTextView keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.keywordSearchIcon;
      TextView keywordSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      TextView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RefineSearchKeywordHeaderBinding((RelativeLayout) rootView, clearFilters,
          filterHeader, keywordInput, keywordSearchIcon, searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
