/*
 * Binds the toolbar_dealersearch layout, whose Toolbar root must contain five named child views:
 * the sort text, result count, search options, sort icon and title. bind resolves them in a fixed
 * order and either returns a binding with every field non-null or throws naming the first ID it
 * could not find. The toolbar field is the root itself.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class ToolbarDealersearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Every public field is non-null because bind never builds a binding with a missing view.
   */
  @NonNull
  public final TextView currentSortSettings;

  @NonNull
  public final TextView numberOfResults;

  @NonNull
  public final RelativeLayout searchOptions;

  @NonNull
  public final TextView sortIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already checked by bind and does no validation.
   */
  private ToolbarDealersearchBinding(@NonNull Toolbar rootView,
      @NonNull TextView currentSortSettings, @NonNull TextView numberOfResults,
      @NonNull RelativeLayout searchOptions, @NonNull TextView sortIcon,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentSortSettings = currentSortSettings;
    this.numberOfResults = numberOfResults;
    this.searchOptions = searchOptions;
    this.sortIcon = sortIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDealersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDealersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the Toolbar for bind. Parent gives layout parameters and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dealersearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDealersearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves the block and skips the return, so control falls through to the error only
    // when a lookup failed. The sole normal exit is the return at the end of the block.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that failed. If
      // currentSortSettings and numberOfResults resolve but search_options does not, id stays
      // R.id.search_options and later lookups never run.
      id = R.id.currentSortSettings;
      TextView currentSortSettings = ViewBindings.findChildViewById(rootView, id);
      if (currentSortSettings == null) {
        break missingId;
      }

      id = R.id.numberOfResults;
      TextView numberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResults == null) {
        break missingId;
      }

      id = R.id.search_options;
      RelativeLayout searchOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      TextView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException
      // here, after all five children were found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarDealersearchBinding((Toolbar) rootView, currentSortSettings, numberOfResults,
          searchOptions, sortIcon, titleText, toolbar);
    }
    // Reached only by a break. For the search_options case above, the message ends with
    // com.OBRERIO.traderonline:id/search_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
