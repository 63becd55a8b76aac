/*
 * Binds refine_search_option: a LinearLayout root with ten child views found by ID. They are a
 * RelativeLayout, a plain View, four TextViews, a nested LinearLayout, a ProgressBar, a
 * FrameLayout and a Button. Both inflate overloads inflate the layout and send its root to bind,
 * which checks the IDs in a fixed order and throws on the first absent one, so an instance never
 * holds a null field. The fields are public and final, so callers read the views directly, while
 * the root comes from getRoot.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RefineSearchOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionIcons;

  /**
   * Declared as a plain View, so only View methods are available without a cast; bind accepts any
   * view type under this ID.
   */
  @NonNull
  public final View indicatorBar;

  @NonNull
  public final TextView indicatorIcon;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final LinearLayout optionInfo;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView optionValue;

  @NonNull
  public final ProgressBar refineLoadingImage;

  @NonNull
  public final FrameLayout trashCanButton;

  @NonNull
  public final Button trashCanIcon;

  /**
   * Private: bind is the only caller and passes only views it has just found, so no argument is
   * null.
   */
  private RefineSearchOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionIcons, @NonNull View indicatorBar,
      @NonNull TextView indicatorIcon, @NonNull TextView newLabel,
      @NonNull LinearLayout optionInfo, @NonNull TextView optionTitle,
      @NonNull TextView optionValue, @NonNull ProgressBar refineLoadingImage,
      @NonNull FrameLayout trashCanButton, @NonNull Button trashCanIcon) {
    this.rootView = rootView;
    this.actionIcons = actionIcons;
    this.indicatorBar = indicatorBar;
    this.indicatorIcon = indicatorIcon;
    this.newLabel = newLabel;
    this.optionInfo = optionInfo;
    this.optionTitle = optionTitle;
    this.optionValue = optionValue;
    this.refineLoadingImage = refineLoadingImage;
    this.trashCanButton = trashCanButton;
    this.trashCanIcon = trashCanIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is this layout's root, which bind casts to
    // LinearLayout; passing parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.refine_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // With ten lookups, a layout missing both optionTitle and trashCanIcon stops at the sixth
    // check: id is R.id.optionTitle, and the error names that view alone.
    missingId: {
      id = R.id.actionIcons;
      RelativeLayout actionIcons = ViewBindings.findChildViewById(rootView, id);
      if (actionIcons == null) {
        break missingId;
      }

      // Declared separately before the ID is set, unlike the other lookups, but it behaves the
      // same way: the null check follows the search.
      View indicatorBar;
      id = R.id.indicatorBar;
      indicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.indicatorIcon;
      TextView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.optionInfo;
      LinearLayout optionInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionInfo == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.optionValue;
      TextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      id = R.id.refineLoadingImage;
      ProgressBar refineLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (refineLoadingImage == null) {
        break missingId;
      }

      id = R.id.trashCanButton;
      FrameLayout trashCanButton = ViewBindings.findChildViewById(rootView, id);
      if (trashCanButton == null) {
        break missingId;
      }

      id = R.id.trashCanIcon;
      // This is the last lookup; reaching the return below means all ten IDs were found with
      // matching types.
      Button trashCanIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashCanIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RefineSearchOptionBinding((LinearLayout) rootView, actionIcons, indicatorBar,
          indicatorIcon, newLabel, optionInfo, optionTitle, optionValue, refineLoadingImage,
          trashCanButton, trashCanIcon);
    }
    // Converts the failing ID to a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
