/*
 * Drives a five-item tablet navigation bar inside a Toolbar: search, dealers, saved, sell and
 * profile. The constructor looks up each item's underline bar, icon, label and clickable
 * FrameLayout, then wires the clicks. A click highlights its item and, when the Context implements
 * NavigationListener, reports the matching navigation menu id. setNavSelected turns a menu id back
 * into a click, so a selection made from outside follows the same path. selectedItem holds the key
 * of the last highlighted item.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;

public class Old_TabletNavigation {
  private final Context context;
  private final Toolbar toolbar;
  private final View dealerLinkBar;
  private final View savedLinkBar;
  private final View sellLinkBar;
  private final View profileLinkBar;
  private final View searchLinkBar;
  private final ImageView dealerLinkIcon;
  private final ImageView savedLinkIcon;
  private final ImageView sellLinkIcon;
  private final ImageView profileLinkIcon;
  private final ImageView searchLinkIcon;
  private final TextView dealerLinkText;
  private final TextView savedLinkText;
  private final TextView sellLinkText;
  private final TextView profileLinkText;
  private final TextView searchLinkText;
  private FrameLayout navSearch;
  private FrameLayout navDealers;
  private FrameLayout navSaved;
  private FrameLayout navSell;
  private FrameLayout navProfile;
  /**
   * This holds one of the keys passed to highlightNavItem, and it stays null until the first
   * highlight.
   */
  private String selectedItem;

  public Old_TabletNavigation(Context context, Toolbar toolbar) {
    this.context = context;
    this.toolbar = toolbar;

    searchLinkBar = toolbar.findViewById(R.id.searchLinkBar);
    searchLinkIcon = toolbar.findViewById(R.id.searchLinkIcon);
    searchLinkText = toolbar.findViewById(R.id.searchLinkText);
    dealerLinkBar = toolbar.findViewById(R.id.dealerLinkBar);
    dealerLinkIcon = toolbar.findViewById(R.id.dealerLinkIcon);
    dealerLinkText = toolbar.findViewById(R.id.dealerLinkText);
    savedLinkBar = toolbar.findViewById(R.id.savedLinkBar);
    savedLinkIcon = toolbar.findViewById(R.id.savedLinkIcon);
    savedLinkText = toolbar.findViewById(R.id.savedLinkText);
    sellLinkBar = toolbar.findViewById(R.id.sellLinkBar);
    sellLinkIcon = toolbar.findViewById(R.id.sellLinkIcon);
    sellLinkText = toolbar.findViewById(R.id.sellLinkText);
    profileLinkBar = toolbar.findViewById(R.id.profileLinkBar);
    profileLinkIcon = toolbar.findViewById(R.id.profileLinkIcon);
    profileLinkText = toolbar.findViewById(R.id.profileLinkText);
    navSearch = toolbar.findViewById(R.id.nav_search);
    navDealers = toolbar.findViewById(R.id.nav_dealer);
    navSaved = toolbar.findViewById(R.id.nav_saved);
    navSell = toolbar.findViewById(R.id.nav_sell);
    navProfile = toolbar.findViewById(R.id.nav_profile);

    // Listeners are attached only after every view is looked up, and a missing view id would throw
    // in setOnClicks.
    setOnClicks();
  }

  private void setOnClicks() {
    navSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        highlightNavItem("search");
        // If the Context doesn't implement NavigationListener, a click only changes the highlight.
        if (context instanceof NavigationListener) {
          ((NavigationListener) context).onItemSelected(R.id.navigation_explore);
        }
      }
    });

    navDealers.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        highlightNavItem("dealers");
        if (context instanceof NavigationListener) {
          ((NavigationListener) context).onItemSelected(R.id.navigation_dealers);
        }
      }
    });

    navSaved.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        highlightNavItem("saved");
        if (context instanceof NavigationListener) {
          ((NavigationListener) context).onItemSelected(R.id.navigation_saved);
        }
      }
    });

    navSell.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        highlightNavItem("sell");
        if (context instanceof NavigationListener) {
          ((NavigationListener) context).onItemSelected(R.id.navigation_sell);
        }
      }
    });

    navProfile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        highlightNavItem("profile");
        if (context instanceof NavigationListener) {
          ((NavigationListener) context).onItemSelected(R.id.navigation_profile);
        }
      }
    });
  }

  /**
   * This resets all five items, so only one can look selected after highlightItem runs.
   */
  public void clearNavigationBars() {
    clearNavItem(searchLinkBar, searchLinkIcon, searchLinkText);
    clearNavItem(dealerLinkBar, dealerLinkIcon, dealerLinkText);
    clearNavItem(savedLinkBar, savedLinkIcon, savedLinkText);
    clearNavItem(sellLinkBar, sellLinkIcon, sellLinkText);
    clearNavItem(profileLinkBar, profileLinkIcon, profileLinkText);
  }

  private void clearNavItem(View bar, ImageView icon, TextView text) {
    // INVISIBLE rather than GONE keeps the bar's space, so the items don't shift when the
    // highlight moves.
    bar.setVisibility(View.INVISIBLE);
    icon.setColorFilter(ContextCompat.getColor(context, R.color.tablet_nav_inactive_color));
    text.setTextColor(ContextCompat.getColor(context, R.color.tablet_nav_inactive_color));

  }


  public void highlightNavItem(String item) {
    // Clearing first leaves at most one item lit. A key not in the switch clears every item but is
    // still stored as selectedItem.
    Old_TabletNavigation.this.clearNavigationBars();
    this.selectedItem = item;
    switch (item) {
      case "search":
        highlightItem(searchLinkBar, searchLinkIcon, searchLinkText);
        break;
      case "dealers":
        highlightItem(dealerLinkBar, dealerLinkIcon, dealerLinkText);
        break;
      case "saved":
        highlightItem(savedLinkBar, savedLinkIcon, savedLinkText);
        break;
      case "sell":
        highlightItem(sellLinkBar, sellLinkIcon, sellLinkText);
        break;
      case "profile":
        highlightItem(profileLinkBar, profileLinkIcon, profileLinkText);
        break;

    }
  }

  private void highlightItem(View bar, ImageView icon, TextView text) {
    // The accent colour is used for the bar's item icon tint and for its label text.
    int accentColor = ContextCompat.getColor(context, R.color.colorAccent);
    bar.setVisibility(View.VISIBLE);
    icon.setColorFilter(accentColor);
    text.setTextColor(accentColor);
  }

  /**
   * performClick runs the click listener, so the highlight changes and NavigationListener is
   * notified even for a selection made from outside. An unmatched id does nothing.
   */
  public void setNavSelected(int which) {
    if (which == R.id.navigation_explore) {
      navSearch.performClick();
    } else if (which == R.id.navigation_dealers) {
      navDealers.performClick();
    } else if (which == R.id.navigation_saved) {
      navSaved.performClick();
    } else if (which == R.id.navigation_sell) {
      navSell.performClick();
    } else if (which == R.id.navigation_profile) {
      navProfile.performClick();
    }
  }

  public String getSelectedItem() {
    // This returns "explore" until an item has been highlighted.
    return selectedItem == null ? "explore" : selectedItem;
  }
}
