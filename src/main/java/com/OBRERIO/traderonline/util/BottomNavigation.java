/*
 * Wires a BottomNavigationView so taps are forwarded to the hosting Context and the selected
 * item's icon is tinted with the accent color. The constructor registers the listeners and then
 * paints all five menu icons gray. On each selection the owning Context, if it implements
 * NavigationListener, gets the item id first; then resetIcons grays every other item and the
 * chosen one is redrawn in colorAccent. Reselection only forwards the id again. The menu is
 * assumed to contain all five navigation ids, since findItem results are used without null checks.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import info.androidhive.fontawesome.FontDrawable;

public class BottomNavigation {

    private final Context context;
    private final BottomNavigationView navigationView;

    /**
     * The Context is both the resource source for icons and colors and the receiver of navigation
     * callbacks, so it is usually the hosting Activity.
     */
    public BottomNavigation(Context context, BottomNavigationView navigationView) {

        this.context = context;
        this.navigationView = navigationView;

        setUp();
    }

    private void setUp(){
        this.navigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // When the Context is not a NavigationListener, no callback runs and the icons
                // stay as they are.
                if(context instanceof NavigationListener)
                {
                    ((NavigationListener) context).onItemSelected(item.getItemId());
                    // The other items are grayed before the tapped item is highlighted, so exactly
                    // one icon carries the accent color afterwards.
                    resetIcons(item);
                    FontDrawable icon = null;

                    // For example, tapping the profile item makes resetIcons gray search, map dot,
                    // heart and dollar, and this branch draws the user icon in colorAccent.
                    int itemId = item.getItemId();
                    if (itemId == R.id.navigation_dealers) {
                        icon = new FontDrawable(context, R.string.fa_icon_map_dot, true, false);
                    } else if (itemId == R.id.navigation_explore) {
                        icon = new FontDrawable(context, R.string.fa_icon_search, true, false);
                    } else if (itemId == R.id.navigation_profile) {
                        icon = new FontDrawable(context, R.string.fa_icon_user, true, false);
                    } else if (itemId == R.id.navigation_saved) {
                        icon = new FontDrawable(context, R.string.fa_icon_heart, true, false);
                    } else if (itemId == R.id.navigation_sell) {
                        icon = new FontDrawable(context, R.string.fa_icon_dollar, true, false);
                    }

                    // An id outside the five known items leaves icon null, so that item's icon is
                    // not changed even though the other items were already grayed.
                    if(icon!=null)
                    {
                        icon.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        item.setIcon(icon);
                    }
                    return true;
                }
                // Returning false tells the view not to mark the item as selected when no listener
                // handles the tap.
                return false;
            }
        });

        // Reselection tells the listener again but does not repaint, since the item is already in
        // the accent color.
        this.navigationView.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(MenuItem item) {
                if(context instanceof NavigationListener)
                {
                    ((NavigationListener) context).onItemSelected(item.getItemId());
                }
            }
        });

        // Runs after both listeners are registered, so the first frame shows every item in gray_30
        // with none highlighted.
        setDefaults();
    }

    /**
     * Each icon is rebuilt rather than recolored in place, so every item gets its own drawable.
     */
    private void setDefaults() {
        MenuItem explore = this.navigationView.getMenu().findItem(R.id.navigation_explore);
        FontDrawable icon = new FontDrawable(this.context, R.string.fa_icon_search, true, false);
        icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
        explore.setIcon(icon);

        MenuItem dealers = this.navigationView.getMenu().findItem(R.id.navigation_dealers);
        icon = new FontDrawable(this.context, R.string.fa_icon_map_dot, true, false);
        icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
        dealers.setIcon(icon);

        MenuItem saved = this.navigationView.getMenu().findItem(R.id.navigation_saved);
        icon = new FontDrawable(this.context, R.string.fa_icon_heart, true, false);
        icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
        saved.setIcon(icon);

        MenuItem sell = this.navigationView.getMenu().findItem(R.id.navigation_sell);
        icon = new FontDrawable(this.context, R.string.fa_icon_dollar, true, false);
        icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
        sell.setIcon(icon);

        MenuItem profile = this.navigationView.getMenu().findItem(R.id.navigation_profile);
        icon = new FontDrawable(this.context, R.string.fa_icon_user, true, false);
        icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
        profile.setIcon(icon);
    }

    /**
     * Compares each known id with the tapped item's id and repaints only the non-matching ones in
     * gray_30, leaving the tapped item for the caller to recolor.
     */
    private void resetIcons(MenuItem item)
    {

        FontDrawable icon;

        // For example, when explore is tapped this block is skipped, and the four blocks below
        // repaint dealers, saved, sell and profile.
        if(item.getItemId() != R.id.navigation_explore) {
            MenuItem explore = this.navigationView.getMenu().findItem(R.id.navigation_explore);
            icon = new FontDrawable(this.context, R.string.fa_icon_search, true, false);
            icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
            explore.setIcon(icon);
        }

        if(item.getItemId() != R.id.navigation_dealers) {
            MenuItem dealers = this.navigationView.getMenu().findItem(R.id.navigation_dealers);
            icon = new FontDrawable(this.context, R.string.fa_icon_map_dot, true, false);
            icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
            dealers.setIcon(icon);
        }

        if(item.getItemId() != R.id.navigation_saved) {
            MenuItem saved = this.navigationView.getMenu().findItem(R.id.navigation_saved);
            icon = new FontDrawable(this.context, R.string.fa_icon_heart, true, false);
            icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
            saved.setIcon(icon);
        }

        if(item.getItemId() != R.id.navigation_sell) {
            MenuItem sell = this.navigationView.getMenu().findItem(R.id.navigation_sell);
            icon = new FontDrawable(this.context, R.string.fa_icon_dollar, true, false);
            icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
            sell.setIcon(icon);
        }

        if(item.getItemId() != R.id.navigation_profile) {
            MenuItem profile = this.navigationView.getMenu().findItem(R.id.navigation_profile);
            icon = new FontDrawable(this.context, R.string.fa_icon_user, true, false);
            icon.setTextColor(ContextCompat.getColor(this.context, R.color.gray_30));
            profile.setIcon(icon);
        }
    }
}
