/*
 * Builds a typed holder for the component_business_reviews panel. The panel has a header with a
 * close TextView, a ratings row with a RatingBar and texts, a ScrollView, and a ListView inside a
 * LinearLayout wrapper. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and call bind. bind casts the root, resolves nine children in a fixed
 * order, and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. getRoot returns the RelativeLayout root, which
 * is also stored as businessReviews.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentBusinessReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both. Changes to
   * either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout businessReviews;

  @NonNull
  public final TextView closeBusinessReviews;

  /**
   * divider is typed as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout ratingsView;

  /**
   * reviewRatingBar and ratingText are separate views, and this holder does not link them. Any
   * code that shows a rating must update each of them itself.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final RelativeLayout reviewsHeader;

  /**
   * Bound from the resource ID reviews_list, and reviewsListWrapper is bound from
   * reviews_list_wrapper. Underscores in an ID become camel case in the field name.
   */
  @NonNull
  public final ListView reviewsList;

  @NonNull
  public final LinearLayout reviewsListWrapper;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Receives the views in field declaration order, right after bind has checked that each one is
   * non-null. Since the constructor is private, bind is the only way to create an instance.
   */
  private ComponentBusinessReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout businessReviews, @NonNull TextView closeBusinessReviews,
      @NonNull TextView divider, @NonNull TextView ratingText, @NonNull LinearLayout ratingsView,
      @NonNull RatingBar reviewRatingBar, @NonNull RelativeLayout reviewsHeader,
      @NonNull ListView reviewsList, @NonNull LinearLayout reviewsListWrapper,
      @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.businessReviews = businessReviews;
    this.closeBusinessReviews = closeBusinessReviews;
    this.divider = divider;
    this.ratingText = ratingText;
    this.ratingsView = ratingsView;
    this.reviewRatingBar = reviewRatingBar;
    this.reviewsHeader = reviewsHeader;
    this.reviewsList = reviewsList;
    this.reviewsListWrapper = reviewsListWrapper;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBusinessReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBusinessReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent supplies only layout
    // parameters. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_business_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBusinessReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching under the root. A null result breaks out of this block
    // with id still naming that view. Because scrollview is searched last, it is reported only
    // when all eight earlier lookups succeeded.
    missingId: {
      // The root is cast directly rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException before any child is searched.
      RelativeLayout businessReviews = (RelativeLayout) rootView;

      id = R.id.closeBusinessReviews;
      TextView closeBusinessReviews = ViewBindings.findChildViewById(rootView, id);
      if (closeBusinessReviews == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.ratingsView;
      LinearLayout ratingsView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsView == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewsHeader;
      RelativeLayout reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      // The reviews_list resource ID feeds the reviewsList field. When renaming either one, the ID
      // and the field must be kept in step.
      id = R.id.reviews_list;
      ListView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.reviews_list_wrapper;
      LinearLayout reviewsListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reviewsListWrapper == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups have returned views. The cast root is
      // passed both as rootView and as businessReviews.
      return new ComponentBusinessReviewsBinding((RelativeLayout) rootView, businessReviews,
          closeBusinessReviews, divider, ratingText, ratingsView, reviewRatingBar, reviewsHeader,
          reviewsList, reviewsListWrapper, scrollview);
    }
    // getResourceName turns the numeric ID into text of the form package:id/entry. For example, if
    // the rating bar were missing, the message would end in id/reviewRatingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
