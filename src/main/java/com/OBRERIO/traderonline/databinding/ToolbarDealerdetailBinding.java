/*
 * Binds the toolbar_dealerdetail layout, whose Toolbar root holds the back arrow, sort, save and
 * count views. bind insists only on backArrow; every other child is looked up and kept even when
 * absent, so those fields can be null. The dealerDetailToolbar field is the root itself, not a
 * child. Callers must null-check each @Nullable field before use, since one binding class serves
 * layouts that may lack those views.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class ToolbarDealerdetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Guaranteed non-null: bind throws rather than build a binding without it.
   */
  @NonNull
  public final TextView backArrow;

  @Nullable
  public final TextView currentDealerSort;

  /**
   * The root Toolbar itself, the same object getRoot returns.
   */
  @NonNull
  public final Toolbar dealerDetailToolbar;

  @Nullable
  public final TextView dealershipName;

  @Nullable
  public final FloatingActionButton fabSave;

  @Nullable
  public final TextView numberOfAds;

  @Nullable
  public final TextView pipe;

  @Nullable
  public final TextView saveIcon;

  @Nullable
  public final TextView savelink;

  @Nullable
  public final TextView sortIcon;

  @Nullable
  public final FrameLayout topSaveButton;

  /**
   * Takes views already resolved by bind and performs no checks of its own.
   */
  private ToolbarDealerdetailBinding(@NonNull Toolbar rootView, @NonNull TextView backArrow,
      @Nullable TextView currentDealerSort, @NonNull Toolbar dealerDetailToolbar,
      @Nullable TextView dealershipName, @Nullable FloatingActionButton fabSave,
      @Nullable TextView numberOfAds, @Nullable TextView pipe, @Nullable TextView saveIcon,
      @Nullable TextView savelink, @Nullable TextView sortIcon, @Nullable FrameLayout topSaveButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.currentDealerSort = currentDealerSort;
    this.dealerDetailToolbar = dealerDetailToolbar;
    this.dealershipName = dealershipName;
    this.fabSave = fabSave;
    this.numberOfAds = numberOfAds;
    this.pipe = pipe;
    this.saveIcon = saveIcon;
    this.savelink = savelink;
    this.sortIcon = sortIcon;
    this.topSaveButton = topSaveButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDealerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDealerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the Toolbar root for bind. Parent only gives layout
    // parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dealerdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDealerdetailBinding bind(@NonNull View rootView) {
    // The ID is kept in a local so that the lookup and the error message use the same value.
    int id = R.id.backArrow;
    TextView backArrow = ViewBindings.findChildViewById(rootView, id);
    if (backArrow == null) {
      // getResourceName yields the full package:type/entry form. A layout lacking the back arrow
      // therefore produces "Missing required view with ID: com.OBRERIO.traderonline:id/backArrow".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only backArrow is required; the other child views may be absent
    TextView currentDealerSort = ViewBindings.findChildViewById(rootView, R.id.currentDealerSort);

    // The root is cast, not searched, and a non-Toolbar root throws ClassCastException.
    Toolbar dealerDetailToolbar = (Toolbar) rootView;

    TextView dealershipName = ViewBindings.findChildViewById(rootView, R.id.dealershipName);

    // The result is typed by the assignment, so a view with this ID that is not a
    // FloatingActionButton fails with ClassCastException rather than returning null.
    FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, R.id.fab_save);

    TextView numberOfAds = ViewBindings.findChildViewById(rootView, R.id.numberOfAds);

    TextView pipe = ViewBindings.findChildViewById(rootView, R.id.pipe);

    TextView saveIcon = ViewBindings.findChildViewById(rootView, R.id.saveIcon);

    TextView savelink = ViewBindings.findChildViewById(rootView, R.id.savelink);

    TextView sortIcon = ViewBindings.findChildViewById(rootView, R.id.sortIcon);

    FrameLayout topSaveButton = ViewBindings.findChildViewById(rootView, R.id.top_save_button);

    // The root is passed both as rootView and, through dealerDetailToolbar, as a field, so both
    // name the same Toolbar.
    return new ToolbarDealerdetailBinding((Toolbar) rootView, backArrow, currentDealerSort,
        dealerDetailToolbar, dealershipName, fabSave, numberOfAds, pipe, saveIcon, savelink,
        sortIcon, topSaveButton);
  }
}
