/*
 * Gives typed access to the profile image, relative time text, review text, reviewer name and
 * rating bar of the review_list_item layout. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each child by id and either returns a filled binding or
 * throws on the first view it cannot find. The fields are final and set once, so a binding always
 * points at the tree it was made from.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView relativeTimeText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final RatingBar userRating;

  /**
   * Only bind reaches this, and only after every lookup has returned a view, so none of the fields
   * holds null.
   */
  private ReviewListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage,
      @NonNull TextView relativeTimeText, @NonNull TextView reviewText,
      @NonNull TextView reviewerName, @NonNull RatingBar userRating) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.relativeTimeText = relativeTimeText;
    this.reviewText = reviewText;
    this.reviewerName = reviewerName;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; adding happens just
    // below, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.relativeTimeText;
      TextView relativeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeText == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewerName;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.userRating;
      RatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ReviewListItemBinding((LinearLayout) rootView, profileImage, relativeTimeText,
          reviewText, reviewerName, userRating);
    }
    // id still holds the lookup that failed: if only userRating is absent, the first four lookups
    // pass and the message names the userRating id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
