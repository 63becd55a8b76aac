/*
 * Binds the tablet top navigation bar: inflate builds the layout and may attach it, and bind finds
 * five buttons and five frame containers beneath a Toolbar root. The set matches the phone bottom
 * bar, except that profile entries take the place of the home ones. The lookups run in order, and
 * the first missing id is reported in a NullPointerException. The root is also stored as
 * tabletNavigationBarTop.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Every field is final and is filled once by the private constructor, which bind calls only after
 * all lookups succeed.
 */
public final class NavigationBarTabletTopBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buttonDealersearch;

  @NonNull
  public final Button buttonProfile;

  @NonNull
  public final Button buttonSaved;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final Button buttonSell;

  /**
   * The frames are looked up after all the buttons, so when a button and a frame are both absent,
   * the button's id is reported.
   */
  @NonNull
  public final FrameLayout navigationDealers;

  @NonNull
  public final FrameLayout navigationProfile;

  @NonNull
  public final FrameLayout navigationSaved;

  @NonNull
  public final FrameLayout navigationSearch;

  @NonNull
  public final FrameLayout navigationSell;

  /**
   * This is the same object as rootView, set from a cast of the root rather than a lookup, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final Toolbar tabletNavigationBarTop;

  private NavigationBarTabletTopBinding(@NonNull Toolbar rootView,
      @NonNull Button buttonDealersearch, @NonNull Button buttonProfile,
      @NonNull Button buttonSaved, @NonNull Button buttonSearch, @NonNull Button buttonSell,
      @NonNull FrameLayout navigationDealers, @NonNull FrameLayout navigationProfile,
      @NonNull FrameLayout navigationSaved, @NonNull FrameLayout navigationSearch,
      @NonNull FrameLayout navigationSell, @NonNull Toolbar tabletNavigationBarTop) {
    this.rootView = rootView;
    this.buttonDealersearch = buttonDealersearch;
    this.buttonProfile = buttonProfile;
    this.buttonSaved = buttonSaved;
    this.buttonSearch = buttonSearch;
    this.buttonSell = buttonSell;
    this.navigationDealers = navigationDealers;
    this.navigationProfile = navigationProfile;
    this.navigationSaved = navigationSaved;
    this.navigationSearch = navigationSearch;
    this.navigationSell = navigationSell;
    this.tabletNavigationBarTop = tabletNavigationBarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarTabletTopBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.navigation_bar_tablet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarTabletTopBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves the failing id in it. For example,
      // with button_saved missing, the first two buttons were found and the message names
      // button_saved.
      id = R.id.button_dealersearch;
      Button buttonDealersearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealersearch == null) {
        break missingId;
      }

      id = R.id.button_profile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.button_saved;
      Button buttonSaved = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaved == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_sell;
      Button buttonSell = ViewBindings.findChildViewById(rootView, id);
      if (buttonSell == null) {
        break missingId;
      }

      id = R.id.navigation_dealers;
      FrameLayout navigationDealers = ViewBindings.findChildViewById(rootView, id);
      if (navigationDealers == null) {
        break missingId;
      }

      id = R.id.navigation_profile;
      FrameLayout navigationProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationProfile == null) {
        break missingId;
      }

      id = R.id.navigation_saved;
      FrameLayout navigationSaved = ViewBindings.findChildViewById(rootView, id);
      if (navigationSaved == null) {
        break missingId;
      }

      id = R.id.navigation_search;
      FrameLayout navigationSearch = ViewBindings.findChildViewById(rootView, id);
      if (navigationSearch == null) {
        break missingId;
      }

      id = R.id.navigation_sell;
      FrameLayout navigationSell = ViewBindings.findChildViewById(rootView, id);
      if (navigationSell == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed, and a root that is not a Toolbar
      // throws ClassCastException here.
      Toolbar tabletNavigationBarTop = (Toolbar) rootView;

      return new NavigationBarTabletTopBinding((Toolbar) rootView, buttonDealersearch, buttonProfile,
          buttonSaved, buttonSearch, buttonSell, navigationDealers, navigationProfile,
          navigationSaved, navigationSearch, navigationSell, tabletNavigationBarTop);
    }
    // getResourceName gives package:type/entry text and throws Resources.NotFoundException for an
    // id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
