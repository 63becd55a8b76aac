/*
 * Gives typed, non-null access to every child view the activity_paa_package_confirmation layout
 * must contain, so screen code can fill prices, counts and terms without looking each view up. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly with an existing root. bind resolves 37 members in a fixed order and treats all of them
 * as required: the first one not found stops the lookups and is named in a NullPointerException.
 * Three of the members are included sub-layouts, exposed as their own binding objects rather than
 * as views.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is non-null because bind refuses to build an instance if any single lookup fails.
 */
public final class ActivityPaaPackageConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding, not a View; its root and children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ComponentPaaBottomBarButtonsBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * Also a nested binding object, built in bind from the root of the cashOfferLayout include.
   */
  @NonNull
  public final ComponentCashOfferBinding cashOfferLayout;

  /**
   * The declared type is part of the contract: the view with this ID must be a CheckBox or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkTerms;

  /**
   * Declared as a TextView, so the view under closeButton only has to be a TextView or a subclass.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountSection;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView inspectionBadge;

  @NonNull
  public final TextView inspectionPrice;

  @NonNull
  public final LinearLayout inspectionSection;

  @NonNull
  public final TextView inspectionText;

  /**
   * The binding only holds this ProgressBar; showing and hiding it is left to callers.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView mileageFee;

  /**
   * Unlike discountSection, inspectionSection and termsSection, this section is typed as a
   * RelativeLayout, so the view found under its ID must be one.
   */
  @NonNull
  public final RelativeLayout mileageFeeSection;

  @NonNull
  public final TextView mileageFeeText;

  @NonNull
  public final TextView numberOfPhotosInPackage;

  @NonNull
  public final TextView numberOfPhotosUsed;

  @NonNull
  public final TextView numberOfVideosInPackage;

  @NonNull
  public final TextView numberOfVideosUsed;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView paaTermsOfService;

  /**
   * The third nested binding, wrapping the paaToolbarLayout include.
   */
  @NonNull
  public final ToolbarPaaBinding paaToolbarLayout;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageSelected;

  @NonNull
  public final TextView priceRange;

  /**
   * Typed as EditText, so callers can read input from it as well as set its text.
   */
  @NonNull
  public final EditText promoCode;

  @NonNull
  public final TextView refundPolicy;

  @NonNull
  public final TextView refundPolicyText;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final LinearLayout termsSection;

  @NonNull
  public final TextView termsText;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final LinearLayout videoInfo;

  @NonNull
  public final TextView weeksOnline;

  /**
   * Only assigns fields; the argument order must match the call at the end of bind, and swapping
   * two arguments of the same type would still compile while mixing up fields.
   */
  private ActivityPaaPackageConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ComponentPaaBottomBarButtonsBinding bottomButtonLayout,
      @NonNull LinearLayout bottomNavigation,
      @NonNull ComponentCashOfferBinding cashOfferLayout, @NonNull CheckBox checkTerms,
      @NonNull TextView closeButton, @NonNull TextView discount,
      @NonNull LinearLayout discountSection, @NonNull ImageView imageView2,
      @NonNull ImageView inspectionBadge, @NonNull TextView inspectionPrice,
      @NonNull LinearLayout inspectionSection, @NonNull TextView inspectionText,
      @NonNull ProgressBar loader, @NonNull TextView mileageFee,
      @NonNull RelativeLayout mileageFeeSection, @NonNull TextView mileageFeeText,
      @NonNull TextView numberOfPhotosInPackage, @NonNull TextView numberOfPhotosUsed,
      @NonNull TextView numberOfVideosInPackage, @NonNull TextView numberOfVideosUsed,
      @NonNull TextView orderTotal, @NonNull TextView paaTermsOfService,
      @NonNull ToolbarPaaBinding paaToolbarLayout, @NonNull TextView packageName,
      @NonNull TextView packagePrice, @NonNull TextView packageSelected,
      @NonNull TextView priceRange, @NonNull EditText promoCode, @NonNull TextView refundPolicy,
      @NonNull TextView refundPolicyText, @NonNull TextView stepCounter,
      @NonNull LinearLayout termsSection, @NonNull TextView termsText,
      @NonNull Toolbar toolbarTop, @NonNull LinearLayout videoInfo,
      @NonNull TextView weeksOnline) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomNavigation = bottomNavigation;
    this.cashOfferLayout = cashOfferLayout;
    this.checkTerms = checkTerms;
    this.closeButton = closeButton;
    this.discount = discount;
    this.discountSection = discountSection;
    this.imageView2 = imageView2;
    this.inspectionBadge = inspectionBadge;
    this.inspectionPrice = inspectionPrice;
    this.inspectionSection = inspectionSection;
    this.inspectionText = inspectionText;
    this.loader = loader;
    this.mileageFee = mileageFee;
    this.mileageFeeSection = mileageFeeSection;
    this.mileageFeeText = mileageFeeText;
    this.numberOfPhotosInPackage = numberOfPhotosInPackage;
    this.numberOfPhotosUsed = numberOfPhotosUsed;
    this.numberOfVideosInPackage = numberOfVideosInPackage;
    this.numberOfVideosUsed = numberOfVideosUsed;
    this.orderTotal = orderTotal;
    this.paaTermsOfService = paaTermsOfService;
    this.paaToolbarLayout = paaToolbarLayout;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.packageSelected = packageSelected;
    this.priceRange = priceRange;
    this.promoCode = promoCode;
    this.refundPolicy = refundPolicy;
    this.refundPolicyText = refundPolicyText;
    this.stepCounter = stepCounter;
    this.termsSection = termsSection;
    this.termsText = termsText;
    this.toolbarTop = toolbarTop;
    this.videoInfo = videoInfo;
    this.weeksOnline = weeksOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityPaaPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form when the root should
    // take its layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater would return the parent, not
    // the inflated root, and bind would then search and cast the wrong view. The parent only
    // supplies layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_paa_package_confirmation, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaPackageConfirmationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that its value after a break names the view that failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById looks for the ID among the root's descendants. Its generic result is
      // cast to the declared type at this assignment, so a view of the wrong class fails here with
      // ClassCastException before the null check is reached.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // Every lookup below follows this pattern: on null, leave the block with id still set to
        // the ID just searched, so later views are not looked up at all.
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include root is found, before any of the
      // later views are looked up.
      ComponentPaaBottomBarButtonsBinding bottomButtonLayoutBinding = ComponentPaaBottomBarButtonsBinding.bind(bottomButtonLayout);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      // bottom_navigation is required here, whereas the landing binding tolerates its absence.
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cashOfferLayout;
      View cashOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferLayout == null) {
        break missingId;
      }
      ComponentCashOfferBinding cashOfferLayoutBinding = ComponentCashOfferBinding.bind(cashOfferLayout);

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_section;
      LinearLayout discountSection = ViewBindings.findChildViewById(rootView, id);
      if (discountSection == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inspectionBadge;
      ImageView inspectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBadge == null) {
        break missingId;
      }

      id = R.id.inspection_price;
      TextView inspectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPrice == null) {
        break missingId;
      }

      id = R.id.inspection_section;
      LinearLayout inspectionSection = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSection == null) {
        break missingId;
      }

      id = R.id.inspection_text;
      TextView inspectionText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mileage_fee;
      TextView mileageFee = ViewBindings.findChildViewById(rootView, id);
      if (mileageFee == null) {
        break missingId;
      }

      id = R.id.mileage_fee_section;
      RelativeLayout mileageFeeSection = ViewBindings.findChildViewById(rootView, id);
      if (mileageFeeSection == null) {
        break missingId;
      }

      id = R.id.mileage_fee_text;
      TextView mileageFeeText = ViewBindings.findChildViewById(rootView, id);
      if (mileageFeeText == null) {
        break missingId;
      }

      id = R.id.number_of_photos_in_package;
      TextView numberOfPhotosInPackage = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPhotosInPackage == null) {
        break missingId;
      }

      id = R.id.number_of_photos_used;
      TextView numberOfPhotosUsed = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPhotosUsed == null) {
        break missingId;
      }

      id = R.id.number_of_videos_in_package;
      TextView numberOfVideosInPackage = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVideosInPackage == null) {
        break missingId;
      }

      id = R.id.number_of_videos_used;
      TextView numberOfVideosUsed = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVideosUsed == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.paaTermsOfService;
      TextView paaTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (paaTermsOfService == null) {
        break missingId;
      }

      id = R.id.paaToolbarLayout;
      View paaToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaToolbarLayout == null) {
        break missingId;
      }
      ToolbarPaaBinding paaToolbarLayoutBinding = ToolbarPaaBinding.bind(paaToolbarLayout);

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_price;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.packageSelected;
      TextView packageSelected = ViewBindings.findChildViewById(rootView, id);
      if (packageSelected == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      // The ID and the field differ in form here (promo_code against promoCode), as with the other
      // snake_case IDs in this method, so searching the code for one spelling will not find the
      // other.
      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.refundPolicy;
      TextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicy == null) {
        break missingId;
      }

      id = R.id.refundPolicyText;
      TextView refundPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyText == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.termsSection;
      LinearLayout termsSection = ViewBindings.findChildViewById(rootView, id);
      if (termsSection == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.video_info;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.weeks_online;
      TextView weeksOnline = ViewBindings.findChildViewById(rootView, id);
      if (weeksOnline == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The cast requires the root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ActivityPaaPackageConfirmationBinding((RelativeLayout) rootView, appBar,
          bottomButtonLayoutBinding, bottomNavigation, cashOfferLayoutBinding, checkTerms,
          closeButton, discount, discountSection, imageView2, inspectionBadge, inspectionPrice,
          inspectionSection, inspectionText, loader, mileageFee, mileageFeeSection, mileageFeeText,
          numberOfPhotosInPackage, numberOfPhotosUsed, numberOfVideosInPackage, numberOfVideosUsed,
          orderTotal, paaTermsOfService, paaToolbarLayoutBinding, packageName, packagePrice,
          packageSelected, priceRange, promoCode, refundPolicy, refundPolicyText, stepCounter,
          termsSection, termsText, toolbarTop, videoInfo, weeksOnline);
    }
    // Runs only after a break. For example, if discount_section is missing, the seven lookups
    // before it have succeeded, id equals R.id.discount_section, the message ends with its full
    // resource name in the form package:id/discount_section, and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
