/*
 * Gives typed access to the views of a form whose RelativeLayout root holds spinners, labels,
 * dividers, an EditText, a Button and several nested sections. inflate builds the layout and
 * passes its root to bind, and bind can also run alone on an existing view. bind looks the views
 * up one by one in a fixed order. Most are required, and the first absent one aborts with an
 * exception naming it, while six optional views are stored as null when missing. The private
 * constructor sets the public final fields once.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentContactSellerFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPanelSendIcon;

  /**
   * Null when the bound layout has no view with this id; bind does not require it, so check it
   * before use.
   */
  @Nullable
  public final TextView actionSendIcon;

  @NonNull
  public final TextView askingPrice;

  @NonNull
  public final TextView askingPriceLabel;

  @NonNull
  public final RelativeLayout askingPriceWrapper;

  @NonNull
  public final Spinner classesSpinner;

  @NonNull
  public final TextView closeContactPanelIcon;

  /**
   * Optional like actionSendIcon, so it is null whenever the bound layout lacks it.
   */
  @Nullable
  public final TextView contactBackArrow;

  /**
   * Same object as rootView, filled from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout contactSellerForm;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final RelativeLayout daySelection;

  @NonNull
  public final Spinner daySpinner;

  /**
   * Typed as plain View, so a view of any class with this id passes; bind fails only if the view
   * is absent.
   */
  @NonNull
  public final View dividerDay;

  @NonNull
  public final View dividerMakeAnOffer;

  @NonNull
  public final View dividerOffer;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout makeAnOfferSection;

  @NonNull
  public final Spinner makesSpinner;

  @NonNull
  public final FrameLayout messageArea;

  @NonNull
  public final Spinner modelsSpinner;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final RelativeLayout offerSelection;

  /**
   * The result must be an EditText; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText offerText;

  @NonNull
  public final TextView offerValidation;

  @NonNull
  public final RelativeLayout panelHeader;

  /**
   * Null when absent, as are the three fields below; bind never fails over any of them.
   */
  @Nullable
  public final TextView sendFormIcon;

  @Nullable
  public final FrameLayout sendFormIconWrapper;

  @Nullable
  public final TextView sendFormText;

  @Nullable
  public final RelativeLayout submitFormLink;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RelativeLayout timeSelection;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tradeInClassLabel;

  @NonNull
  public final TextView tradeInMakeLabel;

  @NonNull
  public final TextView tradeInModelLabel;

  @NonNull
  public final LinearLayout tradeInSection;

  @NonNull
  public final TextView tradeInYearLabel;

  @NonNull
  public final LinearLayout videoChatSection;

  @NonNull
  public final Spinner yearsSpinner;

  /**
   * Private, so instances come only from bind, after every required view has been found; the
   * parameter order must match the call in bind.
   */
  private ComponentContactSellerFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionPanelSendIcon, @Nullable TextView actionSendIcon,
      @NonNull TextView askingPrice, @NonNull TextView askingPriceLabel,
      @NonNull RelativeLayout askingPriceWrapper, @NonNull Spinner classesSpinner,
      @NonNull TextView closeContactPanelIcon, @Nullable TextView contactBackArrow,
      @NonNull RelativeLayout contactSellerForm, @NonNull TextView dayLabel,
      @NonNull RelativeLayout daySelection, @NonNull Spinner daySpinner, @NonNull View dividerDay,
      @NonNull View dividerMakeAnOffer, @NonNull View dividerOffer, @NonNull View dividerTime,
      @NonNull TextView dollarSign, @NonNull Button doneButton, @NonNull RelativeLayout header,
      @NonNull LinearLayout makeAnOfferSection, @NonNull Spinner makesSpinner,
      @NonNull FrameLayout messageArea, @NonNull Spinner modelsSpinner, @NonNull TextView offerLabel,
      @NonNull RelativeLayout offerSelection, @NonNull EditText offerText,
      @NonNull TextView offerValidation, @NonNull RelativeLayout panelHeader,
      @Nullable TextView sendFormIcon, @Nullable FrameLayout sendFormIconWrapper,
      @Nullable TextView sendFormText, @Nullable RelativeLayout submitFormLink,
      @NonNull TextView timeLabel, @NonNull RelativeLayout timeSelection,
      @NonNull Spinner timeSpinner, @NonNull TextView titleText, @NonNull TextView tradeInClassLabel,
      @NonNull TextView tradeInMakeLabel, @NonNull TextView tradeInModelLabel,
      @NonNull LinearLayout tradeInSection, @NonNull TextView tradeInYearLabel,
      @NonNull LinearLayout videoChatSection, @NonNull Spinner yearsSpinner) {
    // Each argument is stored once, and the final fields cannot later point at other views.
    this.rootView = rootView;
    this.actionPanelSendIcon = actionPanelSendIcon;
    this.actionSendIcon = actionSendIcon;
    this.askingPrice = askingPrice;
    this.askingPriceLabel = askingPriceLabel;
    this.askingPriceWrapper = askingPriceWrapper;
    this.classesSpinner = classesSpinner;
    this.closeContactPanelIcon = closeContactPanelIcon;
    this.contactBackArrow = contactBackArrow;
    this.contactSellerForm = contactSellerForm;
    this.dayLabel = dayLabel;
    this.daySelection = daySelection;
    this.daySpinner = daySpinner;
    this.dividerDay = dividerDay;
    this.dividerMakeAnOffer = dividerMakeAnOffer;
    this.dividerOffer = dividerOffer;
    this.dividerTime = dividerTime;
    this.dollarSign = dollarSign;
    this.doneButton = doneButton;
    this.header = header;
    this.makeAnOfferSection = makeAnOfferSection;
    this.makesSpinner = makesSpinner;
    this.messageArea = messageArea;
    this.modelsSpinner = modelsSpinner;
    this.offerLabel = offerLabel;
    this.offerSelection = offerSelection;
    this.offerText = offerText;
    this.offerValidation = offerValidation;
    this.panelHeader = panelHeader;
    this.sendFormIcon = sendFormIcon;
    this.sendFormIconWrapper = sendFormIconWrapper;
    this.sendFormText = sendFormText;
    this.submitFormLink = submitFormLink;
    this.timeLabel = timeLabel;
    this.timeSelection = timeSelection;
    this.timeSpinner = timeSpinner;
    this.titleText = titleText;
    this.tradeInClassLabel = tradeInClassLabel;
    this.tradeInMakeLabel = tradeInMakeLabel;
    this.tradeInModelLabel = tradeInModelLabel;
    this.tradeInSection = tradeInSection;
    this.tradeInYearLabel = tradeInYearLabel;
    this.videoChatSection = videoChatSection;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that contactSellerForm holds.
    return rootView;
  }

  @NonNull
  public static ComponentContactSellerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params made for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns this layout's root, which bind
    // needs; passing parent still lets the root get that container's layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_contact_seller_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentContactSellerFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    // Optional children may be absent and are passed on as null.
    int id;
    // id is set before each required lookup and left as it is on a break, so the code after the
    // block names exactly the view that was missing. For example, with day_spinner and
    // years_spinner both absent, only day_spinner is reported, since it comes first.
    missingId: {
      // findChildViewById yields null when no view under the root has this id, which is the case
      // each check below handles.
      id = R.id.action_panel_sendIcon;
      TextView actionPanelSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionPanelSendIcon == null) {
        break missingId;
      }

      // Optional lookup: it passes the constant directly and leaves id alone, so a missing
      // action_sendIcon neither stops binding nor changes which id an error would report.
      TextView actionSendIcon = ViewBindings.findChildViewById(rootView, R.id.action_sendIcon);

      id = R.id.asking_price;
      TextView askingPrice = ViewBindings.findChildViewById(rootView, id);
      if (askingPrice == null) {
        break missingId;
      }

      id = R.id.asking_price_label;
      TextView askingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceLabel == null) {
        break missingId;
      }

      id = R.id.asking_price_wrapper;
      RelativeLayout askingPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceWrapper == null) {
        break missingId;
      }

      id = R.id.classes_spinner;
      Spinner classesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classesSpinner == null) {
        break missingId;
      }

      id = R.id.closeContactPanelIcon;
      TextView closeContactPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeContactPanelIcon == null) {
        break missingId;
      }

      // Also optional; a null result is stored as it is.
      TextView contactBackArrow = ViewBindings.findChildViewById(rootView, R.id.contactBackArrow);

      // No lookup is needed because the root is this form. The cast throws ClassCastException if
      // the root is not a RelativeLayout, before any of the lookups below run.
      RelativeLayout contactSellerForm = (RelativeLayout) rootView;

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_selection;
      RelativeLayout daySelection = ViewBindings.findChildViewById(rootView, id);
      if (daySelection == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      Spinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      // Four divider lookups follow; each must be present, though a view of any class will do.
      id = R.id.divider_day;
      View dividerDay = ViewBindings.findChildViewById(rootView, id);
      if (dividerDay == null) {
        break missingId;
      }

      id = R.id.divider_make_an_offer;
      View dividerMakeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (dividerMakeAnOffer == null) {
        break missingId;
      }

      id = R.id.divider_offer;
      View dividerOffer = ViewBindings.findChildViewById(rootView, id);
      if (dividerOffer == null) {
        break missingId;
      }

      id = R.id.divider_time;
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      // The result is assigned to a Button, so a view of an unrelated class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.makeAnOfferSection;
      LinearLayout makeAnOfferSection = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOfferSection == null) {
        break missingId;
      }

      id = R.id.makes_spinner;
      Spinner makesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (makesSpinner == null) {
        break missingId;
      }

      id = R.id.messageArea;
      FrameLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.models_spinner;
      Spinner modelsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelsSpinner == null) {
        break missingId;
      }

      id = R.id.offer_label;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.offer_selection;
      RelativeLayout offerSelection = ViewBindings.findChildViewById(rootView, id);
      if (offerSelection == null) {
        break missingId;
      }

      // Must be an EditText or a subclass; once bind returns, this field is never null.
      id = R.id.offerText;
      EditText offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offer_validation;
      TextView offerValidation = ViewBindings.findChildViewById(rootView, id);
      if (offerValidation == null) {
        break missingId;
      }

      id = R.id.panel_header;
      RelativeLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      // Four optional lookups in a row. For example, a layout that has sendFormText but no
      // sendFormIcon binds with sendFormIcon null and sendFormText set, and none of the four can
      // trigger the error.
      TextView sendFormIcon = ViewBindings.findChildViewById(rootView, R.id.sendFormIcon);

      FrameLayout sendFormIconWrapper = ViewBindings.findChildViewById(rootView,
          R.id.sendFormIconWrapper);

      TextView sendFormText = ViewBindings.findChildViewById(rootView, R.id.sendFormText);

      // Last of the optional lookups; if it is absent, submitFormLink is left null.
      RelativeLayout submitFormLink = ViewBindings.findChildViewById(rootView, R.id.submitFormLink);

      // Required checks resume here. id is reassigned first, so a failure names time_label.
      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_selection;
      RelativeLayout timeSelection = ViewBindings.findChildViewById(rootView, id);
      if (timeSelection == null) {
        break missingId;
      }

      id = R.id.time_spinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tradeInClassLabel;
      TextView tradeInClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInClassLabel == null) {
        break missingId;
      }

      id = R.id.tradeInMakeLabel;
      TextView tradeInMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInMakeLabel == null) {
        break missingId;
      }

      id = R.id.tradeInModelLabel;
      TextView tradeInModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInModelLabel == null) {
        break missingId;
      }

      // This section must be a LinearLayout; a container of another class under this id throws
      // ClassCastException.
      id = R.id.tradeInSection;
      LinearLayout tradeInSection = ViewBindings.findChildViewById(rootView, id);
      if (tradeInSection == null) {
        break missingId;
      }

      id = R.id.tradeInYearLabel;
      TextView tradeInYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInYearLabel == null) {
        break missingId;
      }

      id = R.id.videoChatSection;
      LinearLayout videoChatSection = ViewBindings.findChildViewById(rootView, id);
      if (videoChatSection == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means every required view was found.
      id = R.id.years_spinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews and Spinners
      // of the same type, so a swap would still compile and bind views to the wrong fields.
      return new ComponentContactSellerFormBinding((RelativeLayout) rootView, actionPanelSendIcon,
          actionSendIcon, askingPrice, askingPriceLabel, askingPriceWrapper, classesSpinner,
          closeContactPanelIcon, contactBackArrow, contactSellerForm, dayLabel, daySelection,
          daySpinner, dividerDay, dividerMakeAnOffer, dividerOffer, dividerTime, dollarSign,
          doneButton, header, makeAnOfferSection, makesSpinner, messageArea, modelsSpinner,
          offerLabel, offerSelection, offerText, offerValidation, panelHeader, sendFormIcon,
          sendFormIconWrapper, sendFormText, submitFormLink, timeLabel, timeSelection, timeSpinner,
          titleText, tradeInClassLabel, tradeInMakeLabel, tradeInModelLabel, tradeInSection,
          tradeInYearLabel, videoChatSection, yearsSpinner);
    }
    // Reached only through a break. The exception is unchecked and carries the missing id's full
    // resource name, so a layout out of step with this class fails when bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
