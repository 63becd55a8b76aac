/*
 * Connects a toolbar's five navigation buttons and a logo so that taps restyle the buttons and
 * report a menu id to the hosting context. The constructor looks up every view and attaches all
 * the listeners at once, so the views must already be inflated. A button tap clears all five
 * buttons, highlights one by a string key and, when the context implements NavigationListener,
 * passes the matching navigation id to onItemSelected. setNavSelected takes the same path from a
 * navigation id by simulating a click, and getSelectedItem reports the last key.
 */
package com.OBRERIO.traderonline.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;

public class TabletNavigation {

    private final Context context;
    private final Toolbar toolbar;
    /**
     * Holds the key last passed to highlightNavItem, even one that matches no button; it stays
     * null until the first selection.
     */
    private String selectedItem;

    private ImageView logo;
    private Button searchButton;
    private Button dealersButton;
    private Button savedButton;
    private Button sellButton;
    private Button profileButton;

    public TabletNavigation(Context context, Toolbar toolbar){
        this.context = context;
        this.toolbar = toolbar;

        setUp();
    }

    private void setUp(){ //Get all of the buttons
        searchButton = toolbar.findViewById(R.id.button_search);
        dealersButton = toolbar.findViewById(R.id.button_dealersearch);
        savedButton = toolbar.findViewById(R.id.button_saved);
        sellButton = toolbar.findViewById(R.id.button_sell);
        profileButton = toolbar.findViewById(R.id.button_profile);
        // The logo sits outside the toolbar, so it is searched from the toolbar's grandparent,
        // which must be a ViewGroup or the cast throws.
        logo = ((ViewGroup)toolbar.getParent().getParent()).findViewById(R.id.logo);

        // Runs after every lookup; a button or logo missing from the layout would make its
        // setOnClickListener call throw a NullPointerException.
        setOnClicks();
    }

    private void setOnClicks(){
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Return to the home page
                if(context instanceof NavigationListener){
                    // Only a NavigationListener context opens MainActivity; the later cast assumes
                    // that context is also an Activity, and the fade animations replace the
                    // default transition.
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
        // Each button listener highlights first, whatever the context type, and forwards its
        // navigation id only to a NavigationListener; its key string must match a case in
        // highlightNavItem.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightNavItem("search");

                if(context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_explore);
                }
            }
        });
        dealersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightNavItem("dealers");

                if(context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_dealers);
                }
            }
        });
        savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightNavItem("saved");

                if(context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_saved);
                }
            }
        });
        sellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightNavItem("sell");

                if(context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_sell);
                }
            }
        });
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightNavItem("profile");

                if(context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_profile);
                }
            }
        });
    }

    private void clearNavigationBars(){
        clearNavItem(searchButton);
        clearNavItem(dealersButton);
        clearNavItem(savedButton);
        clearNavItem(sellButton);
        clearNavItem(profileButton);
    }

    private void clearNavItem(Button b){
        // Skips missing buttons, so clearing still works if a lookup returned null.
        if(b != null){
            b.setBackgroundResource(R.drawable.button_round_navigation);
            b.setTextColor(ContextCompat.getColor(context, R.color.nav_icon));
        }
    }

    public void highlightNavItem(String item){
        //Clear all other selected items
        clearNavigationBars();

        //Set selected item
        selectedItem = item;

        //Highlight the selected item
        switch(item){
            // A null key throws in the switch; an unknown key matches no case, leaving every
            // button cleared while selectedItem keeps that key.
            case "search":
                highlightItem(searchButton);
                break;
            case "dealers":
                highlightItem(dealersButton);
                break;
            case "saved":
                highlightItem(savedButton);
                break;
            case "sell":
                highlightItem(sellButton);
                break;
            case "profile":
                highlightItem(profileButton);
                break;
        }
    }

    /**
     * Applies the selected background and white text; unlike clearNavItem it has no null check.
     */
    private void highlightItem(Button b){
        b.setBackgroundResource(R.drawable.button_round_navigation_selected);
        b.setTextColor(Color.WHITE);
    }

    /**
     * Uses performClick so the button's own listener runs, which highlights it and calls the
     * context's onItemSelected with this same id; an id matching none of the five branches changes
     * nothing.
     */
    public void setNavSelected(int item) {
        if(item == R.id.navigation_explore){
            searchButton.performClick();
        }
        else if(item == R.id.navigation_dealers){
            dealersButton.performClick();
        }
        else if(item == R.id.navigation_saved){
            savedButton.performClick();
        }
        else if(item == R.id.navigation_sell){
            sellButton.performClick();
        }
        else if(item == R.id.navigation_profile){
            profileButton.performClick();
        }
    }

    public String getSelectedItem() {
        // Before any selection this returns "explore", while afterwards it returns button keys
        // such as "search", never "explore".
        return (selectedItem == null)?"explore":selectedItem;
    }
}
