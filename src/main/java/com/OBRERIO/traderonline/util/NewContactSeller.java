/*
 * Drives a contact-the-seller form already inflated inside a given RelativeLayout. The constructor
 * binds the views and calls setUpForm, which shows or hides sections by the contact type string,
 * prefills name, email and phone from the emailFormData shared preferences and seeds the message
 * from the vehicle. Leaving a field and tapping a send control both run validateAndSendLead, which
 * collects error lines and saves the valid fields back to preferences; only a send tap with no
 * errors goes on to submitLead. submitLead builds a Lead whose type and message depend on the
 * contact type and posts it through the Nebulous API service on an io thread. Back on the main
 * thread it either tracks the lead and shows a success dialog or shows an error alert, and a
 * static isSubmitting flag blocks overlapping submits across instances.
 */
package com.OBRERIO.traderonline.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.Lead;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.jalvafen.api.analytics.AnalyticsCollector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class NewContactSeller {
    protected Context context;
    /**
     * Compared against string resources throughout to choose visible sections, extra validation
     * and the Lead type; the literal "Email Dealer" is also checked when there is no vehicle.
     */
    private final String contactType;
    private final VehicleModel vehicle;
    private final RemoteDealerModel dealerInfo;
    private final TextView phone;
    private final TextView firstName;
    private final TextView lastName;
    private final TextView email;
    private final CheckBox newsletterCheckbox;
    private final FrameLayout messageArea;
    private final EditText message;
    private final Button send;
    private final RelativeLayout submitFormLink;
    private final TextView sendFormIcon;
    private final TextView sendFormText;
    private final FrameLayout sendFormIconWrapper;
    private final TextView panelSendIcon;
    private final RelativeLayout header;
    private final RelativeLayout panelHeader;
    private final TextView titleText;
    private final TextView closeContactPanelIcon;
    private final TextView contactBackArrow;
    private final LinearLayout makeAnOfferSection;
    private final LinearLayout videoChatSection;
    /**
     * On a tablet layout, false selects the compact panel header; true uses the phone-style header
     * and lets setUpForm set the title.
     */
    private final boolean useFullScreen;
    protected LinearLayout tradeInSection;
    protected RelativeLayout contactSellerForm;
    /**
     * The trade fields are not assigned in this class; submitLead only reads them to append
     * trade-in details for the trade-worth contact type.
     */
    protected String tradeType;
    protected String tradeMakeId;
    protected String tradeMake;
    protected String tradeModelId;
    protected String tradeModel;
    protected String tradeYear;
    private Spinner timeSpinner;
    private Spinner daySpinner;

    private static boolean isSubmitting;
    private StringBuilder errorMessage;
    /**
     * Holds the last entered first name, last name, email and phone so the next form opens
     * prefilled.
     */
    private SharedPreferences emailFormData;
    @Inject
    NebulousApiService nebulousService;
    /**
     * Both stay null until a real spinner entry is chosen; the "Select" placeholder maps back to
     * null, which validation reports as missing.
     */
    private String daySelection;
    private String timeSelection;
    private AlertDialog indicator;
    /**
     * String form of the dealer id; null, "" and "0" all count as no dealer, which relaxes message
     * validation and leaves the Lead's dealer id unset.
     */
    private String dealerId;
    /**
     * Only read by trackLeadSent, which sends it as "googlereview" or "none" when null.
     */
    private Float reviewRating;

    private TextView offerValidation;
    private TextView dollarSign;
    /**
     * Null until an offer is typed, "0" when the offer falls below the low bound, otherwise the
     * whole-dollar offer as text.
     */
    private String offer;
    /**
     * Both percentages come from the remote make-an-offer range string parsed in setupMakeAnOffer.
     */
    private int offerLowPercentage;
    private int offerAcceptedPercentage;

    /**
     * Binds every view from contactSellerForm, so the layout must contain all these ids before
     * setUpForm dereferences them.
     */
    public NewContactSeller(Context context,
                            RelativeLayout contactSellerForm,
                            String contactType,
                            VehicleModel vehicle,
                            RemoteDealerModel dealerInfo,
                            boolean useFullScreen) {
        this.context = context;
        this.contactSellerForm = contactSellerForm;
        this.contactType = contactType;
        this.vehicle = vehicle;
        this.dealerInfo = dealerInfo;
        this.useFullScreen = useFullScreen;

        // Get pointers to all the view components
        phone = contactSellerForm.findViewById(R.id.phone);
        firstName = contactSellerForm.findViewById(R.id.firstName);
        lastName = contactSellerForm.findViewById(R.id.lastName);
        email = contactSellerForm.findViewById(R.id.email);
        newsletterCheckbox = contactSellerForm.findViewById(R.id.contactNewsletterCheckbox);
        messageArea = contactSellerForm.findViewById(R.id.messageArea);
        message = contactSellerForm.findViewById(R.id.message);
        send = contactSellerForm.findViewById(R.id.doneButton);
        submitFormLink = contactSellerForm.findViewById(R.id.submitFormLink);
        sendFormIcon = contactSellerForm.findViewById(R.id.sendFormIcon);
        sendFormText = contactSellerForm.findViewById(R.id.sendFormText);
        sendFormIconWrapper = contactSellerForm.findViewById(R.id.sendFormIconWrapper);
        panelSendIcon = contactSellerForm.findViewById(R.id.action_panel_sendIcon);
        header = contactSellerForm.findViewById(R.id.header);
        panelHeader = contactSellerForm.findViewById(R.id.panel_header);
        titleText = contactSellerForm.findViewById(R.id.titleText);
        closeContactPanelIcon = contactSellerForm.findViewById(R.id.closeContactPanelIcon);
        contactBackArrow = contactSellerForm.findViewById(R.id.contactBackArrow);
        makeAnOfferSection = contactSellerForm.findViewById(R.id.makeAnOfferSection);
        videoChatSection = contactSellerForm.findViewById(R.id.videoChatSection);
        tradeInSection = contactSellerForm.findViewById(R.id.tradeInSection);

        // Runs last because setUpForm reads every bound view and the constructor arguments.
        setUpForm();
    }

    /**
     * Lays out the form for the contact type: header choice, prefill, listeners, section
     * visibility, dealer id, seeded message and title.
     */
    protected void setUpForm() {
        // The panel header is used only on a tablet layout that is not full screen; every other
        // case uses the regular header.
        if (OSUtilities.isOnTabletLayout() && !useFullScreen) {
            header.setVisibility(View.GONE);
            panelHeader.setVisibility(View.VISIBLE);
        } else {
            panelHeader.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
        }

        emailFormData = context.getSharedPreferences("emailFormData", 0); // 0 - for private mode

        // Load values from shared pref
        firstName.setText(emailFormData.getString("firstName", ""));
        lastName.setText(emailFormData.getString("lastName", ""));
        email.setText(emailFormData.getString("email", ""));
        phone.setText(emailFormData.getString("phone", ""));

        // Losing focus runs validation with sendNow false, which saves valid values and recolours
        // the send link but never shows a dialog or submits.
        firstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateAndSendLead(false);
                }
            }
        });

        lastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateAndSendLead(false);
                }
            }
        });

        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateAndSendLead(false);
                }
            }
        });

        message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateAndSendLead(false);
                }
            }
        });

        send.setOnClickListener(v -> validateAndSendLead(true));

        // Tablets send from the panel icon; phones send from the submit link and close via the
        // back arrow, which requires the context to implement ContactSeller.ContactPanelCloser.
        if (OSUtilities.isOnTabletLayout()) {
            panelSendIcon.setOnClickListener(v -> validateAndSendLead(true));
        } else {
            submitFormLink.setOnClickListener(v -> validateAndSendLead(true));
            contactBackArrow.setOnClickListener(
                    v -> ((ContactSeller.ContactPanelCloser) context).closeContactPanel());
        }

        // Every optional section is hidden and the message shown first, so each type below only
        // has to turn on what it needs.
        makeAnOfferSection.setVisibility(View.GONE);
        videoChatSection.setVisibility(View.GONE);
        tradeInSection.setVisibility(View.GONE);
        messageArea.setVisibility(View.VISIBLE);
        send.setText(R.string.contact_seller_submit_button_text);
        // Price requests send no free-text message, so the message area is hidden for them.
        if (contactType.equals(context.getString(R.string.requestPriceEmailType)) ||
                contactType.equals(context.getString(R.string.bestpriceEmailType))) {
            messageArea.setVisibility(View.GONE);
        }
        if (contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            setupMakeAnOffer();
        }
        if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            setupVideoChat();
        }

        // Without a vehicle the dealer id can only come from dealerInfo, and only for the "Email
        // Dealer" type; any other type leaves it null and triggers the toast.
        if (vehicle == null) {
            if (contactType.equals("Email Dealer")) {
                dealerId = String.valueOf(dealerInfo.getId());
            }
            if (dealerId == null || dealerId.equals("") || dealerId.equals("0")) {
                Toast.makeText(context, "Unexpected Error. Please try again.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With a vehicle its dealer id always wins over dealerInfo.
            dealerId = String.valueOf(vehicle.getDealerId());
        }

        // Stays empty with no vehicle; otherwise the video chat type gets a request sentence and
        // every other type gets the year/make/model and ad URL after leading blank lines.
        String messageText = "";
        if (vehicle != null) {
            if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
                // Phone is only a hint here; validateAndSendLead separately rejects an empty phone
                // for this type.
                phone.setHint("Required");
                messageText = "\nI'd like to schedule a video chat using my Android device. I would like to talk about the " + vehicle.getYearMakeModel() + ".";
            } else {
                messageText = "\n\n" + vehicle.getYearMakeModel() + "\n";
                messageText += "\n" + vehicle.getAdUrl() + "\n";
            }
        }

        message.setText(messageText);

        // The title is set only outside the tablet panel; the panel header keeps its own text.
        if (!OSUtilities.isOnTabletLayout() || useFullScreen) {
            if (contactType.equals(context.getString(R.string.bestpriceEmailType))) {
                // getIdentifier returns 0 when the app has no "srpMakes" array, in which case the
                // best-price title is left as the layout defines it.
                int srpMakesId = context.getResources().getIdentifier("srpMakes", "array", context.getPackageName());
                if (srpMakesId != 0) {
                    List<String> srpMakes = Arrays.asList(context.getResources().getStringArray(srpMakesId));
                    // The quote title appears only when the vehicle's make id is in that array.
                    if (srpMakes.contains(vehicle.getMakeId())) {
                        titleText.setText(R.string.contact_seller_get_quote_text);
                    }
                }
            } else {
                titleText.setText(contactType);
            }
        }
    }

    /**
     * Switches the form to make-an-offer mode, shows the asking price and validates the offer on
     * every text change.
     */
    private void setupMakeAnOffer() {
        messageArea.setVisibility(View.GONE);
        send.setText(R.string.contact_seller_make_an_offer_text);
        makeAnOfferSection.setVisibility(View.VISIBLE);

        final TextView asking = contactSellerForm.findViewById(R.id.asking_price);
        final TextView offerEditText = contactSellerForm.findViewById(R.id.offerText);
        dollarSign = contactSellerForm.findViewById(R.id.dollar_sign);
        offerValidation = contactSellerForm.findViewById(R.id.offer_validation);

        asking.setText(NumberUtils.formatCurrency(vehicle.getPrice()));

        FirebaseConfig firebaseConfig = new FirebaseConfig();
        // The range string is expected as two integers joined by "-": the first becomes the
        // accepted percentage and the second the low percentage, and a non-integer part makes
        // parseInt throw.
        String borders = firebaseConfig.fetchMakeAnOfferRange(context);
        String[] parts = borders.split("-");
        this.offerAcceptedPercentage = Integer.parseInt(parts[0]);
        this.offerLowPercentage = Integer.parseInt(parts[1]);

        offerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The dollar sign shows on any change, but an emptied field skips validation, so
                // offer keeps the value from the last non-empty text.
                dollarSign.setVisibility(View.VISIBLE);
                if (s.toString().length() > 0) {
                    validateOffer(s.toString());
                }
            }
        });
    }

    /**
     * Classifies an offer against the asking price into too low, low or fine, sets the hint text
     * and stores the result in the offer field.
     */
    private void validateOffer(String offer) {
        // Commas are removed so text such as "16,000" parses as 16000.
        offer = offer.trim().replaceAll(",","");
        String validationText = context.getString(R.string.offer_low);
        String offerTooLowText = context.getString(R.string.offer_too_low);
        double offerValue = Double.parseDouble(offer);
        double askingPrice = vehicle.getPrice();
        // With a price of 20000, accepted 10 and low 25, the bounds are 15000 and 18000: 14000 is
        // too low and stored as "0", 16000 shows the low hint and is stored as "16000", and 19000
        // clears the hint.
        if (offerValue < (askingPrice - (askingPrice * offerLowPercentage) / 100)) {
            offerValidation.setText(offerTooLowText);
            this.offer = "0";
        } else if (offerValue < (askingPrice - (askingPrice * offerAcceptedPercentage) / 100)) {
            offerValidation.setText(validationText);
            // The int cast drops any fraction, so 16000.75 is stored as "16000".
            this.offer = String.valueOf((int) offerValue);
        } else {
            offerValidation.setText("");
            this.offer = String.valueOf((int) offerValue);
        }
    }

    /**
     * Switches the form to video chat mode and fills the time and day spinners, recording each
     * choice in timeSelection and daySelection.
     */
    private void setupVideoChat() {
        messageArea.setVisibility(View.GONE);
        send.setText(R.string.contact_seller_request_video_chat_text);
        videoChatSection.setVisibility(View.VISIBLE);

        timeSpinner = contactSellerForm.findViewById(R.id.time_spinner);
        daySpinner = contactSellerForm.findViewById(R.id.day_spinner);

        ArrayAdapter<CharSequence> sortArrayAdapter = ArrayAdapter.createFromResource(context,
                R.array.time_options, R.layout.spinner_contact_form);
        sortArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeSpinner.setAdapter(sortArrayAdapter);

        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selection = (String)timeSpinner.getItemAtPosition(position);
                selection = selection.equals("Select") ? null : selection;
                timeSelection = selection;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // "Select" stays at index 0 as the placeholder, followed by three days starting today.
        List<String> days = new ArrayList<>();
        days.add("Select");

        // Each entry shows the full weekday name, then the full month name and day number, in the
        // device's default locale.
        DateFormat formatter = new SimpleDateFormat("EEEE - MMMM d", Locale.getDefault());
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        for (int x = 1; x <= 3; x++) {
            days.add(formatter.format(c.getTime()));
            // Advancing the Calendar by one date each pass moves across month and year ends
            // correctly.
            c.add(Calendar.DATE, 1);
        }

        ArrayAdapter<String> daysArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_contact_form, days);
        daysArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(daysArrayAdapter);
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selection = (String)daySpinner.getItemAtPosition(position);
                selection = selection.equals("Select") ? null : selection;
                daySelection = selection;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    public void setReviewRating(Float reviewRating) {
        this.reviewRating = reviewRating;
    }

    /**
     * Replaces the message seeded by setUpForm with the inspection report request text.
     */
    public void setInspectionReportText() {
        message.setText(R.string.request_inspection_report_text);
    }

    /**
     * Builds the full error list, saves every valid field to preferences and recolours the phone
     * send link; with sendNow true it then shows the errors or submits.
     */
    protected void validateAndSendLead(Boolean sendNow) {
        SharedPreferences.Editor editor = emailFormData.edit();

        // Kept as a field and rebuilt on each call because showValidationMessage reads this field
        // for its text.
        errorMessage = new StringBuilder();

        // Validate first name
        if (firstName.getText().length() == 0) {
            errorMessage.append("Please enter your first name\n");
        } else {
            editor.putString("firstName", firstName.getText().toString());
        }

        // Validate last name
        if (lastName.getText().length() == 0) {
            errorMessage.append("Please enter your last name\n");
        } else {
            editor.putString("lastName", lastName.getText().toString());
        }

        // Validate email
        if (!isValidEmail(email.getText().toString())) {
            errorMessage.append("Please enter a valid email address\n");
        } else {
            editor.putString("email", email.getText().toString());
        }

        // A message is required only when there is a usable dealer id and the type is not trade
        // worth.
        if (dealerId != null && !dealerId.equals("0") && !dealerId.equals("") &&
                !contactType.equals(context.getString(R.string.tradeWorthEmailType))) {
            // Validate message
            if (message == null || message.getText().length() == 0) {
                errorMessage.append("Please enter a message\n");
            }
        }

        // Video chat additionally needs a phone number, a time and a day.
        if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            // Validate video chat input
            if (phone.getText().length() == 0) {
                errorMessage.append("Please enter a phone number.\n");
            }

            if (timeSelection == null) {
                errorMessage.append("Please enter a time for your chat.\n");
            }

            if (daySelection == null) {
                errorMessage.append("Please enter a date for your chat.\n");
            }
        }

        if (contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            // Null or empty means no offer typed yet; "0" is what validateOffer stores for an
            // offer below the low bound.
            if (offer == null || offer.length() == 0) {
                errorMessage.append("Please enter an offer.\n");
            } else if (offer.equals("0")) {
                errorMessage.append("Please enter a higher offer.\n");
            }
        }

        // Phone is always saved, even when empty, so clearing it also clears the stored value.
        editor.putString("phone", phone.getText().toString());

        // apply writes asynchronously, so saving never blocks the caller.
        editor.apply();

        // Any error line keeps the send link grey on phones; the dialog appears only for an
        // explicit send.
        if (errorMessage.length() != 0) {
            if (!OSUtilities.isOnTabletLayout()) {
                setLinkColor("off");
            }

            if (sendNow) {
                showValidationMessage(errorMessage, (dialog, which) -> {
                    dialog.dismiss();
                });
            }
        } else {
            if (!OSUtilities.isOnTabletLayout()) {
                setLinkColor("on");
            }

            if (sendNow) {
                submitLead();
            }
        }
    }

    /**
     * Any status other than "off" gives the active colours.
     */
    private void setLinkColor(String status) {
        if (status.equals("off")) {
            sendFormIcon.setTextColor(ContextCompat.getColor(context, R.color.gray_50));
            sendFormText.setTextColor(ContextCompat.getColor(context, R.color.gray_50));
            sendFormIconWrapper.setBackgroundResource(R.drawable.button_round_action_gray);
        } else {
            sendFormIcon.setTextColor(Color.WHITE);
            sendFormText.setTextColor(ContextCompat.getColor(context, R.color.primary_button_color));
            sendFormIconWrapper.setBackgroundResource(R.drawable.button_round_action_realmcolor);
        }
    }

    protected static boolean isValidEmail(String emailInput) {
        // Null and empty are rejected before the Android email pattern is tried.
        return !(emailInput == null || emailInput.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
    }

    /**
     * Shows the collected errors under a red custom title; the text comes from this.errorMessage,
     * the same builder the only caller passes in.
     */
    private void showValidationMessage(StringBuilder errorMessage, DialogInterface.OnClickListener listener) {
        TextView title = new TextView(context);
        title.setText(R.string.contact_seller_missing_information_text);
        title.setPadding(20, 30, 20, 30);
        title.setTextSize(20);
        title.setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_20));
        title.setTextColor(Color.RED);

        AlertDialog.Builder noDealerAlert = new AlertDialog.Builder(context);
        noDealerAlert.setCustomTitle(title)
                .setMessage(this.errorMessage.toString())
                .setPositiveButton(android.R.string.ok, listener);
        AlertBuilder.showAlert(noDealerAlert.create());
    }

    /**
     * isSubmitting is static, so it is shared by every instance of this form in the process. It is
     * set to false again when the request succeeds or fails, so a second tap is ignored while the
     * request is in flight.
     */
    private void submitLead() {
        // The flag is static, so a submit already in flight in any instance makes this call do
        // nothing.
        if (isSubmitting) {
            return;
        }

        if (firstName == null || lastName == null || phone == null || email == null ) {
            return;
        }
        // Set before any request work so a fast second tap returns at the check above.
        isSubmitting = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(new ProgressBar(context));
        builder.setTitle("Sending Message");
        indicator = builder.create();
        // The progress dialog is kept in indicator so clearAlertMessage can dismiss it when the
        // request ends.
        AlertBuilder.showAlert(indicator);

        String messageText = "";
        if (message != null) {
            messageText = message.getText().toString();
        }

        Lead l = new Lead();
        // The name is first and last name joined by one space.
        l.setName(firstName.getText().toString() + " " + lastName.getText().toString());

        // Phone is set only when entered, so an empty phone leaves the Lead's phone unset.
        if (phone.getText().toString().length() > 0) {
            l.setPhone(phone.getText().toString());
        }
        l.setEmail(email.getText().toString());

        // Both price request types map to REQUEST with type requestPrice; every other type is sent
        // as EMAIL with its own type, and unmatched types fall back to contact.
        if (contactType.equals(context.getString(R.string.requestPriceEmailType))) {
            l.setMessageType("REQUEST");
            l.setType("requestPrice");
        } else if (contactType.equals(context.getString(R.string.bestpriceEmailType))) {
            l.setMessageType("REQUEST");
            l.setType("requestPrice");
        } else if (contactType.equals(context.getString(R.string.tradeWorthEmailType))) {
            l.setMessageType("EMAIL");
            l.setType("requestTradeinValue");
            messageText +=
                    "\nTRADE-IN DETAILS" +
                            "\nType: " + tradeType +
                            "\nMake: " + tradeMake +
                            "\nModel: " + tradeModel +
                            "\nYear:" + tradeYear;
        } else if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            l.setMessageType("EMAIL");
            l.setType("videoChatRequest");
            // Appends the chosen day and time to the message; validation has already rejected null
            // selections.
            messageText += " - Date Requested: " + daySelection + " - Time Requested: " + timeSelection + "- Device: Android.";
        } else if (contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            l.setMessageType("EMAIL");
            l.setType("makeAnOffer");
            // For offer "16000" this appends " - OFFER: $16,000." to the message.
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            messageText += " - OFFER: $" + formatter.format(Integer.parseInt(this.offer)) + ".";
        } else {
            l.setMessageType("EMAIL");
            l.setType("contact");
        }

        // A missing checkbox view simply leaves the newsletter flag unset.
        if (newsletterCheckbox != null && newsletterCheckbox.isChecked()) {
            l.setNewsletter(true);
        }

        l.setMessage(messageText);

        if (dealerId != null && !dealerId.equals("0") && !dealerId.equals("")) {
            l.setDealerId(dealerId);
        }

        // The ad id is added only when a vehicle is shown, so dealer-only contacts send no ad.
        if (vehicle != null) {
            l.setAdId(String.valueOf(vehicle.getId()));
        }

        // The Jalvafen session id is attached only when no usable dealer id was set, that is when
        // dealerId is null, "0" or empty.
        if (l.getDealerId() == null) {
            l.setJalvafenMerchantSessionId(AnalyticsCollector.getSessionId());
        }

        // The service is taken from the application each time rather than relying on the injected
        // field.
        nebulousService = TraderApp.get(context).getNebulousApiService();
        nebulousService.submitLead(l)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both callbacks clear the flag first so the form can submit again whatever
                    // the outcome, then remove the progress dialog before showing a result.
                    isSubmitting = false;
                    trackLeadSent();
                    clearAlertMessage();
                    ShowSuccessMessage();
                }, error -> {
                    isSubmitting = false;
                    clearAlertMessage();
                    showErrorMessage(R.string.error, R.string.lead_error_message, (dialog, which) -> {
                        dialog.dismiss();
                    });
                });
    }

    /**
     * Dismisses the progress dialog if still showing; any dismiss exception is ignored and
     * indicator is cleared either way.
     */
    private void clearAlertMessage() {
        // Clear message
        if (indicator != null && indicator.isShowing()) {
            try {
                indicator.dismiss();
            } catch (Exception ignore) { } finally {
                indicator = null;
            }
        }
    }

    /**
     * Reports the sent lead on a background thread, using the vehicle event when there is a
     * vehicle and the gallery event for a dealer, with the lower-cased contact type and the review
     * rating.
     */
    private void trackLeadSent() {
        // send tracking information
        Map<String, Object> customFields = new HashMap<>();
        String googleReview = reviewRating != null ? Float.toString(reviewRating) : "none";
        customFields.put("googlereview", googleReview);
        new Thread(() -> {
            if (vehicle != null) {
                DWSTracker.vehicleDetailEvent(context, vehicle, "event3=1", true,
                        contactType.toLowerCase(), customFields);
            } else if (dealerInfo != null) {
                DWSTracker.galleryEvent(context, dealerInfo, "event3=1", true,
                        contactType.toLowerCase(), customFields);
            }
        }).start();
    }

    /**
     * Shows a plain alert built from string resource ids for the title and message.
     */
    private void showErrorMessage(int title, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder noDealerAlert = new AlertDialog.Builder(context);
        noDealerAlert.setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener);
        AlertBuilder.showAlert(noDealerAlert.create());
    }

    /**
     * The SuccessDialog constructor shows itself, so creating it is enough; any exception while
     * building it is swallowed and no confirmation appears.
     */
    private void ShowSuccessMessage() {
        try {
            new SuccessDialog(context);
        } catch (Exception e) {
        }
    }

    /***
     * SuccessDialog shows the "message sent" confirmation and closes the contact panel on ok
     */
    private static class SuccessDialog extends Dialog {
        /**
         * Builds and shows the untitled thank-you dialog at once; ok dismisses it and closes the
         * panel through the context, which must implement ContactSeller.ContactPanelCloser.
         */
        public SuccessDialog(Context context) {
            super(context);
            getLayoutInflater().inflate(R.layout.dialog_ok, null);
            // Android requires the no-title feature to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_ok);
            ((TextView)findViewById(R.id.title_text)).setText(R.string.contact_seller_thank_you_text);
            ((TextView)findViewById(R.id.message_text)).setText(R.string.contact_seller_message_sent_text);
            findViewById(R.id.ok).setOnClickListener(v -> {
                dismiss();
                ((ContactSeller.ContactPanelCloser)context).closeContactPanel();
            });

            // The rounded background is applied when the dialog shows, once its window exists.
            setOnShowListener(dialog -> {
                Window window = ((Dialog)dialog).getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);

            });

            show();
        }
    }
}
