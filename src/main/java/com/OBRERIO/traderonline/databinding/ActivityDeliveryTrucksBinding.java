/*
 * Gives typed access to the seven views of R.layout.activity_delivery_trucks: six LinearLayout
 * sections and one ScrollView. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each view by ID under that root and constructs the binding only when all of
 * them are found. Because bind checks every ID, each public field is non-null in any instance, and
 * the root must be a LinearLayout for the final cast.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityDeliveryTrucksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryVans;

  @NonNull
  public final LinearLayout dryVanTrailers;

  @NonNull
  public final LinearLayout pickupTrucks;

  @NonNull
  public final LinearLayout refrigeratedTrailers;

  @NonNull
  public final LinearLayout refrigeratedTrucks;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout semiTrucks;

  /**
   * Private, so construction goes through bind; most parameters are LinearLayout, so a swapped
   * argument in bind's call would compile and bind the wrong section.
   */
  private ActivityDeliveryTrucksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryVans, @NonNull LinearLayout dryVanTrailers,
      @NonNull LinearLayout pickupTrucks, @NonNull LinearLayout refrigeratedTrailers,
      @NonNull LinearLayout refrigeratedTrucks, @NonNull ScrollView scrollview,
      @NonNull LinearLayout semiTrucks) {
    this.rootView = rootView;
    this.deliveryVans = deliveryVans;
    this.dryVanTrailers = dryVanTrailers;
    this.pickupTrucks = pickupTrucks;
    this.refrigeratedTrailers = refrigeratedTrailers;
    this.refrigeratedTrucks = refrigeratedTrucks;
    this.scrollview = scrollview;
    this.semiTrucks = semiTrucks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTrucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root, not the parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_trucks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTrucksBinding bind(@NonNull View rootView) {
    // Each view is required; the first missing one breaks out with its ID.
    int id;
    // Lookups run in the order below and stop at the first missing view, so only that one is
    // reported even when several are absent.
    missingId: {
      id = R.id.delivery_vans;
      LinearLayout deliveryVans = ViewBindings.findChildViewById(rootView, id);
      if (deliveryVans == null) {
        break missingId;
      }

      id = R.id.dry_van_trailers;
      LinearLayout dryVanTrailers = ViewBindings.findChildViewById(rootView, id);
      if (dryVanTrailers == null) {
        break missingId;
      }

      id = R.id.pickup_trucks;
      LinearLayout pickupTrucks = ViewBindings.findChildViewById(rootView, id);
      if (pickupTrucks == null) {
        break missingId;
      }

      id = R.id.refrigerated_trailers;
      LinearLayout refrigeratedTrailers = ViewBindings.findChildViewById(rootView, id);
      if (refrigeratedTrailers == null) {
        break missingId;
      }

      id = R.id.refrigerated_trucks;
      LinearLayout refrigeratedTrucks = ViewBindings.findChildViewById(rootView, id);
      if (refrigeratedTrucks == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.semi_trucks;
      LinearLayout semiTrucks = ViewBindings.findChildViewById(rootView, id);
      if (semiTrucks == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeliveryTrucksBinding((LinearLayout) rootView, deliveryVans, dryVanTrailers,
          pickupTrucks, refrigeratedTrailers, refrigeratedTrucks, scrollview, semiTrucks);
    }
    // id still holds the ID whose lookup failed; for a missing scrollview the message reads
    // "Missing required view with ID: <app package>:id/scrollview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
