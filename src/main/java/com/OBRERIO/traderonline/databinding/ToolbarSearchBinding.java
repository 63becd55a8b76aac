/*
 * Wraps the views of the toolbar_search layout, whose root is a Toolbar, in one holder with a
 * typed field per child, so callers skip their own findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds each child by ID, throws on the first required one that is absent,
 * and otherwise fills the final fields once. The binding therefore reflects the tree as it was at
 * bind time.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolbarSearchBinding implements ViewBinding {
  /**
   * The same object as the toolbar field. It is kept private and handed out through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final Toolbar rootView;

  @Nullable
  public final TextView currentSort;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabShare;

  @Nullable
  public final TextView numberOfResults;

  @Nullable
  public final TextView savelink;

  @NonNull
  public final LinearLayout searchButtons;

  @Nullable
  public final RelativeLayout searchOptions;

  /**
   * This is not a child lookup: bind casts the root itself, so this field and getRoot return the
   * same Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topFilterButton;

  @NonNull
  public final FrameLayout topSaveButton;

  @NonNull
  public final FrameLayout topShareButton;

  private ToolbarSearchBinding(@NonNull Toolbar rootView, @Nullable TextView currentSort,
      @NonNull FloatingActionButton fabFilter, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabShare, @Nullable TextView numberOfResults,
      @Nullable TextView savelink, @NonNull LinearLayout searchButtons,
      @Nullable RelativeLayout searchOptions, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topFilterButton, @NonNull FrameLayout topSaveButton,
      @NonNull FrameLayout topShareButton) {
    this.rootView = rootView;
    this.currentSort = currentSort;
    this.fabFilter = fabFilter;
    this.fabSave = fabSave;
    this.fabShare = fabShare;
    this.numberOfResults = numberOfResults;
    this.savelink = savelink;
    this.searchButtons = searchButtons;
    this.searchOptions = searchOptions;
    this.toolbar = toolbar;
    this.topFilterButton = topFilterButton;
    this.topSaveButton = topSaveButton;
    this.topShareButton = topShareButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a non-null parent only supplies
    // layout params and addView below does the attaching. Passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // currentSort, numberOfResults, savelink and searchOptions are optional and may be null.
    int id;
    // A failed required lookup jumps straight past the return to the throw below. Each lookup
    // first stores its ID in id, so on an early exit id holds the ID that was missing.
    missingId: {
      id = R.id.currentSort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      // Required checks run in field order. If fab_filter and fab_save are both absent, only
      // fab_filter is reported, and no later lookup runs.
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.numberOfResults;
      TextView numberOfResults = ViewBindings.findChildViewById(rootView, id);

      id = R.id.savelink;
      TextView savelink = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_buttons;
      LinearLayout searchButtons = ViewBindings.findChildViewById(rootView, id);
      if (searchButtons == null) {
        break missingId;
      }

      id = R.id.search_options;
      RelativeLayout searchOptions = ViewBindings.findChildViewById(rootView, id);

      // A view that is not a Toolbar throws ClassCastException here. That error is not the
      // missing-ID exception, because no ID lookup takes place.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.top_filter_button;
      FrameLayout topFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (topFilterButton == null) {
        break missingId;
      }

      id = R.id.top_save_button;
      FrameLayout topSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (topSaveButton == null) {
        break missingId;
      }

      id = R.id.top_share_button;
      FrameLayout topShareButton = ViewBindings.findChildViewById(rootView, id);
      if (topShareButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as toolbar, so both fields refer to
      // one view.
      return new ToolbarSearchBinding((Toolbar) rootView, currentSort, fabFilter, fabSave, fabShare,
          numberOfResults, savelink, searchButtons, searchOptions, toolbar, topFilterButton,
          topSaveButton, topShareButton);
    }
    // getResourceName returns the full name, including package and type. For example, a missing
    // top_share_button gives a message ending in id/top_share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
