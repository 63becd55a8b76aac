/*
 * Gives typed access to the views of the old_component_contact_seller_form layout. The form has an
 * asking-price area, day and time pickers, an offer entry with a validation label, a trade-in
 * section with class, make, model and year spinners, a video-chat section and an included
 * message-field layout. Both inflate overloads build the tree and pass it to bind, the only caller
 * of the private constructor. bind checks thirty-seven child IDs in a fixed order and treats the
 * root itself as the form. The first lookup that returns null ends the walk with a
 * NullPointerException naming that ID.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class OldComponentContactSellerFormBinding implements ViewBinding {
  /**
   * Same object as contactSellerForm: bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPanelSendIcon;

  @NonNull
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
   * The layout root itself, not a child. bind obtains it by casting, because
   * ViewBindings.findChildViewById searches below the root and would not return the root.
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
   * Divider fields are typed as plain View, so the only requirement on them is that a view with
   * the ID exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDay;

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
  public final Spinner modelsSpinner;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final RelativeLayout offerSelection;

  /**
   * The one EditText in the form; offerValidation is the TextView laid out for the same offer
   * section.
   */
  @NonNull
  public final EditText offerText;

  @NonNull
  public final TextView offerValidation;

  @NonNull
  public final RelativeLayout panelHeader;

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

  /**
   * Nested binding for the included message-field layout, so its children are reached through this
   * object.
   */
  @NonNull
  public final EmailMessageFieldBinding xmessageArea;

  @NonNull
  public final Spinner yearsSpinner;

  /**
   * Takes the root twice, as rootView and as contactSellerForm, so getRoot() and contactSellerForm
   * return the same RelativeLayout.
   */
  private OldComponentContactSellerFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionPanelSendIcon, @NonNull TextView actionSendIcon,
      @NonNull TextView askingPrice, @NonNull TextView askingPriceLabel,
      @NonNull RelativeLayout askingPriceWrapper, @NonNull Spinner classesSpinner,
      @NonNull TextView closeContactPanelIcon, @NonNull RelativeLayout contactSellerForm,
      @NonNull TextView dayLabel, @NonNull RelativeLayout daySelection, @NonNull Spinner daySpinner,
      @NonNull View divider, @NonNull View dividerDay, @NonNull View dividerOffer,
      @NonNull View dividerTime, @NonNull TextView dollarSign, @NonNull Button doneButton,
      @NonNull RelativeLayout header, @NonNull LinearLayout makeAnOfferSection,
      @NonNull Spinner makesSpinner, @NonNull Spinner modelsSpinner, @NonNull TextView offerLabel,
      @NonNull RelativeLayout offerSelection, @NonNull EditText offerText,
      @NonNull TextView offerValidation, @NonNull RelativeLayout panelHeader,
      @NonNull TextView timeLabel, @NonNull RelativeLayout timeSelection,
      @NonNull Spinner timeSpinner, @NonNull TextView titleText,
      @NonNull TextView tradeInClassLabel, @NonNull TextView tradeInMakeLabel,
      @NonNull TextView tradeInModelLabel, @NonNull LinearLayout tradeInSection,
      @NonNull TextView tradeInYearLabel, @NonNull LinearLayout videoChatSection,
      @NonNull EmailMessageFieldBinding xmessageArea, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.actionPanelSendIcon = actionPanelSendIcon;
    this.actionSendIcon = actionSendIcon;
    this.askingPrice = askingPrice;
    this.askingPriceLabel = askingPriceLabel;
    this.askingPriceWrapper = askingPriceWrapper;
    this.classesSpinner = classesSpinner;
    this.closeContactPanelIcon = closeContactPanelIcon;
    this.contactSellerForm = contactSellerForm;
    this.dayLabel = dayLabel;
    this.daySelection = daySelection;
    this.daySpinner = daySpinner;
    this.divider = divider;
    this.dividerDay = dividerDay;
    this.dividerOffer = dividerOffer;
    this.dividerTime = dividerTime;
    this.dollarSign = dollarSign;
    this.doneButton = doneButton;
    this.header = header;
    this.makeAnOfferSection = makeAnOfferSection;
    this.makesSpinner = makesSpinner;
    this.modelsSpinner = modelsSpinner;
    this.offerLabel = offerLabel;
    this.offerSelection = offerSelection;
    this.offerText = offerText;
    this.offerValidation = offerValidation;
    this.panelHeader = panelHeader;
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
    this.xmessageArea = xmessageArea;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, which also leaves the root unattached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static OldComponentContactSellerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added afterwards when attachToParent is true.
   * That path requires a non-null parent, and a null parent with false gives a detached tree.
   */
  @NonNull
  public static OldComponentContactSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_component_contact_seller_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup stores its ID in id before searching, so breaking out of the labelled block
   * leaves id naming the first view that was not found. The checks run in the written order, so if
   * day_label and offer_label are both absent, day_label is the one reported.
   */
  @NonNull
  public static OldComponentContactSellerFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_panel_sendIcon;
      TextView actionPanelSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionPanelSendIcon == null) {
        break missingId;
      }

      id = R.id.action_sendIcon;
      TextView actionSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionSendIcon == null) {
        break missingId;
      }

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

      // The cast happens after the first seven lookups, so a root that is not a RelativeLayout
      // passes those lookups and then fails here with a ClassCastException instead of the
      // missing-ID exception.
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

      // The four divider lookups use View as the target type, so any view class with these IDs
      // satisfies them.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_day;
      View dividerDay = ViewBindings.findChildViewById(rootView, id);
      if (dividerDay == null) {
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

      // This ID and the spinner and trade-in label IDs around it also appear in
      // OldActivityTradeWorthBinding, so both bindings expect the same trade-in field names.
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

      // Typed as EditText, so the view with this ID must be an EditText or a subclass for the
      // field to work as typed.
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

      // Found as a plain View and handed to EditText-free nested binding code right after its null
      // check; its own children are resolved by EmailMessageFieldBinding.bind, not here.
      id = R.id.xmessageArea;
      View xmessageArea = ViewBindings.findChildViewById(rootView, id);
      if (xmessageArea == null) {
        break missingId;
      }
      EmailMessageFieldBinding binding__xmessageArea = EmailMessageFieldBinding.bind(xmessageArea);

      // Last lookup. Only after it succeeds is the constructor reached, so every field of a
      // returned binding refers to a view found in this tree.
      id = R.id.years_spinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // Passes contactSellerForm first as the root and again as the form field, matching the
      // constructor's doubled root parameter.
      return new OldComponentContactSellerFormBinding(contactSellerForm, actionPanelSendIcon, actionSendIcon,
          askingPrice, askingPriceLabel, askingPriceWrapper, classesSpinner, closeContactPanelIcon,
          contactSellerForm, dayLabel, daySelection, daySpinner, divider, dividerDay, dividerOffer,
          dividerTime, dollarSign, doneButton, header, makeAnOfferSection, makesSpinner,
          modelsSpinner, offerLabel, offerSelection, offerText, offerValidation, panelHeader,
          timeLabel, timeSelection, timeSpinner, titleText, tradeInClassLabel, tradeInMakeLabel,
          tradeInModelLabel, tradeInSection, tradeInYearLabel, videoChatSection, binding__xmessageArea,
          yearsSpinner);
    }
    // Runs only after a break. getResourceName turns the numeric ID left in id into its resource
    // name for the message, so a missing years_spinner is reported by that name rather than as an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
