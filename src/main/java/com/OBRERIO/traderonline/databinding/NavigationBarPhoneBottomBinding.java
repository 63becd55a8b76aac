/*
 * Binds the phone bottom navigation bar: inflate builds the layout and may attach it to a parent,
 * and bind looks up five buttons and five frame containers beneath a Toolbar root. The lookups run
 * in a fixed order, and the first missing one aborts binding with a NullPointerException that
 * names its id. The root is exposed twice, through getRoot and through the
 * phoneNavigationBarBottom field, and both hold the same Toolbar. Callers keep the binding to
 * reach every control without repeated findViewById calls.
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
 * Holds references to the bar's controls. Every field is final and is set once by the private
 * constructor, which is reached only through bind.
 */
public final class NavigationBarPhoneBottomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buttonDealersearch;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonSaved;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final Button buttonSell;

  /**
   * The five FrameLayout fields are looked up after all the buttons, so a layout that lacks both a
   * button and a frame reports the button.
   */
  @NonNull
  public final FrameLayout navigationDealers;

  @NonNull
  public final FrameLayout navigationHome;

  @NonNull
  public final FrameLayout navigationSaved;

  @NonNull
  public final FrameLayout navigationSearch;

  @NonNull
  public final FrameLayout navigationSell;

  /**
   * This is the same object as rootView, not a child: bind assigns it by casting the root, so no
   * id check guards it.
   */
  @NonNull
  public final Toolbar phoneNavigationBarBottom;

  private NavigationBarPhoneBottomBinding(@NonNull Toolbar rootView,
      @NonNull Button buttonDealersearch, @NonNull Button buttonHome, @NonNull Button buttonSaved,
      @NonNull Button buttonSearch, @NonNull Button buttonSell,
      @NonNull FrameLayout navigationDealers, @NonNull FrameLayout navigationHome,
      @NonNull FrameLayout navigationSaved, @NonNull FrameLayout navigationSearch,
      @NonNull FrameLayout navigationSell, @NonNull Toolbar phoneNavigationBarBottom) {
    this.rootView = rootView;
    this.buttonDealersearch = buttonDealersearch;
    this.buttonHome = buttonHome;
    this.buttonSaved = buttonSaved;
    this.buttonSearch = buttonSearch;
    this.buttonSell = buttonSell;
    this.navigationDealers = navigationDealers;
    this.navigationHome = navigationHome;
    this.navigationSaved = navigationSaved;
    this.navigationSearch = navigationSearch;
    this.navigationSell = navigationSell;
    this.phoneNavigationBarBottom = phoneNavigationBarBottom;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarPhoneBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarPhoneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here and the add happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.navigation_bar_phone_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarPhoneBottomBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. If
      // button_home is absent, the exception names button_home, and the later ids are never tried.
      id = R.id.button_dealersearch;
      Button buttonDealersearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealersearch == null) {
        break missingId;
      }

      id = R.id.button_home;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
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

      id = R.id.navigation_home;
      FrameLayout navigationHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationHome == null) {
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

      // This line is reached only when all ten children exist; the cast throws ClassCastException
      // if the root is not a Toolbar.
      Toolbar phoneNavigationBarBottom = (Toolbar) rootView;

      return new NavigationBarPhoneBottomBinding((Toolbar) rootView, buttonDealersearch, buttonHome,
          buttonSaved, buttonSearch, buttonSell, navigationDealers, navigationHome, navigationSaved,
          navigationSearch, navigationSell, phoneNavigationBarBottom);
    }
    // getResourceName turns the int id into package:type/entry text, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
