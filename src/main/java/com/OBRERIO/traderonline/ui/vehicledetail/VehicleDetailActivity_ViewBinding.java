/*
 * Binds VehicleDetailActivity's view fields to views in a layout tree and routes clicks on many of
 * those views to handler methods on the activity. The constructor looks up each id under a source
 * view. Required lookups fail the whole bind when the view is absent, while optional lookups leave
 * the activity field null and skip that listener. Each view that gets a listener is also kept in a
 * private field of this object, so unbind can detach exactly those listeners and then drop every
 * reference. unbind may run once per instance; a second call throws, and several handlers are
 * reached from more than one view.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesLayout;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.MoreFromDealerLayout;
import com.OBRERIO.traderonline.ui.components.imagepager.VdpImagePager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can release its view references through a
 * single unbind call. After construction, the activity's annotated fields point at live views and
 * every wired view forwards its clicks to the matching activity method.
 */
public class VehicleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind knows whose fields to clear. It is set to null on the first
   * unbind, and that null is how a repeated unbind is detected.
   */
  private VehicleDetailActivity target;

  /**
   * Each View field from here down records a view that received a click listener, so unbind can
   * remove the listener later. For an optional view missing from the layout the field stays null,
   * and unbind skips it.
   */
  private View topSaveButtonView;

  private View topShareButtonView;

  private View topPaymentCalculatorButtonView;

  private View phoneNumberView;

  private View dealerPhoneView;

  /**
   * Holds the tradeWorth frame. It and the tradeWorthButton view both route to
   * onTradeWorthClicked, so either area opens the same flow.
   */
  private View tradeWorthClickView;

  private View tradeWorthButtonView;

  private View dealDesignationBadgeView;

  private View floorplanButtonView;

  /**
   * Always non-null between construction and unbind, because the dealerAddress lookup is required
   * and throws instead of returning null.
   */
  private View dealerAddressView;

  private View saveDealerButtonView;

  private View showMoreDetailsView;

  private View showMoreDescriptionView;

  private View reviewLinkView;

  private View savedListingIconView;

  private View requestPriceButtonView;

  private View requestPriceButtonFrameView;

  /**
   * Required like dealerAddressView, so unbind clears its listener without a null check.
   */
  private View requestBestPriceButtonView;

  private View paymentsButtonView;

  private View buttonCallSellerView;

  private View buttonTextSellerView;

  private View buttonSaveView;

  /**
   * Required; the saved-count text is always present and always wired to onSaveTextClicked.
   */
  private View adPopStatsSavedTextView;

  private View middleCallButtonView;

  private View middleEmailButtonView;

  private View mapPreviewView;

  private View saveDealerlinkView;

  private View playButtonView;

  private View playIconView;

  /**
   * Required; the video-chat request frame must exist in every layout this binds.
   */
  private View requestVideoChatView;

  private View makeAnOfferButtonView;

  private View makeAnOfferButtonFrameView;

  /**
   * Only this listener holder is kept for optionTwoButton; no activity field receives the view.
   */
  private View optionTwoButtonView;

  private View shareIconView;

  /**
   * Holds the back arrow whose click calls backPressed on the activity, if that view exists in the
   * layout.
   */
  private View backArrowView;

  private View buttonEmailSellerView;

  private View visitWebsiteView;

  private View closeContactPanelIconView;

  /**
   * Required view, as is closeBusinessHoursView below; both are looked up only to attach a
   * listener.
   */
  private View closeBusinessReviewsView;

  private View hoursView;

  private View closeBusinessHoursView;

  /**
   * Binds against the activity's whole window by using the decor view as the search root. It
   * should only be used after the activity has set its content view, since the required lookups
   * would otherwise find nothing and throw.
   */
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, assigns it to the activity field and wires click handlers in
   * one pass. If a required view is missing the constructor throws part-way through, so fields and
   * listeners bound before that point stay set on the activity.
   */
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is missing or the view is not a
    // ShimmerFrameLayout. The quoted text only names the field in that error message.
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    // An optional lookup yields null when the layout has no app_bar, so the activity must
    // null-check appBar before using it.
    target.appBar = Utils.findOptionalViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    View view;
    // findViewById followed by castView is the pattern for an optional view that also needs a
    // click handler. castView returns null for a null view and still type-checks a present one,
    // and the listener is attached only inside the null check.
    view = source.findViewById(R.id.top_save_button);
    target.fabSave = Utils.castView(view, R.id.top_save_button, "field 'fabSave'", FrameLayout.class);
    if (view != null) {
      topSaveButtonView = view;
      // A DebouncingOnClickListener drops a repeat click that arrives before the earlier one has
      // been handled, so double taps on the save control do not toggle the save state twice in
      // quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onSaveClicked();
        }
      });
    }
    // The save icon is only bound, not clicked. Its activity field is null in layouts without
    // saveIcon.
    target.saveIcon = Utils.findOptionalViewAsType(source, R.id.saveIcon, "field 'saveIcon'", TextView.class);
    view = source.findViewById(R.id.top_share_button);
    target.fabShare = Utils.castView(view, R.id.top_share_button, "field 'fabShare'", FrameLayout.class);
    if (view != null) {
      topShareButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onShareClicked();
        }
      });
    }
    // The top calculator frame and the paymentsButton further down both call onClickPaymentButton.
    view = source.findViewById(R.id.top_payment_calculator_button);
    target.topCalculatorButton = Utils.castView(view, R.id.top_payment_calculator_button, "field 'topCalculatorButton'", FrameLayout.class);
    if (view != null) {
      topPaymentCalculatorButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickPaymentButton();
        }
      });
    }
    target.topPriceText = Utils.findOptionalViewAsType(source, R.id.top_price, "field 'topPriceText'", TextView.class);
    target.phoneNumberFrame = Utils.findOptionalViewAsType(source, R.id.phoneNumberFrame, "field 'phoneNumberFrame'", FrameLayout.class);
    // phoneNumber and dealerPhone both call sharePhoneNumber, so the activity handler cannot tell
    // which of the two views was tapped.
    view = source.findViewById(R.id.phoneNumber);
    target.phoneNumber = Utils.castView(view, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    if (view != null) {
      phoneNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.sharePhoneNumber();
        }
      });
    }
    view = source.findViewById(R.id.dealerPhone);
    target.dealerPhone = Utils.castView(view, R.id.dealerPhone, "field 'dealerPhone'", TextView.class);
    if (view != null) {
      dealerPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.sharePhoneNumber();
        }
      });
    }
    // The photo grid is optional; the activity field is null when the layout has no
    // detailPhotosSectionGrid.
    target.detailPhotosSectionGrid = Utils.findOptionalViewAsType(source, R.id.detailPhotosSectionGrid, "field 'detailPhotosSectionGrid'", RecyclerView.class);
    view = source.findViewById(R.id.tradeWorth);
    target.tradeWorthView = Utils.castView(view, R.id.tradeWorth, "field 'tradeWorthView'", FrameLayout.class);
    if (view != null) {
      tradeWorthClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onTradeWorthClicked();
        }
      });
    }
    view = source.findViewById(R.id.tradeWorthButton);
    target.tradeWorthButton = Utils.castView(view, R.id.tradeWorthButton, "field 'tradeWorthButton'", Button.class);
    if (view != null) {
      tradeWorthButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onTradeWorthClicked();
        }
      });
    }
    // The deal badge is a TextView but clickable; tapping it calls openDealDesignationInfo.
    view = source.findViewById(R.id.dealDesignationBadge);
    target.dealDesignationBadge = Utils.castView(view, R.id.dealDesignationBadge, "field 'dealDesignationBadge'", TextView.class);
    if (view != null) {
      dealDesignationBadgeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.openDealDesignationInfo();
        }
      });
    }
    view = source.findViewById(R.id.floorplanButton);
    target.floorplanButton = Utils.castView(view, R.id.floorplanButton, "field 'floorplanButton'", FrameLayout.class);
    if (view != null) {
      floorplanButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.showFloorplan();
        }
      });
    }
    // Assigned straight from findViewById with no type check and no error, so floorplanView is a
    // plain View that may be null.
    target.floorplanView = source.findViewById(R.id.floorplanView);
    // The dealer logo is required, so every layout this binds must contain an ImageView with the
    // dealerLogo id.
    target.dealerLogo = Utils.findRequiredViewAsType(source, R.id.dealerLogo, "field 'dealerLogo'", ImageView.class);
    // A required view that also gets a listener. findRequiredView either returns a view or throws,
    // so no null check guards the listener setup.
    view = Utils.findRequiredView(source, R.id.dealerAddress, "field 'dealerAddress'");
    target.dealerAddress = Utils.castView(view, R.id.dealerAddress, "field 'dealerAddress'", TextView.class);
    dealerAddressView = view;
    // Address taps go to onGetDirections, the same handler as the mapPreview image further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onGetDirections();
      }
    });
    target.cityStateZip = Utils.findOptionalViewAsType(source, R.id.cityStateZip, "field 'cityStateZip'", TextView.class);
    target.dealerContactButtons = Utils.findOptionalViewAsType(source, R.id.dealerContactButtons, "field 'dealerContactButtons'", LinearLayout.class);
    target.saveDealerButtonWrapper = Utils.findOptionalViewAsType(source, R.id.saveDealerButtonWrapper, "field 'saveDealerButtonWrapper'", FrameLayout.class);
    // saveDealerButton and the saveDealerlink image both call onClickSaveDealerLink.
    view = source.findViewById(R.id.saveDealerButton);
    target.saveDealerButton = Utils.castView(view, R.id.saveDealerButton, "field 'saveDealerButton'", Button.class);
    if (view != null) {
      saveDealerButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickSaveDealerLink();
        }
      });
    }
    // Each "show more" control calls its own expand method: details here and description just
    // below.
    view = source.findViewById(R.id.showMoreDetails);
    target.showMoreDetails = Utils.castView(view, R.id.showMoreDetails, "field 'showMoreDetails'", TextView.class);
    if (view != null) {
      showMoreDetailsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.expandDetails();
        }
      });
    }
    view = source.findViewById(R.id.showMoreDescription);
    target.showMoreDescription = Utils.castView(view, R.id.showMoreDescription, "field 'showMoreDescription'", TextView.class);
    if (view != null) {
      showMoreDescriptionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.expandDescription();
        }
      });
    }
    target.contactButtonSection = Utils.findOptionalViewAsType(source, R.id.contactButtonSection, "field 'contactButtonSection'", LinearLayout.class);
    target.textSellerWrapper = Utils.findOptionalViewAsType(source, R.id.textSellerWrapper, "field 'textSellerWrapper'", FrameLayout.class);
    target.callSellerWrapper = Utils.findOptionalViewAsType(source, R.id.callSellerWrapper, "field 'callSellerWrapper'", FrameLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The dealer name is required even though most neighbouring dealer views are optional.
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealershipName, "field 'dealerName'", TextView.class);
    target.ratingInfo = Utils.findOptionalViewAsType(source, R.id.ratingInfo, "field 'ratingInfo'", LinearLayout.class);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // The review link calls onClickBusinessReviews. The matching close control,
    // closeBusinessReviews, is bound near the end as a required view.
    view = source.findViewById(R.id.reviewLink);
    target.reviewLink = Utils.castView(view, R.id.reviewLink, "field 'reviewLink'", TextView.class);
    if (view != null) {
      reviewLinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickBusinessReviews();
        }
      });
    }
    target.hoursButtonFrame = Utils.findOptionalViewAsType(source, R.id.hoursButtonFrame, "field 'hoursButtonFrame'", FrameLayout.class);
    target.imagePager = Utils.findOptionalViewAsType(source, R.id.imagePager, "field 'imagePager'", VdpImagePager.class);
    target.imagePlaceholder = Utils.findOptionalViewAsType(source, R.id.imagePlaceholder, "field 'imagePlaceholder'", ImageView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ProgressBar.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.privateSellerBadge = Utils.findOptionalViewAsType(source, R.id.privateSellerBadge, "field 'privateSellerBadge'", TextView.class);
    target.moreFromDealerSection = Utils.findOptionalViewAsType(source, R.id.moreFromDealerSection, "field 'moreFromDealerSection'", MoreFromDealerLayout.class);
    target.moreAdsFromDealer = Utils.findOptionalViewAsType(source, R.id.moreAdsFromDealer, "field 'moreAdsFromDealer'", HorizontalVehiclesLayout.class);
    // savedListingIcon is the third view calling onSaveClicked, after top_save_button and before
    // buttonSave.
    view = source.findViewById(R.id.savedListingIcon);
    target.savedListingIcon = Utils.castView(view, R.id.savedListingIcon, "field 'savedListingIcon'", TextView.class);
    if (view != null) {
      savedListingIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onSaveClicked();
        }
      });
    }
    target.yearMake = Utils.findOptionalViewAsType(source, R.id.yearMake, "field 'yearMake'", TextView.class);
    target.modelTrim = Utils.findOptionalViewAsType(source, R.id.modelTrim, "field 'modelTrim'", TextView.class);
    // The price field is bound to the priceMileage id, so it receives whatever that view in the
    // layout holds.
    target.price = Utils.findOptionalViewAsType(source, R.id.priceMileage, "field 'price'", TextView.class);
    // priceAsterisk, msrpLabel, msrpText and priceDisclaimer are all required; a layout without
    // any one of them makes the bind throw.
    target.priceAsterisk = Utils.findRequiredViewAsType(source, R.id.priceAsterisk, "field 'priceAsterisk'", TextView.class);
    target.msrpLabel = Utils.findRequiredViewAsType(source, R.id.msrpLabel, "field 'msrpLabel'", TextView.class);
    target.msrpText = Utils.findRequiredViewAsType(source, R.id.msrpText, "field 'msrpText'", TextView.class);
    target.priceDisclaimer = Utils.findRequiredViewAsType(source, R.id.priceDisclaimer, "field 'priceDisclaimer'", TextView.class);
    // requestPriceButton and requestPriceButtonFrame both call onRequestPriceClicked, so a tap on
    // the button or on its frame has the same effect.
    view = source.findViewById(R.id.requestPriceButton);
    target.requestPriceButton = Utils.castView(view, R.id.requestPriceButton, "field 'requestPriceButton'", Button.class);
    if (view != null) {
      requestPriceButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onRequestPriceClicked();
        }
      });
    }
    // Like floorplanView, leaseData and rentalData use a raw findViewById, so they are untyped and
    // may be null.
    target.leaseData = source.findViewById(R.id.leaseData);
    target.leaseAmount = Utils.findOptionalViewAsType(source, R.id.leaseAmount, "field 'leaseAmount'", TextView.class);
    target.leaseDetails = Utils.findOptionalViewAsType(source, R.id.leaseDetails, "field 'leaseDetails'", TextView.class);
    target.rentalData = source.findViewById(R.id.rentalData);
    target.rentalAmount = Utils.findOptionalViewAsType(source, R.id.rentalAmount, "field 'rentalAmount'", TextView.class);
    target.tagLineText = Utils.findRequiredViewAsType(source, R.id.tagLineText, "field 'tagLineText'", TextView.class);
    target.tagLineIcon = Utils.findRequiredViewAsType(source, R.id.tagLineIcon, "field 'tagLineIcon'", TextView.class);
    view = source.findViewById(R.id.requestPriceButtonFrame);
    target.requestPriceButtonFrame = Utils.castView(view, R.id.requestPriceButtonFrame, "field 'requestPriceButtonFrame'", FrameLayout.class);
    if (view != null) {
      requestPriceButtonFrameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onRequestPriceClicked();
        }
      });
    }
    // The error text names both the field and the handler method, so a missing view reports what
    // it would have been used for.
    view = Utils.findRequiredView(source, R.id.requestBestPriceButton, "field 'requestBestPriceButton' and method 'onBestPriceClicked'");
    target.requestBestPriceButton = Utils.castView(view, R.id.requestBestPriceButton, "field 'requestBestPriceButton'", FrameLayout.class);
    requestBestPriceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onBestPriceClicked();
      }
    });
    // The text inside the best-price frame is required as well, so both views must exist together.
    target.requestBestPriceText = Utils.findRequiredViewAsType(source, R.id.requestBestPriceText, "field 'requestBestPriceText'", TextView.class);
    view = source.findViewById(R.id.paymentsButton);
    target.paymentsButton = Utils.castView(view, R.id.paymentsButton, "field 'paymentsButton'", RelativeLayout.class);
    if (view != null) {
      paymentsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickPaymentButton();
        }
      });
    }
    // distance and location are optional; specsLayout below is required and bound only as a
    // ViewGroup.
    target.distance = Utils.findOptionalViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.location = Utils.findOptionalViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.specsLayout = Utils.findRequiredViewAsType(source, R.id.specsLayout, "field 'specsLayout'", ViewGroup.class);
    // buttonCallSeller and middleCallButton both call onCallSellerClicked.
    view = source.findViewById(R.id.buttonCallSeller);
    target.buttonCallSeller = Utils.castView(view, R.id.buttonCallSeller, "field 'buttonCallSeller'", Button.class);
    if (view != null) {
      buttonCallSellerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onCallSellerClicked();
        }
      });
    }
    view = source.findViewById(R.id.buttonTextSeller);
    target.buttonTextSeller = Utils.castView(view, R.id.buttonTextSeller, "field 'buttonTextSeller'", Button.class);
    if (view != null) {
      buttonTextSellerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onTextSellerClicked();
        }
      });
    }
    // buttonSave is the last of the three views that call onSaveClicked.
    view = source.findViewById(R.id.buttonSave);
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    if (view != null) {
      buttonSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onSaveClicked();
        }
      });
    }
    // textIcon is optional, but videoChatIcon on the next line is required.
    target.textIcon = Utils.findOptionalViewAsType(source, R.id.textIcon, "field 'textIcon'", TextView.class);
    target.videoChatIcon = Utils.findRequiredViewAsType(source, R.id.videoChatIcon, "field 'videoChatIcon'", TextView.class);
    // Bound as a plain View with no cast, because only its presence and visibility need a handle.
    target.popularityStatsView = Utils.findRequiredView(source, R.id.popularityStatsView, "field 'popularityStatsView'");
    // All of the popularity-stats icons and texts are required, so each layout must include the
    // full stats block.
    target.adPopStatsSeenIcon = Utils.findRequiredViewAsType(source, R.id.adPopStatsSeenIcon, "field 'adPopStatsSeenIcon'", TextView.class);
    target.adPopStatsSavedIcon = Utils.findRequiredViewAsType(source, R.id.adPopStatsSavedIcon, "field 'adPopStatsSavedIcon'", TextView.class);
    target.adPopStatsTimesSeenText = Utils.findRequiredViewAsType(source, R.id.adPopStatsTimesSeenText, "field 'adPopStatsTimesSeenText'", TextView.class);
    target.adPopStatsLastDaysText = Utils.findRequiredViewAsType(source, R.id.adPopStatsLastDaysText, "field 'adPopStatsLastDaysText'", TextView.class);
    target.adPopStatsNumberTimesSavedText = Utils.findRequiredViewAsType(source, R.id.adPopStatsNumberTimesSavedText, "field 'adPopStatsNumberTimesSavedText'", TextView.class);
    // A required text view that also has a click handler. Its message names onSaveTextClicked so a
    // missing view points at that handler.
    view = Utils.findRequiredView(source, R.id.adPopStatsSavedText, "field 'adPopStatsSavedText' and method 'onSaveTextClicked'");
    target.adPopStatsSavedText = Utils.castView(view, R.id.adPopStatsSavedText, "field 'adPopStatsSavedText'", TextView.class);
    adPopStatsSavedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onSaveTextClicked();
      }
    });
    // descriptionLayout is required and typed as a TextView, despite its name.
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionLayout, "field 'descriptionLayout'", TextView.class);
    target.saveButtonText = Utils.findOptionalViewAsType(source, R.id.saveButtonText, "field 'saveButtonText'", TextView.class);
    view = source.findViewById(R.id.middleCallButton);
    target.middleCallButton = Utils.castView(view, R.id.middleCallButton, "field 'middleCallButton'", Button.class);
    if (view != null) {
      middleCallButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onCallSellerClicked();
        }
      });
    }
    // middleEmailButton and buttonEmailSeller both call onEmailSellerClicked.
    view = source.findViewById(R.id.middleEmailButton);
    target.middleEmailButton = Utils.castView(view, R.id.middleEmailButton, "field 'middleEmailButton'", Button.class);
    if (view != null) {
      middleEmailButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onEmailSellerClicked();
        }
      });
    }
    // dealerInfoLayout is required and, like popularityStatsView, is kept as an untyped View.
    target.dealerInfoLayout = Utils.findRequiredView(source, R.id.dealerInfoLayout, "field 'dealerInfoLayout'");
    target.websiteButtonFrame = Utils.findOptionalViewAsType(source, R.id.websiteButtonFrame, "field 'websiteButtonFrame'", FrameLayout.class);
    // The map preview is an optional ImageView; tapping it calls onGetDirections, as the dealer
    // address does.
    view = source.findViewById(R.id.mapPreview);
    target.mapPreview = Utils.castView(view, R.id.mapPreview, "field 'mapPreview'", ImageView.class);
    if (view != null) {
      mapPreviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onGetDirections();
        }
      });
    }
    // saveDealerlink is the image variant of the save-dealer control and shares
    // onClickSaveDealerLink with saveDealerButton.
    view = source.findViewById(R.id.saveDealerlink);
    target.saveDealerlink = Utils.castView(view, R.id.saveDealerlink, "field 'saveDealerlink'", ImageView.class);
    if (view != null) {
      saveDealerlinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickSaveDealerLink();
        }
      });
    }
    // playButton and playIcon both call onClickPlayButton, so either control starts the same
    // action.
    view = source.findViewById(R.id.playButton);
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    if (view != null) {
      playButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickPlayButton();
        }
      });
    }
    view = source.findViewById(R.id.playIcon);
    target.playIcon = Utils.castView(view, R.id.playIcon, "field 'playIcon'", TextView.class);
    if (view != null) {
      playIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickPlayButton();
        }
      });
    }
    // Required, so the video-chat frame must be in every layout; its click calls
    // onRequestVideoChatClicked.
    view = Utils.findRequiredView(source, R.id.requestVideoChat, "field 'requestVideoChat' and method 'onRequestVideoChatClicked'");
    target.requestVideoChat = Utils.castView(view, R.id.requestVideoChat, "field 'requestVideoChat'", FrameLayout.class);
    requestVideoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onRequestVideoChatClicked();
      }
    });
    // makeAnOfferButton and makeAnOfferButtonFrame both call onMakeAnOfferClicked.
    view = source.findViewById(R.id.makeAnOfferButton);
    target.makeAnOfferButton = Utils.castView(view, R.id.makeAnOfferButton, "field 'makeAnOfferButton'", RelativeLayout.class);
    if (view != null) {
      makeAnOfferButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onMakeAnOfferClicked();
        }
      });
    }
    view = source.findViewById(R.id.makeAnOfferButtonFrame);
    target.makeAnOfferButtonFrame = Utils.castView(view, R.id.makeAnOfferButtonFrame, "field 'makeAnOfferButtonFrame'", FrameLayout.class);
    if (view != null) {
      makeAnOfferButtonFrameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onMakeAnOfferClicked();
        }
      });
    }
    // The business hours and reviews panels are raw optional lookups with no type, left null when
    // absent.
    target.businessHoursView = source.findViewById(R.id.business_hours);
    target.businessReviewsView = source.findViewById(R.id.business_reviews);
    // reviewRatingBar, totalRatings and ratingText are optional views inside the reviews area.
    target.reviewRatingBar = Utils.findOptionalViewAsType(source, R.id.reviewRatingBar, "field 'reviewRatingBar'", RatingBar.class);
    target.totalRatings = Utils.findOptionalViewAsType(source, R.id.totalRatings, "field 'totalRatings'", TextView.class);
    target.ratingText = Utils.findOptionalViewAsType(source, R.id.ratingText, "field 'ratingText'", TextView.class);
    // From here on, optional views are wired only for clicks and no activity field is assigned, so
    // view stays unchecked by castView.
    view = source.findViewById(R.id.optionTwoButton);
    if (view != null) {
      optionTwoButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onOptionTwoButtonClicked();
        }
      });
    }
    // shareIcon is a second route to onShareClicked, alongside top_share_button.
    view = source.findViewById(R.id.shareIcon);
    if (view != null) {
      shareIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onShareClicked();
        }
      });
    }
    view = source.findViewById(R.id.backArrow);
    if (view != null) {
      backArrowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.backPressed();
        }
      });
    }
    // buttonEmailSeller is looked up without a cast because only its listener is needed.
    view = source.findViewById(R.id.buttonEmailSeller);
    if (view != null) {
      buttonEmailSellerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onEmailSellerClicked();
        }
      });
    }
    // visitWebsite calls onOpenWebsite; websiteButtonFrame, bound earlier, is the only field
    // related to it.
    view = source.findViewById(R.id.visitWebsite);
    if (view != null) {
      visitWebsiteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onOpenWebsite();
        }
      });
    }
    // The contact-panel close icon is optional and calls closeContactPanel.
    view = source.findViewById(R.id.closeContactPanelIcon);
    if (view != null) {
      closeContactPanelIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.closeContactPanel();
        }
      });
    }
    // A required view used only for its click. The error text names just the method, since no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.closeBusinessReviews, "method 'onClickCloseBusinessReviews'");
    closeBusinessReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClickCloseBusinessReviews();
      }
    });
    // The hours view opens business hours, and its close counterpart is required just below.
    view = source.findViewById(R.id.hours);
    if (view != null) {
      hoursView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p) {
          target.onClickBusinessHours();
        }
      });
    }
    // Last required lookup; its listener calls onClickCloseBusinessHours.
    view = Utils.findRequiredView(source, R.id.closeBusinessHours, "method 'onClickCloseBusinessHours'");
    closeBusinessHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClickCloseBusinessHours();
      }
    });
  }

  /**
   * Reverses the constructor: clears every activity field this binding set, then detaches each
   * listener it attached. Callers should invoke it when the bound views go away, so the activity
   * stops referencing them.
   */
  @Override
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so even an exception during cleanup leaves this
    // binding marked as released.
    this.target = null;

    // Nulls every activity field the constructor may have set, including optional ones that were
    // already null.
    target.shimmerLayout = null;
    target.appBar = null;
    target.fabSave = null;
    target.saveIcon = null;
    target.fabShare = null;
    target.topCalculatorButton = null;
    target.topPriceText = null;
    target.phoneNumberFrame = null;
    target.phoneNumber = null;
    target.dealerPhone = null;
    target.detailPhotosSectionGrid = null;
    target.tradeWorthView = null;
    target.tradeWorthButton = null;
    target.dealDesignationBadge = null;
    target.floorplanButton = null;
    target.floorplanView = null;
    target.dealerLogo = null;
    target.dealerAddress = null;
    target.cityStateZip = null;
    target.dealerContactButtons = null;
    target.saveDealerButtonWrapper = null;
    target.saveDealerButton = null;
    target.showMoreDetails = null;
    target.showMoreDescription = null;
    target.contactButtonSection = null;
    target.textSellerWrapper = null;
    target.callSellerWrapper = null;
    target.toolbar = null;
    target.dealerName = null;
    target.ratingInfo = null;
    target.ratingBar = null;
    target.reviewLink = null;
    target.hoursButtonFrame = null;
    target.imagePager = null;
    target.imagePlaceholder = null;
    target.loadingIcon = null;
    target.title = null;
    target.privateSellerBadge = null;
    target.moreFromDealerSection = null;
    target.moreAdsFromDealer = null;
    target.savedListingIcon = null;
    target.yearMake = null;
    target.modelTrim = null;
    target.price = null;
    target.priceAsterisk = null;
    target.msrpLabel = null;
    target.msrpText = null;
    target.priceDisclaimer = null;
    target.requestPriceButton = null;
    target.leaseData = null;
    target.leaseAmount = null;
    target.leaseDetails = null;
    target.rentalData = null;
    target.rentalAmount = null;
    target.tagLineText = null;
    target.tagLineIcon = null;
    target.requestPriceButtonFrame = null;
    target.requestBestPriceButton = null;
    target.requestBestPriceText = null;
    target.paymentsButton = null;
    target.distance = null;
    target.location = null;
    target.specsLayout = null;
    target.buttonCallSeller = null;
    target.buttonTextSeller = null;
    target.buttonSave = null;
    target.textIcon = null;
    target.videoChatIcon = null;
    target.popularityStatsView = null;
    target.adPopStatsSeenIcon = null;
    target.adPopStatsSavedIcon = null;
    target.adPopStatsTimesSeenText = null;
    target.adPopStatsLastDaysText = null;
    target.adPopStatsNumberTimesSavedText = null;
    target.adPopStatsSavedText = null;
    target.descriptionLayout = null;
    target.saveButtonText = null;
    target.middleCallButton = null;
    target.middleEmailButton = null;
    target.dealerInfoLayout = null;
    target.websiteButtonFrame = null;
    target.mapPreview = null;
    target.saveDealerlink = null;
    target.playButton = null;
    target.playIcon = null;
    target.requestVideoChat = null;
    target.makeAnOfferButton = null;
    target.makeAnOfferButtonFrame = null;
    target.businessHoursView = null;
    target.businessReviewsView = null;
    target.reviewRatingBar = null;
    target.totalRatings = null;
    target.ratingText = null;

    // Optional listener holders need the null check, because the constructor assigned them only
    // when the view existed.
    if (topSaveButtonView != null) {
      topSaveButtonView.setOnClickListener(null);
      topSaveButtonView = null;
    }
    if (topShareButtonView != null) {
      topShareButtonView.setOnClickListener(null);
      topShareButtonView = null;
    }
    if (topPaymentCalculatorButtonView != null) {
      topPaymentCalculatorButtonView.setOnClickListener(null);
      topPaymentCalculatorButtonView = null;
    }
    if (phoneNumberView != null) {
      phoneNumberView.setOnClickListener(null);
      phoneNumberView = null;
    }
    if (dealerPhoneView != null) {
      dealerPhoneView.setOnClickListener(null);
      dealerPhoneView = null;
    }
    if (tradeWorthClickView != null) {
      tradeWorthClickView.setOnClickListener(null);
      tradeWorthClickView = null;
    }
    if (tradeWorthButtonView != null) {
      tradeWorthButtonView.setOnClickListener(null);
      tradeWorthButtonView = null;
    }
    if (dealDesignationBadgeView != null) {
      dealDesignationBadgeView.setOnClickListener(null);
      dealDesignationBadgeView = null;
    }
    if (floorplanButtonView != null) {
      floorplanButtonView.setOnClickListener(null);
      floorplanButtonView = null;
    }
    // The dealer address was required, so its holder is always set here and is cleared without a
    // check.
    dealerAddressView.setOnClickListener(null);
    dealerAddressView = null;
    if (saveDealerButtonView != null) {
      saveDealerButtonView.setOnClickListener(null);
      saveDealerButtonView = null;
    }
    if (showMoreDetailsView != null) {
      showMoreDetailsView.setOnClickListener(null);
      showMoreDetailsView = null;
    }
    if (showMoreDescriptionView != null) {
      showMoreDescriptionView.setOnClickListener(null);
      showMoreDescriptionView = null;
    }
    if (reviewLinkView != null) {
      reviewLinkView.setOnClickListener(null);
      reviewLinkView = null;
    }
    if (savedListingIconView != null) {
      savedListingIconView.setOnClickListener(null);
      savedListingIconView = null;
    }
    if (requestPriceButtonView != null) {
      requestPriceButtonView.setOnClickListener(null);
      requestPriceButtonView = null;
    }
    if (requestPriceButtonFrameView != null) {
      requestPriceButtonFrameView.setOnClickListener(null);
      requestPriceButtonFrameView = null;
    }
    // Also required, like dealerAddress, adPopStatsSavedText, requestVideoChat,
    // closeBusinessReviews and closeBusinessHours, so no guard is needed.
    requestBestPriceButtonView.setOnClickListener(null);
    requestBestPriceButtonView = null;
    if (paymentsButtonView != null) {
      paymentsButtonView.setOnClickListener(null);
      paymentsButtonView = null;
    }
    if (buttonCallSellerView != null) {
      buttonCallSellerView.setOnClickListener(null);
      buttonCallSellerView = null;
    }
    if (buttonTextSellerView != null) {
      buttonTextSellerView.setOnClickListener(null);
      buttonTextSellerView = null;
    }
    if (buttonSaveView != null) {
      buttonSaveView.setOnClickListener(null);
      buttonSaveView = null;
    }
    adPopStatsSavedTextView.setOnClickListener(null);
    adPopStatsSavedTextView = null;
    if (middleCallButtonView != null) {
      middleCallButtonView.setOnClickListener(null);
      middleCallButtonView = null;
    }
    if (middleEmailButtonView != null) {
      middleEmailButtonView.setOnClickListener(null);
      middleEmailButtonView = null;
    }
    if (mapPreviewView != null) {
      mapPreviewView.setOnClickListener(null);
      mapPreviewView = null;
    }
    if (saveDealerlinkView != null) {
      saveDealerlinkView.setOnClickListener(null);
      saveDealerlinkView = null;
    }
    if (playButtonView != null) {
      playButtonView.setOnClickListener(null);
      playButtonView = null;
    }
    if (playIconView != null) {
      playIconView.setOnClickListener(null);
      playIconView = null;
    }
    requestVideoChatView.setOnClickListener(null);
    requestVideoChatView = null;
    if (makeAnOfferButtonView != null) {
      makeAnOfferButtonView.setOnClickListener(null);
      makeAnOfferButtonView = null;
    }
    if (makeAnOfferButtonFrameView != null) {
      makeAnOfferButtonFrameView.setOnClickListener(null);
      makeAnOfferButtonFrameView = null;
    }
    // optionTwoButton, shareIcon, backArrow, buttonEmailSeller, visitWebsite,
    // closeContactPanelIcon and hours had listeners but no activity field, so they are released
    // only here.
    if (optionTwoButtonView != null) {
      optionTwoButtonView.setOnClickListener(null);
      optionTwoButtonView = null;
    }
    if (shareIconView != null) {
      shareIconView.setOnClickListener(null);
      shareIconView = null;
    }
    if (backArrowView != null) {
      backArrowView.setOnClickListener(null);
      backArrowView = null;
    }
    if (buttonEmailSellerView != null) {
      buttonEmailSellerView.setOnClickListener(null);
      buttonEmailSellerView = null;
    }
    if (visitWebsiteView != null) {
      visitWebsiteView.setOnClickListener(null);
      visitWebsiteView = null;
    }
    if (closeContactPanelIconView != null) {
      closeContactPanelIconView.setOnClickListener(null);
      closeContactPanelIconView = null;
    }
    closeBusinessReviewsView.setOnClickListener(null);
    closeBusinessReviewsView = null;
    if (hoursView != null) {
      hoursView.setOnClickListener(null);
      hoursView = null;
    }
    // The required business-hours close view is released last, which leaves every listener holder
    // null after unbind completes.
    closeBusinessHoursView.setOnClickListener(null);
    closeBusinessHoursView = null;
  }
}
