/*
 * Wraps the inflated contact-seller form layout in a holder whose final fields give typed access
 * to its widgets: spinners, labels, dividers, the offer text field and the sections that group
 * them. The two inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by resource ID in a fixed order and binds the xmessageArea subtree through its
 * own nested binding class. It then builds the holder or throws, naming the first absent ID. The
 * holder keeps no other state; the root RelativeLayout is private and returned by getRoot.
 * contactSellerForm refers to that same root object.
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

public final class OldComponentNewContactSellerFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPanelSendIcon;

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

  @NonNull
  public final TextView contactBackArrow;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contactSellerForm;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final RelativeLayout daySelection;

  @NonNull
  public final Spinner daySpinner;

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

  @NonNull
  public final EditText offerText;

  @NonNull
  public final TextView offerValidation;

  @NonNull
  public final RelativeLayout panelHeader;

  @NonNull
  public final TextView sendFormIcon;

  @NonNull
  public final FrameLayout sendFormIconWrapper;

  @NonNull
  public final TextView sendFormText;

  @NonNull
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

  /**
   * Holds a nested binding object rather than a view. The widgets inside the message area are
   * reached through that object's own fields, and its root is the view found under the
   * xmessageArea ID.
   */
  @NonNull
  public final ComponentContactMessageFieldBinding xmessageArea;

  @NonNull
  public final Spinner yearsSpinner;

  /**
   * Private, so holders come only from bind, which has checked that every argument, including the
   * nested binding, is non-null before calling this.
   */
  private OldComponentNewContactSellerFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionPanelSendIcon, @NonNull TextView askingPrice,
      @NonNull TextView askingPriceLabel, @NonNull RelativeLayout askingPriceWrapper,
      @NonNull Spinner classesSpinner, @NonNull TextView closeContactPanelIcon,
      @NonNull TextView contactBackArrow, @NonNull RelativeLayout contactSellerForm,
      @NonNull TextView dayLabel, @NonNull RelativeLayout daySelection, @NonNull Spinner daySpinner,
      @NonNull View divider, @NonNull View dividerDay, @NonNull View dividerOffer,
      @NonNull View dividerTime, @NonNull TextView dollarSign, @NonNull Button doneButton,
      @NonNull RelativeLayout header, @NonNull LinearLayout makeAnOfferSection,
      @NonNull Spinner makesSpinner, @NonNull Spinner modelsSpinner, @NonNull TextView offerLabel,
      @NonNull RelativeLayout offerSelection, @NonNull EditText offerText,
      @NonNull TextView offerValidation, @NonNull RelativeLayout panelHeader,
      @NonNull TextView sendFormIcon, @NonNull FrameLayout sendFormIconWrapper,
      @NonNull TextView sendFormText, @NonNull RelativeLayout submitFormLink,
      @NonNull TextView timeLabel, @NonNull RelativeLayout timeSelection,
      @NonNull Spinner timeSpinner, @NonNull TextView titleText, @NonNull TextView tradeInClassLabel,
      @NonNull TextView tradeInMakeLabel, @NonNull TextView tradeInModelLabel,
      @NonNull LinearLayout tradeInSection, @NonNull TextView tradeInYearLabel,
      @NonNull LinearLayout videoChatSection,
      @NonNull ComponentContactMessageFieldBinding xmessageArea, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.actionPanelSendIcon = actionPanelSendIcon;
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
    this.xmessageArea = xmessageArea;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldComponentNewContactSellerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the form comes back detached, and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldComponentNewContactSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the form's own
    // RelativeLayout rather than the parent, and addView then attaches it by hand. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.old_component_new_contact_seller_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as rootView is this form's
   * RelativeLayout root and contains every required ID. Each lookup's result is assigned to a
   * typed local, so a child of the wrong widget type fails there with ClassCastException.
   */
  @NonNull
  public static OldComponentNewContactSellerFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing ID, and
    // the code after the block reports it. The return at the end of the block is reached only when
    // every lookup has succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // day_spinner and time_spinner are absent, day_spinner is checked first, so only day_spinner
      // appears in the exception message.
      id = R.id.action_panel_sendIcon;
      TextView actionPanelSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionPanelSendIcon == null) {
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

      id = R.id.contactBackArrow;
      TextView contactBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactBackArrow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because this entry is the root view itself. The
      // cast throws ClassCastException if rootView is not a RelativeLayout.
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

      id = R.id.sendFormIcon;
      TextView sendFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFormIcon == null) {
        break missingId;
      }

      id = R.id.sendFormIconWrapper;
      FrameLayout sendFormIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sendFormIconWrapper == null) {
        break missingId;
      }

      id = R.id.sendFormText;
      TextView sendFormText = ViewBindings.findChildViewById(rootView, id);
      if (sendFormText == null) {
        break missingId;
      }

      id = R.id.submitFormLink;
      RelativeLayout submitFormLink = ViewBindings.findChildViewById(rootView, id);
      if (submitFormLink == null) {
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

      // Found as a plain View and only then handed to the nested binding, which does its own
      // casting and lookups within this subtree.
      id = R.id.xmessageArea;
      View xmessageArea = ViewBindings.findChildViewById(rootView, id);
      if (xmessageArea == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged. It
      // bypasses the missingId report below, so its message comes from the nested binding, not
      // from this class.
      ComponentContactMessageFieldBinding binding_xmessageArea = ComponentContactMessageFieldBinding.bind(xmessageArea);

      // Checked after the nested bind, so a failure inside the message area surfaces before a
      // missing years_spinner would be reported.
      id = R.id.years_spinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // The root is passed both as the private rootView and again through contactSellerForm, so
      // both fields hold one object.
      return new OldComponentNewContactSellerFormBinding((RelativeLayout) rootView,
          actionPanelSendIcon, askingPrice, askingPriceLabel, askingPriceWrapper, classesSpinner,
          closeContactPanelIcon, contactBackArrow, contactSellerForm, dayLabel, daySelection,
          daySpinner, divider, dividerDay, dividerOffer, dividerTime, dollarSign, doneButton, header,
          makeAnOfferSection, makesSpinner, modelsSpinner, offerLabel, offerSelection, offerText,
          offerValidation, panelHeader, sendFormIcon, sendFormIconWrapper, sendFormText,
          submitFormLink, timeLabel, timeSelection, timeSpinner, titleText, tradeInClassLabel,
          tradeInMakeLabel, tradeInModelLabel, tradeInSection, tradeInYearLabel, videoChatSection,
          binding_xmessageArea, yearsSpinner);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
