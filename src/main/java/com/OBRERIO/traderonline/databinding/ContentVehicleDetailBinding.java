/*
 * Gives typed access to the views of the content_vehicle_detail layout through public final
 * fields. Callers either use one of the two inflate methods, which both end in bind, or call bind
 * on a view tree they already have. bind looks up each child view by its resource id, wraps three
 * included sub-layouts in their own binding classes, and passes everything by position to the
 * private constructor. Some lookups are required: if one of those views is absent, binding ends
 * with a NullPointerException that names its id. Every other field may be null, so callers must
 * check those before use.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesLayout;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.MoreFromDealerLayout;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the views
 * found under one root, so inflating twice gives two independent bindings.
 */
public final class ContentVehicleDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind. It is kept private and exposed through
   * getRoot, so callers can attach or show the whole layout.
   */
  private final LinearLayout rootView;

  /**
   * May be null: bind keeps a missing action_email_seller view as null instead of failing, so
   * check this field before setting listeners on it.
   */
  public final FrameLayout actionEmailSeller;

  public final FrameLayout actionRequestInspectionReport;

  /**
   * Never null in a constructed binding, because bind throws when this view is absent. The same
   * holds for every field whose lookup in bind is followed by a break.
   */
  public final TextView adPopStatsLastDaysText;

  public final TextView adPopStatsNumberTimesSavedText;

  public final TextView adPopStatsSavedIcon;

  public final TextView adPopStatsSavedText;

  public final TextView adPopStatsSeenIcon;

  public final TextView adPopStatsTimesSeenText;

  public final LinearLayout dealerInfoLayout;

  public final TextView descriptionLayout;

  /**
   * A nested binding for an included layout, not a view. It is null when the tree has no
   * detaiLOptionsButtonsLayout child. Otherwise it is built by that binding's own bind.
   */
  public final ContentDetailOptionButtonsBinding detaiLOptionsButtonsLayout;

  public final RelativeLayout detailsLayout;

  public final TextView distance;

  /**
   * Typed as plain View, so only View methods are available without a cast. It may be null,
   * because bind does not require it.
   */
  public final View divider;

  public final LinearLayout dualColumns;

  public final TextView emailSellerIcon;

  public final FrameLayout floorplanButton;

  public final TextView floorplanIcon;

  public final ImageView floorplanImageView;

  public final LinearLayout floorplanView;

  /**
   * Same pattern as detaiLOptionsButtonsLayout: a nested binding for the header include, or null
   * when that include is absent.
   */
  public final HeaderDealerDetailBinding headerDealerDetailLayout;

  public final ImageView inspectionBadge;

  public final TextView inspectionReportDivider;

  public final Button inspectionReportEmailButton;

  public final TextView inspectionReportTitle;

  public final LinearLayout inspectionReportView;

  public final TextView leaseAmount;

  public final LinearLayout leaseData;

  public final TextView leaseDetails;

  public final TextView location;

  public final LinearLayout locationSection;

  public final RelativeLayout makeAnOfferButton;

  public final FrameLayout makeAnOfferButtonFrame;

  public final TextView makeAnOfferIcon;

  public final TextView makeAnOfferText;

  public final RelativeLayout makeOfferSection;

  public final RelativeLayout middleActionButtons;

  public final Button middleCallButton;

  public final Button middleEmailButton;

  public final TextView modelTrim;

  /**
   * Custom view classes from the horizontal vehicles section package. Both lookups are optional,
   * so either field may be null.
   */
  public final HorizontalVehiclesLayout moreAdsFromDealer;

  public final MoreFromDealerLayout moreFromDealerSection;

  public final TextView msrpLabel;

  public final TextView msrpText;

  public final TextView phoneNumber;

  public final FrameLayout phoneNumberFrame;

  public final LinearLayout popularityStatsView;

  public final TextView priceAsterisk;

  public final TextView priceDisclaimer;

  public final RelativeLayout priceLayout;

  public final TextView priceMileage;

  public final LinearLayout priceSection;

  public final TextView privateSellerBadge;

  public final RelativeLayout prominentInfo;

  public final TextView readText;

  public final TextView rentalAmount;

  public final LinearLayout rentalData;

  /**
   * requestBestPriceButton and requestBestPriceText are required, but requestBestPriceIcon between
   * them is not. Only the icon needs a null check.
   */
  public final FrameLayout requestBestPriceButton;

  public final TextView requestBestPriceIcon;

  public final TextView requestBestPriceText;

  public final Button requestPriceButton;

  public final FrameLayout requestPriceButtonFrame;

  public final TextView requestPriceIcon;

  public final FrameLayout requestVideoChat;

  /**
   * The review section, its icon, and both read and write links are required, as are readText and
   * writeText.
   */
  public final LinearLayout reviewLinkSection;

  public final TextView reviewsIcon;

  public final RelativeLayout reviewsReadLink;

  public final RelativeLayout reviewsWriteLink;

  public final TextView saveButtonText;

  public final FrameLayout saveCta;

  public final TextView saveCtaDescription;

  public final TextView savedListingIcon;

  public final TextView showMoreDescription;

  public final TextView showMoreDetails;

  public final LinearLayout specsLayout;

  public final TextView specsTitle;

  /**
   * tagLineIcon, tagLineText and tagline are all required by bind, so the whole tagline group is
   * non-null once binding succeeds.
   */
  public final TextView tagLineIcon;

  public final TextView tagLineText;

  public final LinearLayout tagline;

  public final TextView titleDescription;

  public final FrameLayout tradeWorth;

  public final TextView tradeWorthIcon;

  public final TextView traderAssuranceText;

  /**
   * Third nested binding, null when the tree has no vehicleDealerDetailLayout child.
   */
  public final ContentVehicleDealerDetailBinding vehicleDealerDetailLayout;

  public final TextView vehicleHistoryReportLayout;

  public final TextView videoChatIcon;

  /**
   * Of the vin report views, only vinReportButton and vinReportSection are required. The badge,
   * its CardView wrapper and the icon may be null.
   */
  public final TextView vinReportBadge;

  public final CardView vinReportBadgeWrapper;

  public final Button vinReportButton;

  public final ImageView vinReportIcon;

  public final LinearLayout vinReportSection;

  public final TextView writeText;

  public final TextView yearMake;

  /**
   * Only stores what it is given and does no null checks of its own, so the split between required
   * and optional views is kept by bind alone. Arguments are matched by position, and many share
   * the TextView type. Swapping two of them still compiles but wires fields to the wrong views, so
   * this parameter order and the argument order at bind's return must change together.
   */
  private ContentVehicleDetailBinding(LinearLayout rootView, FrameLayout actionEmailSeller,
      FrameLayout actionRequestInspectionReport, TextView adPopStatsLastDaysText,
      TextView adPopStatsNumberTimesSavedText, TextView adPopStatsSavedIcon,
      TextView adPopStatsSavedText, TextView adPopStatsSeenIcon, TextView adPopStatsTimesSeenText,
      LinearLayout dealerInfoLayout, TextView descriptionLayout,
      ContentDetailOptionButtonsBinding detaiLOptionsButtonsLayout, RelativeLayout detailsLayout,
      TextView distance, View divider, LinearLayout dualColumns, TextView emailSellerIcon,
      FrameLayout floorplanButton, TextView floorplanIcon, ImageView floorplanImageView,
      LinearLayout floorplanView, HeaderDealerDetailBinding headerDealerDetailLayout,
      ImageView inspectionBadge, TextView inspectionReportDivider, Button inspectionReportEmailButton,
      TextView inspectionReportTitle, LinearLayout inspectionReportView, TextView leaseAmount,
      LinearLayout leaseData, TextView leaseDetails, TextView location,
      LinearLayout locationSection, RelativeLayout makeAnOfferButton,
      FrameLayout makeAnOfferButtonFrame, TextView makeAnOfferIcon, TextView makeAnOfferText,
      RelativeLayout makeOfferSection, RelativeLayout middleActionButtons, Button middleCallButton,
      Button middleEmailButton, TextView modelTrim, HorizontalVehiclesLayout moreAdsFromDealer,
      MoreFromDealerLayout moreFromDealerSection, TextView msrpLabel, TextView msrpText,
      TextView phoneNumber, FrameLayout phoneNumberFrame, LinearLayout popularityStatsView,
      TextView priceAsterisk, TextView priceDisclaimer, RelativeLayout priceLayout,
      TextView priceMileage, LinearLayout priceSection, TextView privateSellerBadge,
      RelativeLayout prominentInfo, TextView readText, TextView rentalAmount,
      LinearLayout rentalData, FrameLayout requestBestPriceButton, TextView requestBestPriceIcon,
      TextView requestBestPriceText, Button requestPriceButton,
      FrameLayout requestPriceButtonFrame, TextView requestPriceIcon, FrameLayout requestVideoChat,
      LinearLayout reviewLinkSection, TextView reviewsIcon, RelativeLayout reviewsReadLink,
      RelativeLayout reviewsWriteLink, TextView saveButtonText, FrameLayout saveCta,
      TextView saveCtaDescription, TextView savedListingIcon, TextView showMoreDescription,
      TextView showMoreDetails, LinearLayout specsLayout, TextView specsTitle,
      TextView tagLineIcon, TextView tagLineText, LinearLayout tagline, TextView titleDescription,
      FrameLayout tradeWorth, TextView tradeWorthIcon, TextView traderAssuranceText,
      ContentVehicleDealerDetailBinding vehicleDealerDetailLayout,
      TextView vehicleHistoryReportLayout, TextView videoChatIcon, TextView vinReportBadge,
      CardView vinReportBadgeWrapper, Button vinReportButton, ImageView vinReportIcon,
      LinearLayout vinReportSection, TextView writeText, TextView yearMake) {
    this.rootView = rootView;
    this.actionEmailSeller = actionEmailSeller;
    this.actionRequestInspectionReport = actionRequestInspectionReport;
    this.adPopStatsLastDaysText = adPopStatsLastDaysText;
    this.adPopStatsNumberTimesSavedText = adPopStatsNumberTimesSavedText;
    this.adPopStatsSavedIcon = adPopStatsSavedIcon;
    this.adPopStatsSavedText = adPopStatsSavedText;
    this.adPopStatsSeenIcon = adPopStatsSeenIcon;
    this.adPopStatsTimesSeenText = adPopStatsTimesSeenText;
    this.dealerInfoLayout = dealerInfoLayout;
    this.descriptionLayout = descriptionLayout;
    this.detaiLOptionsButtonsLayout = detaiLOptionsButtonsLayout;
    this.detailsLayout = detailsLayout;
    this.distance = distance;
    this.divider = divider;
    this.dualColumns = dualColumns;
    this.emailSellerIcon = emailSellerIcon;
    this.floorplanButton = floorplanButton;
    this.floorplanIcon = floorplanIcon;
    this.floorplanImageView = floorplanImageView;
    this.floorplanView = floorplanView;
    this.headerDealerDetailLayout = headerDealerDetailLayout;
    this.inspectionBadge = inspectionBadge;
    this.inspectionReportDivider = inspectionReportDivider;
    this.inspectionReportEmailButton = inspectionReportEmailButton;
    this.inspectionReportTitle = inspectionReportTitle;
    this.inspectionReportView = inspectionReportView;
    this.leaseAmount = leaseAmount;
    this.leaseData = leaseData;
    this.leaseDetails = leaseDetails;
    this.location = location;
    this.locationSection = locationSection;
    this.makeAnOfferButton = makeAnOfferButton;
    this.makeAnOfferButtonFrame = makeAnOfferButtonFrame;
    this.makeAnOfferIcon = makeAnOfferIcon;
    this.makeAnOfferText = makeAnOfferText;
    this.makeOfferSection = makeOfferSection;
    this.middleActionButtons = middleActionButtons;
    this.middleCallButton = middleCallButton;
    this.middleEmailButton = middleEmailButton;
    this.modelTrim = modelTrim;
    this.moreAdsFromDealer = moreAdsFromDealer;
    this.moreFromDealerSection = moreFromDealerSection;
    this.msrpLabel = msrpLabel;
    this.msrpText = msrpText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberFrame = phoneNumberFrame;
    this.popularityStatsView = popularityStatsView;
    this.priceAsterisk = priceAsterisk;
    this.priceDisclaimer = priceDisclaimer;
    this.priceLayout = priceLayout;
    this.priceMileage = priceMileage;
    this.priceSection = priceSection;
    this.privateSellerBadge = privateSellerBadge;
    this.prominentInfo = prominentInfo;
    this.readText = readText;
    this.rentalAmount = rentalAmount;
    this.rentalData = rentalData;
    this.requestBestPriceButton = requestBestPriceButton;
    this.requestBestPriceIcon = requestBestPriceIcon;
    this.requestBestPriceText = requestBestPriceText;
    this.requestPriceButton = requestPriceButton;
    this.requestPriceButtonFrame = requestPriceButtonFrame;
    this.requestPriceIcon = requestPriceIcon;
    this.requestVideoChat = requestVideoChat;
    this.reviewLinkSection = reviewLinkSection;
    this.reviewsIcon = reviewsIcon;
    this.reviewsReadLink = reviewsReadLink;
    this.reviewsWriteLink = reviewsWriteLink;
    this.saveButtonText = saveButtonText;
    this.saveCta = saveCta;
    this.saveCtaDescription = saveCtaDescription;
    this.savedListingIcon = savedListingIcon;
    this.showMoreDescription = showMoreDescription;
    this.showMoreDetails = showMoreDetails;
    this.specsLayout = specsLayout;
    this.specsTitle = specsTitle;
    this.tagLineIcon = tagLineIcon;
    this.tagLineText = tagLineText;
    this.tagline = tagline;
    this.titleDescription = titleDescription;
    this.tradeWorth = tradeWorth;
    this.tradeWorthIcon = tradeWorthIcon;
    this.traderAssuranceText = traderAssuranceText;
    this.vehicleDealerDetailLayout = vehicleDealerDetailLayout;
    this.vehicleHistoryReportLayout = vehicleHistoryReportLayout;
    this.videoChatIcon = videoChatIcon;
    this.vinReportBadge = vinReportBadge;
    this.vinReportBadgeWrapper = vinReportBadgeWrapper;
    this.vinReportButton = vinReportButton;
    this.vinReportIcon = vinReportIcon;
    this.vinReportSection = vinReportSection;
    this.writeText = writeText;
    this.yearMake = yearMake;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, the type bind cast the root
   * to, so callers need no cast of their own.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_ attributes, so the caller must supply layout params when adding the
   * view to a container.
   */
  public static ContentVehicleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentVehicleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. A non-null parent still
    // provides layout params, and the call returns the new root. Passing true would make inflate
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_vehicle_detail, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws after the root has already been added to parent,
    // so a failed call can leave the inflated tree attached.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on one produced by inflate. The
   * root must be a LinearLayout, or the cast in the return statement throws ClassCastException.
   * findChildViewById is generic, so the cast to each local's declared type happens at the
   * assignment. A found view of another class throws ClassCastException there.
   */
  public static ContentVehicleDetailBinding bind(View rootView) {
    // Views without a null check are optional in some layout variants.
    int id;
    // A labeled block, not a loop: break missingId skips the remaining lookups and the return, and
    // lands on the error path below. The label shares its name with the String local after the
    // block, which Java allows because labels and variables use separate namespaces.
    missingId: {
      id = R.id.action_email_seller;
      // Optional lookup: a null result is kept and later passed to the constructor unchanged.
      FrameLayout actionEmailSeller = ViewBindings.findChildViewById(rootView, id);

      id = R.id.action_request_inspection_report;
      FrameLayout actionRequestInspectionReport = ViewBindings.findChildViewById(rootView, id);

      id = R.id.adPopStatsLastDaysText;
      TextView adPopStatsLastDaysText = ViewBindings.findChildViewById(rootView, id);
      // First required view. Lookups run in the order written, so when several required views are
      // absent, only the first in this order is reported.
      if (adPopStatsLastDaysText == null) {
        break missingId;
      }

      id = R.id.adPopStatsNumberTimesSavedText;
      TextView adPopStatsNumberTimesSavedText = ViewBindings.findChildViewById(rootView, id);
      if (adPopStatsNumberTimesSavedText == null) {
        break missingId;
      }

      id = R.id.adPopStatsSavedIcon;
      TextView adPopStatsSavedIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPopStatsSavedIcon == null) {
        break missingId;
      }

      id = R.id.adPopStatsSavedText;
      TextView adPopStatsSavedText = ViewBindings.findChildViewById(rootView, id);
      if (adPopStatsSavedText == null) {
        break missingId;
      }

      id = R.id.adPopStatsSeenIcon;
      TextView adPopStatsSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPopStatsSeenIcon == null) {
        break missingId;
      }

      id = R.id.adPopStatsTimesSeenText;
      TextView adPopStatsTimesSeenText = ViewBindings.findChildViewById(rootView, id);
      if (adPopStatsTimesSeenText == null) {
        break missingId;
      }

      id = R.id.dealerInfoLayout;
      LinearLayout dealerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerInfoLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TextView descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.detaiLOptionsButtonsLayout;
      // Looked up as plain View because it is the root of an included layout. Its concrete type is
      // left to the nested binding.
      View detaiLOptionsButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      ContentDetailOptionButtonsBinding detaiLOptionsButtonsBinding;
      if (detaiLOptionsButtonsLayout != null) {
        // Delegates to the included layout's own binding class, so the views inside the include
        // are resolved there rather than in this method.
        detaiLOptionsButtonsBinding = ContentDetailOptionButtonsBinding.bind(detaiLOptionsButtonsLayout);
      }
      else {
        // Null stands in for the whole nested binding when the include is absent. Callers must
        // check this field itself before reaching any inner view.
        detaiLOptionsButtonsBinding = null;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dualColumns;
      LinearLayout dualColumns = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emailSellerIcon;
      TextView emailSellerIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.floorplanButton;
      FrameLayout floorplanButton = ViewBindings.findChildViewById(rootView, id);
      // floorplanButton and floorplanIcon are required, while floorplanImageView and floorplanView
      // below may be null.
      if (floorplanButton == null) {
        break missingId;
      }

      id = R.id.floorplanIcon;
      TextView floorplanIcon = ViewBindings.findChildViewById(rootView, id);
      if (floorplanIcon == null) {
        break missingId;
      }

      id = R.id.floorplanImageView;
      ImageView floorplanImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.floorplanView;
      LinearLayout floorplanView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.headerDealerDetailLayout;
      View headerDealerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      HeaderDealerDetailBinding headerDealerDetailBinding;
      if (headerDealerDetailLayout != null) {
        // Same pattern as the option buttons include: a nested binding when the header include is
        // present, null otherwise.
        headerDealerDetailBinding = HeaderDealerDetailBinding.bind(headerDealerDetailLayout);
      }
      else {
        headerDealerDetailBinding = null;
      }

      id = R.id.inspectionBadge;
      ImageView inspectionBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inspectionReportDivider;
      TextView inspectionReportDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inspectionReportEmailButton;
      Button inspectionReportEmailButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inspectionReportTitle;
      TextView inspectionReportTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inspectionReportView;
      LinearLayout inspectionReportView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leaseAmount;
      TextView leaseAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leaseData;
      LinearLayout leaseData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leaseDetails;
      TextView leaseDetails = ViewBindings.findChildViewById(rootView, id);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);

      id = R.id.locationSection;
      LinearLayout locationSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.makeAnOfferButton;
      RelativeLayout makeAnOfferButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.makeAnOfferButtonFrame;
      FrameLayout makeAnOfferButtonFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.makeAnOfferIcon;
      TextView makeAnOfferIcon = ViewBindings.findChildViewById(rootView, id);
      // makeAnOfferIcon is the only required view of the make-offer group. The button, its frame,
      // the text and makeOfferSection may all be null.
      if (makeAnOfferIcon == null) {
        break missingId;
      }

      id = R.id.makeAnOfferText;
      TextView makeAnOfferText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.makeOfferSection;
      RelativeLayout makeOfferSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.middleActionButtons;
      RelativeLayout middleActionButtons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.middleCallButton;
      Button middleCallButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.middleEmailButton;
      Button middleEmailButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.modelTrim;
      TextView modelTrim = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreAdsFromDealer;
      HorizontalVehiclesLayout moreAdsFromDealer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreFromDealerSection;
      MoreFromDealerLayout moreFromDealerSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.msrpLabel;
      TextView msrpLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.msrpText;
      TextView msrpText = ViewBindings.findChildViewById(rootView, id);
      // msrpText is required, while msrpLabel looked up just above may be null.
      if (msrpText == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.phoneNumberFrame;
      FrameLayout phoneNumberFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.popularityStatsView;
      LinearLayout popularityStatsView = ViewBindings.findChildViewById(rootView, id);
      if (popularityStatsView == null) {
        break missingId;
      }

      id = R.id.priceAsterisk;
      TextView priceAsterisk = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceDisclaimer;
      TextView priceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      // priceDisclaimer is the only required view among the price lookups. priceAsterisk,
      // priceLayout, priceMileage and priceSection may all be null.
      if (priceDisclaimer == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceMileage;
      TextView priceMileage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceSection;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.privateSellerBadge;
      TextView privateSellerBadge = ViewBindings.findChildViewById(rootView, id);

      // Some resource ids differ from their field names: prominent_info, specs_title,
      // title_description, action_email_seller and the vinReport_ ids use underscores, while the
      // fields use camel case. Search the layout by the id, not by the field name.
      id = R.id.prominent_info;
      RelativeLayout prominentInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.readText;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.rentalAmount;
      TextView rentalAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rentalData;
      LinearLayout rentalData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.requestBestPriceButton;
      FrameLayout requestBestPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBestPriceButton == null) {
        break missingId;
      }

      id = R.id.requestBestPriceIcon;
      // An optional lookup placed between two required ones, so its null result does not stop
      // binding.
      TextView requestBestPriceIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.requestBestPriceText;
      TextView requestBestPriceText = ViewBindings.findChildViewById(rootView, id);
      if (requestBestPriceText == null) {
        break missingId;
      }

      id = R.id.requestPriceButton;
      Button requestPriceButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.requestPriceButtonFrame;
      FrameLayout requestPriceButtonFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.requestPriceIcon;
      TextView requestPriceIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.requestVideoChat;
      FrameLayout requestVideoChat = ViewBindings.findChildViewById(rootView, id);
      // requestVideoChat and videoChatIcon further down are both required.
      if (requestVideoChat == null) {
        break missingId;
      }

      id = R.id.reviewLinkSection;
      LinearLayout reviewLinkSection = ViewBindings.findChildViewById(rootView, id);
      // All four review lookups break on null, so a layout that drops the reviews block makes this
      // method throw.
      if (reviewLinkSection == null) {
        break missingId;
      }

      id = R.id.reviewsIcon;
      TextView reviewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewsIcon == null) {
        break missingId;
      }

      id = R.id.reviewsReadLink;
      RelativeLayout reviewsReadLink = ViewBindings.findChildViewById(rootView, id);
      if (reviewsReadLink == null) {
        break missingId;
      }

      id = R.id.reviewsWriteLink;
      RelativeLayout reviewsWriteLink = ViewBindings.findChildViewById(rootView, id);
      if (reviewsWriteLink == null) {
        break missingId;
      }

      id = R.id.saveButtonText;
      TextView saveButtonText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.saveCta;
      FrameLayout saveCta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.saveCtaDescription;
      TextView saveCtaDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.savedListingIcon;
      TextView savedListingIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.showMoreDescription;
      TextView showMoreDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.showMoreDetails;
      TextView showMoreDetails = ViewBindings.findChildViewById(rootView, id);

      id = R.id.specsLayout;
      LinearLayout specsLayout = ViewBindings.findChildViewById(rootView, id);
      // specsLayout is required, while specsTitle below it may be null.
      if (specsLayout == null) {
        break missingId;
      }

      id = R.id.specs_title;
      TextView specsTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tagLineIcon;
      TextView tagLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagLineIcon == null) {
        break missingId;
      }

      id = R.id.tagLineText;
      TextView tagLineText = ViewBindings.findChildViewById(rootView, id);
      if (tagLineText == null) {
        break missingId;
      }

      id = R.id.tagline;
      LinearLayout tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tradeWorth;
      FrameLayout tradeWorth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tradeWorthIcon;
      TextView tradeWorthIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.traderAssuranceText;
      TextView traderAssuranceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vehicleDealerDetailLayout;
      View vehicleDealerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      ContentVehicleDealerDetailBinding vehicleDealerDetailBinding;
      if (vehicleDealerDetailLayout != null) {
        // Third include handled the same way: bound through its own class when present, left null
        // when absent.
        vehicleDealerDetailBinding = ContentVehicleDealerDetailBinding.bind(vehicleDealerDetailLayout);
      }
      else {
        vehicleDealerDetailBinding = null;
      }

      id = R.id.vehicleHistoryReportLayout;
      TextView vehicleHistoryReportLayout = ViewBindings.findChildViewById(rootView, id);
      // Required: its absence breaks out here, even though the nested dealer binding just above
      // may be null.
      if (vehicleHistoryReportLayout == null) {
        break missingId;
      }

      id = R.id.videoChatIcon;
      TextView videoChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoChatIcon == null) {
        break missingId;
      }

      id = R.id.vinReport_badge;
      TextView vinReportBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vinReport_badge_wrapper;
      CardView vinReportBadgeWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vinReportButton;
      Button vinReportButton = ViewBindings.findChildViewById(rootView, id);
      // vinReportButton is required, while the badge, its wrapper and the icon around it are not.
      if (vinReportButton == null) {
        break missingId;
      }

      id = R.id.vinReport_icon;
      ImageView vinReportIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vinReportSection;
      LinearLayout vinReportSection = ViewBindings.findChildViewById(rootView, id);
      if (vinReportSection == null) {
        break missingId;
      }

      id = R.id.writeText;
      TextView writeText = ViewBindings.findChildViewById(rootView, id);
      // writeText is the last required lookup. yearMake after it may be null, so no break can
      // happen after this check.
      if (writeText == null) {
        break missingId;
      }

      id = R.id.yearMake;
      TextView yearMake = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup found its view. The cast assumes the layout root
      // is a LinearLayout, and the arguments must stay in constructor order.
      return new ContentVehicleDetailBinding((LinearLayout) rootView, actionEmailSeller,
          actionRequestInspectionReport, adPopStatsLastDaysText, adPopStatsNumberTimesSavedText,
          adPopStatsSavedIcon, adPopStatsSavedText, adPopStatsSeenIcon, adPopStatsTimesSeenText,
          dealerInfoLayout, descriptionLayout, detaiLOptionsButtonsBinding, detailsLayout, distance,
          divider, dualColumns, emailSellerIcon, floorplanButton, floorplanIcon, floorplanImageView,
          floorplanView, headerDealerDetailBinding, inspectionBadge, inspectionReportDivider,
          inspectionReportEmailButton, inspectionReportTitle, inspectionReportView, leaseAmount,
          leaseData, leaseDetails, location, locationSection, makeAnOfferButton, makeAnOfferButtonFrame,
          makeAnOfferIcon, makeAnOfferText, makeOfferSection, middleActionButtons, middleCallButton,
          middleEmailButton, modelTrim, moreAdsFromDealer, moreFromDealerSection, msrpLabel, msrpText,
          phoneNumber, phoneNumberFrame, popularityStatsView, priceAsterisk, priceDisclaimer,
          priceLayout, priceMileage, priceSection, privateSellerBadge, prominentInfo, readText,
          rentalAmount, rentalData, requestBestPriceButton, requestBestPriceIcon, requestBestPriceText,
          requestPriceButton, requestPriceButtonFrame, requestPriceIcon, requestVideoChat,
          reviewLinkSection, reviewsIcon, reviewsReadLink, reviewsWriteLink, saveButtonText, saveCta,
          saveCtaDescription, savedListingIcon, showMoreDescription, showMoreDetails, specsLayout,
          specsTitle, tagLineIcon, tagLineText, tagline, titleDescription, tradeWorth, tradeWorthIcon,
          traderAssuranceText, vehicleDealerDetailBinding, vehicleHistoryReportLayout, videoChatIcon,
          vinReportBadge, vinReportBadgeWrapper, vinReportButton, vinReportIcon, vinReportSection,
          writeText, yearMake);
    }
    // Runs only after a break. getResourceName turns the int id into its full name of the form
    // package:id/entry. For example, a layout without popularityStatsView passes all earlier
    // required checks and breaks with id set to R.id.popularityStatsView. The message then ends in
    // id/popularityStatsView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller binding a tree that lacks a required view
    // gets no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
