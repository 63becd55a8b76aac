/*
 * Holds typed references to the child views of the row_my_listing layout, so callers reach the
 * listing row's text fields, buttons, button wrappers and image without repeated lookups. Either
 * inflate overload inflates that layout and passes the new root to bind. bind looks up all
 * twenty-nine child views in a fixed order and builds an instance only when every one is found. A
 * missing view ends binding with a NullPointerException naming the first absent id, so a caller
 * gets either a complete binding or an exception, never a partial one. All fields are final and
 * set once in the private constructor.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;

public final class RowMyListingBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionButtons;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final FrameLayout deleteButtonWrapper;

  @NonNull
  public final Button editButton;

  @NonNull
  public final FrameLayout editButtonWrapper;

  @NonNull
  public final TextView emails;

  /**
   * Typed as the app's AspectRatioImageView; because bind assigns the lookup result to this type,
   * a different view class under that id fails with ClassCastException during binding.
   */
  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final LinearLayout leads;

  @NonNull
  public final LinearLayout listingFrame;

  @NonNull
  public final RelativeLayout packageInfo;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView photos;

  @NonNull
  public final TextView photosLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final FrameLayout renewButtonWrapper;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout upgradeWrapper;

  @NonNull
  public final TextView videos;

  @NonNull
  public final TextView videosLabel;

  @NonNull
  public final TextView viewListingIcon;

  @NonNull
  public final TextView views;

  @NonNull
  public final Button vinReportButton;

  /**
   * Private so instances come only from bind, which passes every argument already checked
   * non-null; the parameter order must match the argument order of the new call in bind.
   */
  private RowMyListingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionButtons, @NonNull CardView cardView,
      @NonNull TextView dateText, @NonNull TextView daysLeft, @NonNull Button deleteButton,
      @NonNull FrameLayout deleteButtonWrapper, @NonNull Button editButton,
      @NonNull FrameLayout editButtonWrapper, @NonNull TextView emails,
      @NonNull AspectRatioImageView imageView, @NonNull LinearLayout leads,
      @NonNull LinearLayout listingFrame, @NonNull RelativeLayout packageInfo,
      @NonNull TextView packageLabel, @NonNull TextView packageName, @NonNull TextView photos,
      @NonNull TextView photosLabel, @NonNull TextView price, @NonNull Button renewButton,
      @NonNull FrameLayout renewButtonWrapper, @NonNull TextView status,
      @NonNull TextView statusLabel, @NonNull TextView title, @NonNull FrameLayout upgradeWrapper,
      @NonNull TextView videos, @NonNull TextView videosLabel, @NonNull TextView viewListingIcon,
      @NonNull TextView views, @NonNull Button vinReportButton) {
    // Plain field assignments; no view is looked up, changed or attached here.
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.cardView = cardView;
    this.dateText = dateText;
    this.daysLeft = daysLeft;
    this.deleteButton = deleteButton;
    this.deleteButtonWrapper = deleteButtonWrapper;
    this.editButton = editButton;
    this.editButtonWrapper = editButtonWrapper;
    this.emails = emails;
    this.imageView = imageView;
    this.leads = leads;
    this.listingFrame = listingFrame;
    this.packageInfo = packageInfo;
    this.packageLabel = packageLabel;
    this.packageName = packageName;
    this.photos = photos;
    this.photosLabel = photosLabel;
    this.price = price;
    this.renewButton = renewButton;
    this.renewButtonWrapper = renewButtonWrapper;
    this.status = status;
    this.statusLabel = statusLabel;
    this.title = title;
    this.upgradeWrapper = upgradeWrapper;
    this.videos = videos;
    this.videosLabel = videosLabel;
    this.viewListingIcon = viewListingIcon;
    this.views = views;
    this.vinReportButton = vinReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static RowMyListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and is done below, so root is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.row_my_listing, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the row has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowMyListingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the id
    // just searched for, and control falls through to the throw below.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the missing view;
      // because the checks run in this order, if both cardView and title were absent only cardView
      // would be reported.
      id = R.id.actionButtons;
      // findChildViewById looks for a view with this id beneath rootView and returns null when
      // none exists; the result is cast to the declared local type.
      RelativeLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // Each later step repeats the same pattern of setting id, looking up and breaking on null;
      // adding a view means adding a step here, a field, and a constructor parameter in matching
      // order.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteButtonWrapper;
      FrameLayout deleteButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonWrapper == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editButtonWrapper;
      FrameLayout editButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editButtonWrapper == null) {
        break missingId;
      }

      id = R.id.emails;
      TextView emails = ViewBindings.findChildViewById(rootView, id);
      if (emails == null) {
        break missingId;
      }

      id = R.id.imageView;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leads;
      LinearLayout leads = ViewBindings.findChildViewById(rootView, id);
      if (leads == null) {
        break missingId;
      }

      id = R.id.listingFrame;
      LinearLayout listingFrame = ViewBindings.findChildViewById(rootView, id);
      if (listingFrame == null) {
        break missingId;
      }

      id = R.id.packageInfo;
      RelativeLayout packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.packageLabel;
      TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.photos;
      TextView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosLabel;
      TextView photosLabel = ViewBindings.findChildViewById(rootView, id);
      if (photosLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.renewButton;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.renewButtonWrapper;
      FrameLayout renewButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (renewButtonWrapper == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgradeWrapper;
      FrameLayout upgradeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (upgradeWrapper == null) {
        break missingId;
      }

      id = R.id.videos;
      TextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.videosLabel;
      TextView videosLabel = ViewBindings.findChildViewById(rootView, id);
      if (videosLabel == null) {
        break missingId;
      }

      id = R.id.viewListingIcon;
      TextView viewListingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewListingIcon == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.vinReportButton;
      Button vinReportButton = ViewBindings.findChildViewById(rootView, id);
      if (vinReportButton == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast to LinearLayout assumes the
      // layout root is one.
      return new RowMyListingBinding((LinearLayout) rootView, actionButtons, cardView, dateText,
          daysLeft, deleteButton, deleteButtonWrapper, editButton, editButtonWrapper, emails,
          imageView, leads, listingFrame, packageInfo, packageLabel, packageName, photos,
          photosLabel, price, renewButton, renewButtonWrapper, status, statusLabel, title,
          upgradeWrapper, videos, videosLabel, viewListingIcon, views, vinReportButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing cardView
    // yields a name ending in id/cardView and the message needs no decoding.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
