/*
 * Gives typed access to the views of the header_dealer_detail layout under a RelativeLayout root.
 * Two of these views, bottomDivider and middleDivider, are held as plain View with no narrower
 * type. inflate builds the view tree without attaching it, adds it to parent only when asked, and
 * passes the root to bind. bind looks up all twenty-six children in a fixed order, stops at the
 * first id that finds nothing, and throws with that id's resource name; otherwise it passes every
 * view to the private constructor. The resulting object stores only final references and never
 * changes.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class HeaderDealerDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so this binding only
   * works for a layout whose root has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are final and non-null because an instance exists only after bind has found each
   * view.
   */
  @NonNull
  public final LinearLayout addressFrame;

  /**
   * Typed as View, so bind accepts any view class under this id, and no type mismatch can occur
   * for it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button callButton;

  @NonNull
  public final FrameLayout callButtonWrapper;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final LinearLayout dealerContactButtons;

  @NonNull
  public final LinearLayout dealerInfo;

  @NonNull
  public final ImageView dealerLogo;

  @NonNull
  public final TextView dealershipName;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final FrameLayout emailButtonWrapper;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView numberOfResults;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingInfo;

  @NonNull
  public final RelativeLayout resultsAndSort;

  @NonNull
  public final TextView reviewLink;

  @NonNull
  public final Button saveDealerButton;

  @NonNull
  public final FrameLayout saveDealerButtonWrapper;

  @NonNull
  public final TextView sortIcon;

  @NonNull
  public final TextView totalRatings;

  /**
   * Unlike the call, email, save and website buttons, this button has no FrameLayout wrapper
   * field, so bind checks only the button itself.
   */
  @NonNull
  public final Button tradeWorthButton;

  @NonNull
  public final Button websiteButton;

  @NonNull
  public final FrameLayout websiteButtonWrapper;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked each
   * argument against null.
   */
  private HeaderDealerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressFrame, @NonNull View bottomDivider, @NonNull Button callButton,
      @NonNull FrameLayout callButtonWrapper, @NonNull TextView cityStateZip,
      @NonNull TextView currentSort, @NonNull TextView dealerAddress,
      @NonNull LinearLayout dealerContactButtons, @NonNull LinearLayout dealerInfo,
      @NonNull ImageView dealerLogo, @NonNull TextView dealershipName, @NonNull Button emailButton,
      @NonNull FrameLayout emailButtonWrapper, @NonNull View middleDivider,
      @NonNull TextView numberOfResults, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingInfo, @NonNull RelativeLayout resultsAndSort,
      @NonNull TextView reviewLink, @NonNull Button saveDealerButton,
      @NonNull FrameLayout saveDealerButtonWrapper, @NonNull TextView sortIcon,
      @NonNull TextView totalRatings, @NonNull Button tradeWorthButton,
      @NonNull Button websiteButton, @NonNull FrameLayout websiteButtonWrapper) {
    this.rootView = rootView;
    this.addressFrame = addressFrame;
    this.bottomDivider = bottomDivider;
    this.callButton = callButton;
    this.callButtonWrapper = callButtonWrapper;
    this.cityStateZip = cityStateZip;
    this.currentSort = currentSort;
    this.dealerAddress = dealerAddress;
    this.dealerContactButtons = dealerContactButtons;
    this.dealerInfo = dealerInfo;
    this.dealerLogo = dealerLogo;
    this.dealershipName = dealershipName;
    this.emailButton = emailButton;
    this.emailButtonWrapper = emailButtonWrapper;
    this.middleDivider = middleDivider;
    this.numberOfResults = numberOfResults;
    this.ratingBar = ratingBar;
    this.ratingInfo = ratingInfo;
    this.resultsAndSort = resultsAndSort;
    this.reviewLink = reviewLink;
    this.saveDealerButton = saveDealerButton;
    this.saveDealerButtonWrapper = saveDealerButtonWrapper;
    this.sortIcon = sortIcon;
    this.totalRatings = totalRatings;
    this.tradeWorthButton = tradeWorthButton;
    this.websiteButton = websiteButton;
    this.websiteButtonWrapper = websiteButtonWrapper;
  }

  /**
   * Returns the root as RelativeLayout rather than View, which saves callers a cast when they add
   * it to a container or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied against any container, and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static HeaderDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, because attaching here would make LayoutInflater return
    // parent, and bind would then search parent instead of this layout's root.
    View root = inflater.inflate(R.layout.header_dealer_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDealerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view that was not found, and control goes to
    // the throw below; falling through to the return means all lookups succeeded.
    missingId: {
      id = R.id.addressFrame;
      LinearLayout addressFrame = ViewBindings.findChildViewById(rootView, id);
      if (addressFrame == null) {
        break missingId;
      }

      // The id uses an underscore while the field name is camelCase; error messages follow the id,
      // so a missing view here is reported as bottom_divider.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Only the first missing id is reported. For example, if callButton is absent, addressFrame
      // and bottomDivider have been found, id stays at R.id.callButton, and later missing views go
      // unmentioned.
      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callButtonWrapper;
      FrameLayout callButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (callButtonWrapper == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.currentSort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.dealerAddress;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealerContactButtons;
      LinearLayout dealerContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (dealerContactButtons == null) {
        break missingId;
      }

      id = R.id.dealerInfo;
      LinearLayout dealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealerInfo == null) {
        break missingId;
      }

      id = R.id.dealerLogo;
      ImageView dealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (dealerLogo == null) {
        break missingId;
      }

      id = R.id.dealershipName;
      TextView dealershipName = ViewBindings.findChildViewById(rootView, id);
      if (dealershipName == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.emailButtonWrapper;
      FrameLayout emailButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailButtonWrapper == null) {
        break missingId;
      }

      // Like bottomDivider, this is looked up as a plain View, so any view class with this id is
      // accepted.
      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.numberOfResults;
      TextView numberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResults == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // RatingBar throws ClassCastException rather than reaching the null check.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingInfo;
      LinearLayout ratingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfo == null) {
        break missingId;
      }

      id = R.id.resultsAndSort;
      RelativeLayout resultsAndSort = ViewBindings.findChildViewById(rootView, id);
      if (resultsAndSort == null) {
        break missingId;
      }

      id = R.id.reviewLink;
      TextView reviewLink = ViewBindings.findChildViewById(rootView, id);
      if (reviewLink == null) {
        break missingId;
      }

      id = R.id.saveDealerButton;
      Button saveDealerButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDealerButton == null) {
        break missingId;
      }

      id = R.id.saveDealerButtonWrapper;
      FrameLayout saveDealerButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveDealerButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      TextView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TextView totalRatings = ViewBindings.findChildViewById(rootView, id);
      if (totalRatings == null) {
        break missingId;
      }

      id = R.id.tradeWorthButton;
      Button tradeWorthButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeWorthButton == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      Button websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.websiteButtonWrapper;
      FrameLayout websiteButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (websiteButtonWrapper == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new HeaderDealerDetailBinding((RelativeLayout) rootView, addressFrame, bottomDivider,
          callButton, callButtonWrapper, cityStateZip, currentSort, dealerAddress,
          dealerContactButtons, dealerInfo, dealerLogo, dealershipName, emailButton,
          emailButtonWrapper, middleDivider, numberOfResults, ratingBar, ratingInfo,
          resultsAndSort, reviewLink, saveDealerButton, saveDealerButtonWrapper, sortIcon,
          totalRatings, tradeWorthButton, websiteButton, websiteButtonWrapper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the missing view's name, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
