/*
 * Binds the component_vertical_refine_suboptions_subheader layout: a RelativeLayout root holding a
 * button, a menu name text view and a lease checkbox. bind finds the three children in order and
 * throws naming the first missing id. It then takes verticalSuboptionsSubHeader from the root
 * itself, so that field and getRoot return the same view. No listeners or state are set here; the
 * binding only holds typed references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentVerticalRefineSuboptionsSubheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button's click handling is left to callers; bind only finds it by id.
   */
  @NonNull
  public final Button displayCustomRangeSpinnersButton;

  @NonNull
  public final TextView suboptionMenuName;

  @NonNull
  public final CheckBox verticalForLeaseOption;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout verticalSuboptionsSubHeader;

  private ComponentVerticalRefineSuboptionsSubheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button displayCustomRangeSpinnersButton, @NonNull TextView suboptionMenuName,
      @NonNull CheckBox verticalForLeaseOption, @NonNull RelativeLayout verticalSuboptionsSubHeader) {
    this.rootView = rootView;
    this.displayCustomRangeSpinnersButton = displayCustomRangeSpinnersButton;
    this.suboptionMenuName = suboptionMenuName;
    this.verticalForLeaseOption = verticalForLeaseOption;
    this.verticalSuboptionsSubHeader = verticalSuboptionsSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVerticalRefineSuboptionsSubheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVerticalRefineSuboptionsSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_vertical_refine_suboptions_subheader, parent, false);
    // Attaching needs a non-null parent. With false, the caller receives a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVerticalRefineSuboptionsSubheaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.displayCustomRangeSpinnersButton;
      Button displayCustomRangeSpinnersButton = ViewBindings.findChildViewById(rootView, id);
      if (displayCustomRangeSpinnersButton == null) {
        break missingId;
      }

      id = R.id.suboptionMenuName;
      TextView suboptionMenuName = ViewBindings.findChildViewById(rootView, id);
      if (suboptionMenuName == null) {
        break missingId;
      }

      id = R.id.verticalForLeaseOption;
      // The last lookup that can fail. A view under this id that is not a CheckBox throws
      // ClassCastException instead of the missing-id error.
      CheckBox verticalForLeaseOption = ViewBindings.findChildViewById(rootView, id);
      if (verticalForLeaseOption == null) {
        break missingId;
      }

      // Cast after all lookups succeed. It cannot reach the missing-id path, only
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout verticalSuboptionsSubHeader = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as verticalSuboptionsSubHeader.
      return new ComponentVerticalRefineSuboptionsSubheaderBinding((RelativeLayout) rootView,
          displayCustomRangeSpinnersButton, suboptionMenuName, verticalForLeaseOption,
          verticalSuboptionsSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
