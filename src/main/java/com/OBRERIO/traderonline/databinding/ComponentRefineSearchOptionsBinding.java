/*
 * Binds the component_refine_search_options layout. Its RelativeLayout root contains a top_bar
 * RelativeLayout, a closeActivity TextView, a divider, a numberRefineResultsButton, a refineList
 * ListView and a searchResultsLink frame. inflate produces the tree and calls bind, which resolves
 * the children by id in field order, reuses the root as refineSearchOptions, and throws a
 * NullPointerException naming the first id it cannot find. The divider is held as a plain View, so
 * only View methods are available on it.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentRefineSearchOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeActivity;

  @NonNull
  public final View divider;

  @NonNull
  public final Button numberRefineResultsButton;

  @NonNull
  public final ListView refineList;

  @NonNull
  public final RelativeLayout refineSearchOptions;

  @NonNull
  public final FrameLayout searchResultsLink;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private ComponentRefineSearchOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeActivity, @NonNull View divider,
      @NonNull Button numberRefineResultsButton, @NonNull ListView refineList,
      @NonNull RelativeLayout refineSearchOptions, @NonNull FrameLayout searchResultsLink,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.divider = divider;
    this.numberRefineResultsButton = numberRefineResultsButton;
    this.refineList = refineList;
    this.refineSearchOptions = refineSearchOptions;
    this.searchResultsLink = searchResultsLink;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRefineSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRefineSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. Attachment happens below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_refine_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRefineSearchOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If refineList is missing, the three lookups before it succeed,
    // id equals R.id.refineList at the break, and the thrown message names refineList.
    missingId: {
      id = R.id.closeActivity;
      TextView closeActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.numberRefineResultsButton;
      Button numberRefineResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (numberRefineResultsButton == null) {
        break missingId;
      }

      id = R.id.refineList;
      ListView refineList = ViewBindings.findChildViewById(rootView, id);
      if (refineList == null) {
        break missingId;
      }

      // The root itself serves as refineSearchOptions, so this field and getRoot return the same
      // RelativeLayout. No id is assigned for it, because nothing here can fail except the cast.
      RelativeLayout refineSearchOptions = (RelativeLayout) rootView;

      id = R.id.searchResultsLink;
      FrameLayout searchResultsLink = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLink == null) {
        break missingId;
      }

      // The field topBar maps to the id top_bar; the other ids in this method match their field
      // names.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ComponentRefineSearchOptionsBinding((RelativeLayout) rootView, closeActivity,
          divider, numberRefineResultsButton, refineList, refineSearchOptions, searchResultsLink,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
