/*
 * Wraps the activity_paa_additional_options layout in one object that holds typed references to
 * its views, so callers reach them without their own lookups. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or by calling
 * bind directly on a tree that already exists. bind looks up each required id in a fixed order and
 * wraps the two included sections in their own binding objects. It throws a NullPointerException
 * naming the first id it cannot find. Because the constructor is private and only stores
 * references, every instance comes from a tree that passed all the lookups.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaAdditionalOptionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included bottom bar section, made by passing the included root view to that
   * binding's own bind method.
   */
  @NonNull
  public final ComponentPaaBottomBarButtonsBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * Binding for the included cash offer section, wrapped the same way as bottomButtonLayout.
   */
  @NonNull
  public final ComponentCashOfferBinding cashOfferLayout;

  @NonNull
  public final CheckBox checkInspection;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView inspectionBulletPoints;

  @NonNull
  public final TextView inspectionDescription;

  @NonNull
  public final TextView inspectionHeader;

  @NonNull
  public final FrameLayout inspectionSection;

  @NonNull
  public final TextView inspectionText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ActivityPaaAdditionalOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentPaaBottomBarButtonsBinding bottomButtonLayout,
      @NonNull LinearLayout bottomNavigation, @NonNull ComponentCashOfferBinding cashOfferLayout,
      @NonNull CheckBox checkInspection, @NonNull TextView closeButton,
      @NonNull TextView inspectionBulletPoints, @NonNull TextView inspectionDescription,
      @NonNull TextView inspectionHeader, @NonNull FrameLayout inspectionSection,
      @NonNull TextView inspectionText, @NonNull ProgressBar loader, @NonNull TextView mileageText,
      @NonNull TextView optionsTitle, @NonNull NestedScrollView scrollview,
      @NonNull TextView stepCounter, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomNavigation = bottomNavigation;
    this.cashOfferLayout = cashOfferLayout;
    this.checkInspection = checkInspection;
    this.closeButton = closeButton;
    this.inspectionBulletPoints = inspectionBulletPoints;
    this.inspectionDescription = inspectionDescription;
    this.inspectionHeader = inspectionHeader;
    this.inspectionSection = inspectionSection;
    this.inspectionText = inspectionText;
    this.loader = loader;
    this.mileageText = mileageText;
    this.optionsTitle = optionsTitle;
    this.scrollview = scrollview;
    this.stepCounter = stepCounter;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout parameters to the root, while the fixed false leaves any
    // attaching to the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paa_additional_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityPaaAdditionalOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the next id before looking it up, so a break leaves id holding the missing
    // one; lookups follow the order below, so if both closeButton and loader were absent, the
    // error would name closeButton.
    missingId: {
      id = R.id.bottomButtonLayout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // Wrapped right away, so a failure inside the included binding's own bind surfaces before
      // any later id here is checked.
      ComponentPaaBottomBarButtonsBinding binding_bottomButtonLayout = ComponentPaaBottomBarButtonsBinding.bind(bottomButtonLayout);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cashOfferLayout;
      View cashOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferLayout == null) {
        break missingId;
      }
      ComponentCashOfferBinding binding_cashOfferLayout = ComponentCashOfferBinding.bind(cashOfferLayout);

      id = R.id.checkInspection;
      CheckBox checkInspection = ViewBindings.findChildViewById(rootView, id);
      if (checkInspection == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.inspectionBulletPoints;
      TextView inspectionBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBulletPoints == null) {
        break missingId;
      }

      id = R.id.inspectionDescription;
      TextView inspectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDescription == null) {
        break missingId;
      }

      id = R.id.inspectionHeader;
      TextView inspectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (inspectionHeader == null) {
        break missingId;
      }

      id = R.id.inspectionSection;
      FrameLayout inspectionSection = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSection == null) {
        break missingId;
      }

      id = R.id.inspectionText;
      TextView inspectionText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mileageText;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.options_title;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPaaAdditionalOptionsBinding((RelativeLayout) rootView,
          binding_bottomButtonLayout, bottomNavigation, binding_cashOfferLayout, checkInspection,
          closeButton, inspectionBulletPoints, inspectionDescription, inspectionHeader,
          inspectionSection, inspectionText, loader, mileageText, optionsTitle, scrollview,
          stepCounter, toolbarTop);
    }
    // Turns the numeric id into its full resource name, for example <package>:id/loader when the
    // loader lookup failed, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
