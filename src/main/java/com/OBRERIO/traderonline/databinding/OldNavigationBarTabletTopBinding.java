/*
 * Binds the views of the old_navigation_bar_tablet_top layout, whose root is a Toolbar, to typed
 * final fields so callers need no findViewById calls of their own. Both inflate overloads build
 * the tree from that layout and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up twenty required descendants in a fixed order. It then either
 * returns a binding with every field set, or throws naming the first id it could not find. A
 * binding holds no mutable state; it describes one inflated tree and must be rebuilt if the layout
 * is inflated again.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and checked non-null before construction.
 */
public final class OldNavigationBarTabletTopBinding implements ViewBinding {
  /**
   * The Toolbar at the top of the inflated tree; getRoot returns it, and bind stores the same
   * object in oldTabletNavigationBarTop too.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Each of the dealer, profile, saved, search and sell groups has three fields: a bar View, an
   * ImageView icon and a TextView label.
   */
  @NonNull
  public final View dealerLinkBar;

  @NonNull
  public final ImageView dealerLinkIcon;

  @NonNull
  public final TextView dealerLinkText;

  /**
   * One FrameLayout per group, found by the nav_ ids with underscores, unlike the camel-case ids
   * of the bars, icons and labels.
   */
  @NonNull
  public final FrameLayout navDealer;

  @NonNull
  public final FrameLayout navProfile;

  @NonNull
  public final FrameLayout navSaved;

  @NonNull
  public final FrameLayout navSearch;

  @NonNull
  public final FrameLayout navSell;

  /**
   * Not a separate child view: bind fills it with the root cast to Toolbar, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final Toolbar oldTabletNavigationBarTop;

  @NonNull
  public final View profileLinkBar;

  @NonNull
  public final ImageView profileLinkIcon;

  @NonNull
  public final TextView profileLinkText;

  @NonNull
  public final View savedLinkBar;

  @NonNull
  public final ImageView savedLinkIcon;

  @NonNull
  public final TextView savedLinkText;

  @NonNull
  public final View searchLinkBar;

  @NonNull
  public final ImageView searchLinkIcon;

  @NonNull
  public final TextView searchLinkText;

  @NonNull
  public final View sellLinkBar;

  @NonNull
  public final ImageView sellLinkIcon;

  @NonNull
  public final TextView sellLinkText;

  /**
   * Stores the views as given and checks nothing, so it relies on bind having proved each one
   * non-null.
   */
  private OldNavigationBarTabletTopBinding(@NonNull Toolbar rootView, @NonNull View dealerLinkBar,
      @NonNull ImageView dealerLinkIcon, @NonNull TextView dealerLinkText,
      @NonNull FrameLayout navDealer, @NonNull FrameLayout navProfile,
      @NonNull FrameLayout navSaved, @NonNull FrameLayout navSearch,
      @NonNull FrameLayout navSell, @NonNull Toolbar oldTabletNavigationBarTop,
      @NonNull View profileLinkBar, @NonNull ImageView profileLinkIcon,
      @NonNull TextView profileLinkText, @NonNull View savedLinkBar,
      @NonNull ImageView savedLinkIcon, @NonNull TextView savedLinkText,
      @NonNull View searchLinkBar, @NonNull ImageView searchLinkIcon,
      @NonNull TextView searchLinkText, @NonNull View sellLinkBar, @NonNull ImageView sellLinkIcon,
      @NonNull TextView sellLinkText) {
    this.rootView = rootView;
    this.dealerLinkBar = dealerLinkBar;
    this.dealerLinkIcon = dealerLinkIcon;
    this.dealerLinkText = dealerLinkText;
    this.navDealer = navDealer;
    this.navProfile = navProfile;
    this.navSaved = navSaved;
    this.navSearch = navSearch;
    this.navSell = navSell;
    this.oldTabletNavigationBarTop = oldTabletNavigationBarTop;
    this.profileLinkBar = profileLinkBar;
    this.profileLinkIcon = profileLinkIcon;
    this.profileLinkText = profileLinkText;
    this.savedLinkBar = savedLinkBar;
    this.savedLinkIcon = savedLinkIcon;
    this.savedLinkText = savedLinkText;
    this.searchLinkBar = searchLinkBar;
    this.searchLinkIcon = searchLinkIcon;
    this.searchLinkText = searchLinkText;
    this.sellLinkBar = sellLinkBar;
    this.sellLinkIcon = sellLinkIcon;
    this.sellLinkText = sellLinkText;
  }

  /**
   * Narrows the ViewBinding return type to Toolbar, so callers can use Toolbar methods without a
   * cast.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes get no container to build
   * layout params from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OldNavigationBarTabletTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static OldNavigationBarTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // returns the layout root rather than parent; attaching by hand afterwards means bind always
    // receives that root.
    View root = inflater.inflate(R.layout.old_navigation_bar_tablet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a Toolbar from this layout; any other root type makes the cast further down
   * throw ClassCastException.
   */
  @NonNull
  public static OldNavigationBarTabletTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Because
    // lookups run in a fixed order, only the first absent view is reported: if both nav_saved and
    // sellLinkText are missing, the message names nav_saved and the later lookups never run.
    missingId: {
      id = R.id.dealerLinkBar;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type, so a view with the right id but another class fails with
      // ClassCastException, not a missing-view error.
      View dealerLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (dealerLinkBar == null) {
        break missingId;
      }

      id = R.id.dealerLinkIcon;
      ImageView dealerLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (dealerLinkIcon == null) {
        break missingId;
      }

      id = R.id.dealerLinkText;
      TextView dealerLinkText = ViewBindings.findChildViewById(rootView, id);
      if (dealerLinkText == null) {
        break missingId;
      }

      id = R.id.nav_dealer;
      FrameLayout navDealer = ViewBindings.findChildViewById(rootView, id);
      if (navDealer == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      FrameLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_saved;
      FrameLayout navSaved = ViewBindings.findChildViewById(rootView, id);
      if (navSaved == null) {
        break missingId;
      }

      id = R.id.nav_search;
      FrameLayout navSearch = ViewBindings.findChildViewById(rootView, id);
      if (navSearch == null) {
        break missingId;
      }

      id = R.id.nav_sell;
      FrameLayout navSell = ViewBindings.findChildViewById(rootView, id);
      if (navSell == null) {
        break missingId;
      }

      // The root is taken directly by a cast rather than a lookup, since the search covers only
      // its descendants.
      Toolbar oldTabletNavigationBarTop = (Toolbar) rootView;

      id = R.id.profileLinkBar;
      View profileLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkBar == null) {
        break missingId;
      }

      id = R.id.profileLinkIcon;
      ImageView profileLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkIcon == null) {
        break missingId;
      }

      id = R.id.profileLinkText;
      TextView profileLinkText = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkText == null) {
        break missingId;
      }

      id = R.id.savedLinkBar;
      View savedLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (savedLinkBar == null) {
        break missingId;
      }

      id = R.id.savedLinkIcon;
      ImageView savedLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedLinkIcon == null) {
        break missingId;
      }

      id = R.id.savedLinkText;
      TextView savedLinkText = ViewBindings.findChildViewById(rootView, id);
      if (savedLinkText == null) {
        break missingId;
      }

      id = R.id.searchLinkBar;
      View searchLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLinkBar == null) {
        break missingId;
      }

      id = R.id.searchLinkIcon;
      ImageView searchLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLinkIcon == null) {
        break missingId;
      }

      id = R.id.searchLinkText;
      TextView searchLinkText = ViewBindings.findChildViewById(rootView, id);
      if (searchLinkText == null) {
        break missingId;
      }

      id = R.id.sellLinkBar;
      View sellLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (sellLinkBar == null) {
        break missingId;
      }

      id = R.id.sellLinkIcon;
      ImageView sellLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellLinkIcon == null) {
        break missingId;
      }

      id = R.id.sellLinkText;
      TextView sellLinkText = ViewBindings.findChildViewById(rootView, id);
      if (sellLinkText == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as oldTabletNavigationBarTop.
      return new OldNavigationBarTabletTopBinding((Toolbar) rootView, dealerLinkBar, dealerLinkIcon,
          dealerLinkText, navDealer, navProfile, navSaved, navSearch, navSell,
          oldTabletNavigationBarTop, profileLinkBar, profileLinkIcon, profileLinkText, savedLinkBar,
          savedLinkIcon, savedLinkText, searchLinkBar, searchLinkIcon, searchLinkText, sellLinkBar,
          sellLinkIcon, sellLinkText);
    }
    // Reached only after a break, when id still holds the failed lookup's id; getResourceName
    // turns it into a package:type/entry name ending in id/nav_sell, for example, instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
