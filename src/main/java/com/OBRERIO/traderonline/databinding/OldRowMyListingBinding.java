/*
 * Binds the twenty-six required child views of the old_row_my_listing layout, whose root is a
 * LinearLayout, to final fields. Both inflate overloads build the tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up every child by id in a
 * fixed order and casts each to its field type. It returns a complete binding only when every
 * lookup succeeds; otherwise it throws naming the first missing id. A binding never changes after
 * construction.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;

/**
 * Constructed only by bind through the private constructor, so every public field is known to be
 * non-null.
 */
public final class OldRowMyListingBinding implements ViewBinding {
  /**
   * The root LinearLayout; it is not among the looked-up fields and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four LinearLayout button rows (draft, edit-remove, edit-upgrade-remove, expired), found by ids
   * written with underscores, unlike the camel-case ids of the other children.
   */
  @NonNull
  public final LinearLayout buttonsDraft;

  @NonNull
  public final LinearLayout buttonsEditRemove;

  @NonNull
  public final LinearLayout buttonsEditUpgradeRemove;

  @NonNull
  public final LinearLayout buttonsExpired;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateText;

  /**
   * The delete, edit, resume and upgrade FrameLayouts are separate views per listing state, so,
   * for example, deleteActiveListing and deleteDraftListing are distinct objects.
   */
  @NonNull
  public final FrameLayout deleteActiveListing;

  @NonNull
  public final FrameLayout deleteDraftListing;

  @NonNull
  public final FrameLayout deleteExpiredListing;

  @NonNull
  public final FrameLayout deletePendingListing;

  @NonNull
  public final FrameLayout editActiveListing;

  @NonNull
  public final FrameLayout editPendingListing;

  @NonNull
  public final TextView emails;

  /**
   * Typed as the project's AspectRatioImageView, so a plain ImageView under this id fails the cast
   * in bind.
   */
  @NonNull
  public final AspectRatioImageView imageView;

  /**
   * A LinearLayout, unlike the TextView counters around it such as emails and views.
   */
  @NonNull
  public final LinearLayout leads;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView photoVideo;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout resumeDraftListing;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout upgradeActiveListing;

  @NonNull
  public final FrameLayout upgradeExpiredListing;

  /**
   * A TextView separate from the upgradeExpiredListing FrameLayout, so the two are looked up and
   * checked independently.
   */
  @NonNull
  public final TextView upgradeExpiredListingText;

  @NonNull
  public final TextView viewListingIcon;

  @NonNull
  public final TextView views;

  /**
   * Stores the views exactly as bind passes them, in the same order; it checks nothing itself, so
   * reordering parameters means updating the call in bind to match.
   */
  private OldRowMyListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsDraft, @NonNull LinearLayout buttonsEditRemove,
      @NonNull LinearLayout buttonsEditUpgradeRemove, @NonNull LinearLayout buttonsExpired,
      @NonNull CardView cardView, @NonNull TextView dateText,
      @NonNull FrameLayout deleteActiveListing, @NonNull FrameLayout deleteDraftListing,
      @NonNull FrameLayout deleteExpiredListing, @NonNull FrameLayout deletePendingListing,
      @NonNull FrameLayout editActiveListing, @NonNull FrameLayout editPendingListing,
      @NonNull TextView emails, @NonNull AspectRatioImageView imageView,
      @NonNull LinearLayout leads, @NonNull TextView packageName, @NonNull TextView photoVideo,
      @NonNull TextView price, @NonNull FrameLayout resumeDraftListing, @NonNull TextView status,
      @NonNull TextView title, @NonNull FrameLayout upgradeActiveListing,
      @NonNull FrameLayout upgradeExpiredListing, @NonNull TextView upgradeExpiredListingText,
      @NonNull TextView viewListingIcon, @NonNull TextView views) {
    this.rootView = rootView;
    this.buttonsDraft = buttonsDraft;
    this.buttonsEditRemove = buttonsEditRemove;
    this.buttonsEditUpgradeRemove = buttonsEditUpgradeRemove;
    this.buttonsExpired = buttonsExpired;
    this.cardView = cardView;
    this.dateText = dateText;
    this.deleteActiveListing = deleteActiveListing;
    this.deleteDraftListing = deleteDraftListing;
    this.deleteExpiredListing = deleteExpiredListing;
    this.deletePendingListing = deletePendingListing;
    this.editActiveListing = editActiveListing;
    this.editPendingListing = editPendingListing;
    this.emails = emails;
    this.imageView = imageView;
    this.leads = leads;
    this.packageName = packageName;
    this.photoVideo = photoVideo;
    this.price = price;
    this.resumeDraftListing = resumeDraftListing;
    this.status = status;
    this.title = title;
    this.upgradeActiveListing = upgradeActiveListing;
    this.upgradeExpiredListing = upgradeExpiredListing;
    this.upgradeExpiredListingText = upgradeExpiredListingText;
    this.viewListingIcon = viewListingIcon;
    this.views = views;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent: the root's layout_ attributes get no container to build
   * layout params from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static OldRowMyListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldRowMyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not parent; the manual addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.old_row_my_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldRowMyListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from any lookup leaves this labeled block, skipping the return and landing on the
    // throw. The order is fixed, so with both dateText and views missing only dateText is
    // reported, and lookups after it never run.
    missingId: {
      id = R.id.buttons_draft;
      // findChildViewById searches only below rootView, and its generic result is cast to
      // LinearLayout here, so a view of another class with this id throws ClassCastException.
      LinearLayout buttonsDraft = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDraft == null) {
        break missingId;
      }

      id = R.id.buttons_edit_remove;
      LinearLayout buttonsEditRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonsEditRemove == null) {
        break missingId;
      }

      id = R.id.buttons_edit_upgrade_remove;
      LinearLayout buttonsEditUpgradeRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonsEditUpgradeRemove == null) {
        break missingId;
      }

      id = R.id.buttons_expired;
      LinearLayout buttonsExpired = ViewBindings.findChildViewById(rootView, id);
      if (buttonsExpired == null) {
        break missingId;
      }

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

      id = R.id.deleteActiveListing;
      FrameLayout deleteActiveListing = ViewBindings.findChildViewById(rootView, id);
      if (deleteActiveListing == null) {
        break missingId;
      }

      id = R.id.deleteDraftListing;
      FrameLayout deleteDraftListing = ViewBindings.findChildViewById(rootView, id);
      if (deleteDraftListing == null) {
        break missingId;
      }

      id = R.id.deleteExpiredListing;
      FrameLayout deleteExpiredListing = ViewBindings.findChildViewById(rootView, id);
      if (deleteExpiredListing == null) {
        break missingId;
      }

      id = R.id.deletePendingListing;
      FrameLayout deletePendingListing = ViewBindings.findChildViewById(rootView, id);
      if (deletePendingListing == null) {
        break missingId;
      }

      id = R.id.editActiveListing;
      FrameLayout editActiveListing = ViewBindings.findChildViewById(rootView, id);
      if (editActiveListing == null) {
        break missingId;
      }

      id = R.id.editPendingListing;
      FrameLayout editPendingListing = ViewBindings.findChildViewById(rootView, id);
      if (editPendingListing == null) {
        break missingId;
      }

      id = R.id.emails;
      TextView emails = ViewBindings.findChildViewById(rootView, id);
      if (emails == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast is to the project type, so the lookup succeeds only if the layout uses that
      // custom view under this id.
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leads;
      LinearLayout leads = ViewBindings.findChildViewById(rootView, id);
      if (leads == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.photoVideo;
      TextView photoVideo = ViewBindings.findChildViewById(rootView, id);
      if (photoVideo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.resumeDraftListing;
      FrameLayout resumeDraftListing = ViewBindings.findChildViewById(rootView, id);
      if (resumeDraftListing == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgradeActiveListing;
      FrameLayout upgradeActiveListing = ViewBindings.findChildViewById(rootView, id);
      if (upgradeActiveListing == null) {
        break missingId;
      }

      id = R.id.upgradeExpiredListing;
      FrameLayout upgradeExpiredListing = ViewBindings.findChildViewById(rootView, id);
      if (upgradeExpiredListing == null) {
        break missingId;
      }

      id = R.id.upgradeExpiredListingText;
      TextView upgradeExpiredListingText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeExpiredListingText == null) {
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

      // Reached only after all twenty-six lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new OldRowMyListingBinding((LinearLayout) rootView, buttonsDraft, buttonsEditRemove,
          buttonsEditUpgradeRemove, buttonsExpired, cardView, dateText, deleteActiveListing,
          deleteDraftListing, deleteExpiredListing, deletePendingListing, editActiveListing,
          editPendingListing, emails, imageView, leads, packageName, photoVideo, price,
          resumeDraftListing, status, title, upgradeActiveListing, upgradeExpiredListing,
          upgradeExpiredListingText, viewListingIcon, views);
    }
    // id still holds the failed lookup's id; getResourceName gives its package:type/entry name, so
    // the message shows an id such as buttons_expired rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
