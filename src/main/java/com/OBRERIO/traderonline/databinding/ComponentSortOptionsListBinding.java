/*
 * Inflates or wraps the component_sort_options_list layout and holds typed references to its close
 * text, header, divider and list views. Both inflate overloads end in bind. bind looks each child
 * up by id under the given root and throws if any is absent, so a binding exists only when every
 * field is non-null. The root RelativeLayout is exposed twice, through getRoot and as sortOptions,
 * because bind casts the root itself rather than searching for a child.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentSortOptionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeSortOptions;

  @NonNull
  public final RelativeLayout sortHeader;

  /**
   * Same object as rootView. bind fills it by casting the root, so no child lookup can fail for
   * this field.
   */
  @NonNull
  public final RelativeLayout sortOptions;

  @NonNull
  public final View sortOptionsDivider;

  @NonNull
  public final ListView sortOptionsList;

  private ComponentSortOptionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeSortOptions, @NonNull RelativeLayout sortHeader,
      @NonNull RelativeLayout sortOptions, @NonNull View sortOptionsDivider,
      @NonNull ListView sortOptionsList) {
    this.rootView = rootView;
    this.closeSortOptions = closeSortOptions;
    this.sortHeader = sortHeader;
    this.sortOptions = sortOptions;
    this.sortOptionsDivider = sortOptionsDivider;
    this.sortOptionsList = sortOptionsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSortOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSortOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.component_sort_options_list, parent, false);
    // With attachToParent true, a null parent throws on the next line, so true must be paired with
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSortOptionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.closeSortOptions;
      TextView closeSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (closeSortOptions == null) {
        break missingId;
      }

      id = R.id.sortHeader;
      RelativeLayout sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      // The root itself serves as sortOptions. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout sortOptions = (RelativeLayout) rootView;

      id = R.id.sort_options_divider;
      View sortOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsDivider == null) {
        break missingId;
      }

      id = R.id.sort_options_list;
      ListView sortOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsList == null) {
        break missingId;
      }

      return new ComponentSortOptionsListBinding((RelativeLayout) rootView, closeSortOptions,
          sortHeader, sortOptions, sortOptionsDivider, sortOptionsList);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if the close text is found but the header is not, R.id.sortHeader is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
