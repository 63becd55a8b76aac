/*
 * Inflates or wraps the explore screen and holds typed references to its two browse sections, the
 * toggle group with its two radio buttons, two vehicle rows and the embedded search trigger. Both
 * inflate overloads end in bind. bind looks up every required child by id and throws if one is
 * absent, so an instance only exists once each non-null field is filled. topHeading is the one
 * field that may be null, and the search trigger is held as its own nested binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.horizontal_scrolling_section.HorizontalScrollingSectionLayout;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesLayout;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollingSectionLayout browseByMakeSection;

  @NonNull
  public final HorizontalScrollingSectionLayout browseByTypeSection;

  @NonNull
  public final RadioButton browseMakesButton;

  @NonNull
  public final RadioButton browseTypesButton;

  @NonNull
  public final HorizontalVehiclesLayout featuredRecycler;

  @NonNull
  public final HorizontalVehiclesLayout recentAdsRecycler;

  @NonNull
  public final SearchTriggerLayoutBinding searchTriggerLayout;

  @NonNull
  public final RadioGroup toggle;

  @Nullable
  public final LinearLayout topHeading;

  private FragmentExploreBinding(@NonNull View rootView,
      @NonNull HorizontalScrollingSectionLayout browseByMakeSection,
      @NonNull HorizontalScrollingSectionLayout browseByTypeSection,
      @NonNull RadioButton browseMakesButton, @NonNull RadioButton browseTypesButton,
      @NonNull HorizontalVehiclesLayout featuredRecycler,
      @NonNull HorizontalVehiclesLayout recentAdsRecycler,
      @NonNull SearchTriggerLayoutBinding searchTriggerLayout, @NonNull RadioGroup toggle,
      @Nullable LinearLayout topHeading) {
    this.rootView = rootView;
    this.browseByMakeSection = browseByMakeSection;
    this.browseByTypeSection = browseByTypeSection;
    this.browseMakesButton = browseMakesButton;
    this.browseTypesButton = browseTypesButton;
    this.featuredRecycler = featuredRecycler;
    this.recentAdsRecycler = recentAdsRecycler;
    this.searchTriggerLayout = searchTriggerLayout;
    this.toggle = toggle;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind needs. The parent still supplies layout params. Attaching happens below, so a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so at a break it holds the view that failed. Example: if
    // both featuredRecycler and toggle are absent, featuredRecycler is reported because it is
    // checked fifth and toggle eighth.
    missingId: {
      id = R.id.browseByMakeSection;
      HorizontalScrollingSectionLayout browseByMakeSection = ViewBindings.findChildViewById(rootView, id);
      if (browseByMakeSection == null) {
        break missingId;
      }

      id = R.id.browseByTypeSection;
      HorizontalScrollingSectionLayout browseByTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (browseByTypeSection == null) {
        break missingId;
      }

      id = R.id.browseMakesButton;
      RadioButton browseMakesButton = ViewBindings.findChildViewById(rootView, id);
      if (browseMakesButton == null) {
        break missingId;
      }

      id = R.id.browseTypesButton;
      RadioButton browseTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (browseTypesButton == null) {
        break missingId;
      }

      id = R.id.featuredRecycler;
      HorizontalVehiclesLayout featuredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecycler == null) {
        break missingId;
      }

      id = R.id.recentAdsRecycler;
      HorizontalVehiclesLayout recentAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentAdsRecycler == null) {
        break missingId;
      }

      id = R.id.searchTriggerLayout;
      View searchTriggerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTriggerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. It runs before toggle
      // is checked, so a missing toggle throws this nested binding away.
      SearchTriggerLayoutBinding binding_searchTriggerLayout = SearchTriggerLayoutBinding.bind(searchTriggerLayout);

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Optional: not present in every layout configuration.
      LinearLayout topHeading = ViewBindings.findChildViewById(rootView, R.id.topHeading);

      // Reached only when every required lookup succeeded; the unchecked topHeading lookup can
      // never stop construction.
      return new FragmentExploreBinding(rootView, browseByMakeSection, browseByTypeSection,
          browseMakesButton, browseTypesButton, featuredRecycler, recentAdsRecycler,
          binding_searchTriggerLayout, toggle, topHeading);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
