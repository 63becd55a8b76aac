/*
 * Connects the bottom toolbar's five buttons, and optionally the profile, about and feedback views
 * in a top toolbar, to click handlers. Each handler highlights its button and passes a menu id to
 * the Context, but only when the Context implements NavigationListener. highlightNavItem keeps a
 * single button highlighted by resetting them all and then styling one, and it records the chosen
 * name in selectedItem. setNavSelected maps a menu id back to a view and calls performClick, so
 * selecting from code takes the same path as a tap, listener callback included.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;

public class PhoneNavigation {

    /**
     * Used for colors and as the listener target; a Context that is not a NavigationListener gets
     * only the highlight change from a click.
     */
    private final Context context;

    /**
     * Stays null with the two-argument constructor, and then profileButton, aboutButton and
     * feedbackLink stay null as well.
     */
    private Toolbar topToolBar;
    private ImageView aboutButton;
    private Button profileButton;
    private Toolbar toolbar;
    private Button homeButton;
    private Button searchButton;
    private Button dealersButton;
    private Button savedButton;
    private Button sellButton;
    private TextView feedbackLink;
    /**
     * Holds the last name passed to highlightNavItem, including "about", which has no button to
     * style.
     */
    private String selectedItem;

    /**
     * Lookups and listeners are set up at once, so the toolbar layouts must already be inflated.
     */
    public PhoneNavigation(Context context, Toolbar toolbar) {
        this.context = context;
        this.toolbar = toolbar;
        setUp();
    }

    public PhoneNavigation(Context context, Toolbar toolbar, Toolbar topToolBar) {
        this.context = context;
        this.toolbar = toolbar;
        this.topToolBar = topToolBar;
        setUp();
    }

    private void setUp() {
        // These five ids must exist in the toolbar: setOnClicks sets listeners on them without
        // null checks.
        homeButton = this.toolbar.findViewById(R.id.button_home);
        searchButton = this.toolbar.findViewById(R.id.button_search);
        dealersButton = this.toolbar.findViewById(R.id.button_dealersearch);
        savedButton = this.toolbar.findViewById(R.id.button_saved);
        sellButton = this.toolbar.findViewById(R.id.button_sell);
        if (topToolBar != null) {

            if(this.topToolBar.findViewById(R.id.aboutIcon) != null) {
                aboutButton = this.topToolBar.findViewById(R.id.aboutIcon);
            }
            profileButton = this.topToolBar.findViewById(R.id.button_profile);

            // Feedback link
            feedbackLink = this.topToolBar.findViewById(R.id.navigation_feedback);
        }

        setOnClicks();
    }

    /**
     * Each handler highlights before it notifies, so getSelectedItem already returns the new name
     * while onItemSelected runs.
     */
    private void setOnClicks() {
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightNavItem("home");
                if (context instanceof NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_home);
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightNavItem("search");
                if (context instanceof  NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_explore);
                }
            }
        });

        dealersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightNavItem("dealers");
                if (context instanceof  NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_dealers);
                }
            }
        });

        savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightNavItem("saved");
                if (context instanceof  NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_saved);
                }
            }
        });

        sellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightNavItem("sell");
                if (context instanceof  NavigationListener) {
                    ((NavigationListener) context).onItemSelected(R.id.navigation_sell);
                }
            }
        });

        // SetOnClicks for profileButton
        if(profileButton != null) {
            profileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightNavItem("profile");
                    if (context instanceof NavigationListener) {
                        ((NavigationListener) context).onItemSelected(R.id.navigation_profile);
                    }
                }
            });
        }

        // SetOnClicks for aboutButton
        if(aboutButton != null) {
            aboutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // highlightNavItem has no case for "about": every button is cleared and none
                    // is highlighted, but selectedItem becomes "about".
                    highlightNavItem("about");
                    if (context instanceof NavigationListener) {
                        ((NavigationListener) context).onItemSelected(R.id.navigation_about);
                    }
                }
            });
        }

        // SetOnClick for feedback
        if(feedbackLink != null) {
            feedbackLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Feedback skips highlightNavItem, so the current highlight and selectedItem
                    // stay as they were.
                    if (context instanceof NavigationListener) {
                        ((NavigationListener) context).onItemSelected(R.id.navigation_feedback);
                    }
                }
            });
        }
    }

    /**
     * Resets the six Buttons; the about view is an ImageView and gets no styling here.
     */
    private void clearNavigationBars() {
        clearNavItem(homeButton);
        clearNavItem(searchButton);
        clearNavItem(dealersButton);
        clearNavItem(savedButton);
        clearNavItem(sellButton);
        // profileButton can be null here; clearNavItem ignores null.
        clearNavItem(profileButton);
    }

    private void clearNavItem(Button item) {
        if (item != null) {
            item.setBackgroundResource(R.drawable.button_round_navigation);
            item.setTextColor(ContextCompat.getColor(context, R.color.nav_icon));
        }
    }

    /**
     * The default case covers "about" and any unknown name: all buttons are cleared and none is
     * highlighted. A null name makes the String switch throw.
     */
    public void highlightNavItem(String itemName) {
        clearNavigationBars();

        // Hold the selected item
        selectedItem = itemName;

        switch (itemName) {
            case "home":
                highlightItem(homeButton);
                break;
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
            default:
                break;
        }
    }

    private void highlightItem(Button item) {
        if (item != null) {
            item.setBackgroundResource(R.drawable.button_round_navigation_selected);
            item.setTextColor(Color.WHITE);
        }
    }

    /**
     * Select the bottom navigation item.
     * @param menuItemId the menuItem's id.
     */
    public void setNavSelected(int menuItemId){
        // An id with no branch, feedback included, does nothing. The about and profile views can
        // be null, so they are checked first.
        if(menuItemId == R.id.navigation_home) {
            homeButton.performClick();
        }
        else if(menuItemId == R.id.navigation_explore) {
            searchButton.performClick();
        }
        else if(menuItemId == R.id.navigation_dealers) {
            dealersButton.performClick();
        }
        else if(menuItemId == R.id.navigation_saved) {
            savedButton.performClick();
        }
        else if(menuItemId == R.id.navigation_sell) {
            sellButton.performClick();
        }
        else if(menuItemId == R.id.navigation_about) {
            if (aboutButton != null) {
                aboutButton.performClick();
            }
        }
        else if(menuItemId == R.id.navigation_profile) {
            if (profileButton != null) {
                profileButton.performClick();
            }
        }
    }

    /**
     * Get selected menu item.
     * @return the selected menu item text.
     */
    public String getSelectedItem() {
        // Returns "explore" until the first highlight. Tapping the search button records "search",
        // not "explore".
        return selectedItem == null ? "explore" : selectedItem;
    }

}
