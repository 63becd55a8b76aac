/*
 * Drives a contact-the-seller form that already exists in a layout. The constructor looks up its
 * views, and setUpForm prefills saved details, picks a header and shows the section for the
 * contact type: make an offer, video chat or a plain message. Any of three send controls runs
 * validateAndSendLead, which saves the name, email and phone to shared preferences and gathers
 * every error into one dialog; if there are none, it calls submitLead. submitLead builds a Lead
 * whose type and message depend on the contact type and posts it through NebulousApiService on an
 * IO thread. The result is handled on the main thread with tracking and a success dialog, or with
 * an error dialog, and a static flag stops a second submission while one is in flight.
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ContactSeller {
    // Declare Variables
    protected String tradeType, tradeMake, tradeMakeId, tradeModel, tradeModelId, tradeYear;
    protected Context context;
    protected RelativeLayout contactSellerForm;
    protected LinearLayout tradeInSection;
    /**
     * Replaces the message text; call it after construction, because setUpForm overwrites the
     * message with the vehicle text.
     */
    public void setInspectionReportText() {
        message.setText(R.string.request_inspection_report_text);
    }

    /**
     * Compared against string resources to choose the form mode, the lead type and the message
     * suffix; a value matching none of them falls back to a plain contact lead.
     */
    private final String contactType;
    private final boolean useFullScreen;
    private final RemoteDealerModel dealerInfo;
    private final VehicleModel vehicle;
    private final TextView phone;
    private final TextView firstName;
    private final TextView lastName;
    private final TextView email;
    private final CheckBox newsletterCheckbox;
    private final FrameLayout messageArea;
    private final EditText message;
    private final Button send;
    private final TextView sendIcon;
    private final TextView panelSendIcon;
    private final RelativeLayout header;
    private final RelativeLayout panelHeader;
    private final TextView titleText;
    private final TextView closeContactPanelIcon;
    private final LinearLayout makeAnOfferSection;
    private final LinearLayout videoChatSection;

    /**
     * Video chat choices; null means the "Select" placeholder is chosen or nothing was picked yet,
     * and validation reports it as missing.
     */
    private String timeSelection;
    private String daySelection;
    private Spinner timeSpinner;
    private Spinner daySpinner;
    /**
     * Preferences file "emailFormData" holding firstName, lastName, email and phone between forms;
     * read in setUpForm, written in validateAndSendLead.
     */
    private SharedPreferences emailFormData;
    private StringBuilder errorMessage;
    /**
     * Progress dialog shown while a lead is being sent; cleared by clearAlertMessage.
     */
    private AlertDialog indicator;
    /**
     * Whole-dollar offer as text, set by validateOffer: null before any input, "0" when the offer
     * is too low, otherwise the truncated amount.
     */
    private String offer;
    private TextView dollarSign;
    private TextView offerValidation;
    /**
     * Percentages off the asking price, parsed from the remote offer range; see validateOffer for
     * how they become thresholds.
     */
    private int offerAcceptedPercentage;
    private int offerLowPercentage;
    /**
     * Injected by Dagger, but submitLead replaces it with the application's service before each
     * submission.
     */
    @Inject
    NebulousApiService nebulousService;
    /**
     * Reported as the googlereview tracking extra, or as "none" while null.
     */
    private Float reviewRating;
    /**
     * Dealer the lead goes to, as text; null, empty or "0" count as no dealer. In that case the
     * message becomes optional and the analytics session id is attached instead.
     */
    private String dealerId;
    /**
     * Static, so it is shared by every ContactSeller in the process: while one lead is in flight,
     * submitLead on any form returns at once. Both result callbacks clear it.
     */
    private static boolean isSubmitting = false;

    /**
     * Looks up every view by id in contactSellerForm, so the layout must contain all of them, then
     * runs setUpForm; construction therefore also prefills and configures the form.
     */
    public ContactSeller(Context context, RelativeLayout contactSellerForm,
                         String contactType, VehicleModel vehicle,
                         RemoteDealerModel dealerInfo, boolean useFullScreen) {
        this.context = context;
        this.contactSellerForm = contactSellerForm;
        this.contactType = contactType;
        this.vehicle = vehicle;
        this.dealerInfo = dealerInfo;
        this.useFullScreen = useFullScreen;
        phone = contactSellerForm.findViewById(R.id.phone);
        firstName = contactSellerForm.findViewById(R.id.firstName);
        lastName = contactSellerForm.findViewById(R.id.lastName);
        email = contactSellerForm.findViewById(R.id.email);
        newsletterCheckbox = contactSellerForm.findViewById(R.id.newsletterCheckbox);
        messageArea = contactSellerForm.findViewById(R.id.messageArea);
        message = contactSellerForm.findViewById(R.id.message);
        send = contactSellerForm.findViewById(R.id.doneButton);
        sendIcon = contactSellerForm.findViewById(R.id.action_sendIcon);
        panelSendIcon = contactSellerForm.findViewById(R.id.action_panel_sendIcon);
        header = contactSellerForm.findViewById(R.id.header);
        panelHeader = contactSellerForm.findViewById(R.id.panel_header);
        titleText = contactSellerForm.findViewById(R.id.titleText);
        closeContactPanelIcon = contactSellerForm.findViewById(R.id.closeContactPanelIcon);
        makeAnOfferSection = contactSellerForm.findViewById(R.id.makeAnOfferSection);
        videoChatSection = contactSellerForm.findViewById(R.id.videoChatSection);
        tradeInSection = contactSellerForm.findViewById(R.id.tradeInSection);
        setUpForm();
    }

    protected void setUpForm() {
        // Tablet panels use the compact panel header unless full screen was requested; phones
        // always get the full header.
        if(OSUtilities.isOnTabletLayout() && !useFullScreen) {
            header.setVisibility(View.GONE);
            panelHeader.setVisibility(View.VISIBLE);
        } else {
            panelHeader.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
        }
        // Prefills from what the last validateAndSendLead saved; missing keys give empty fields.
        emailFormData = context.getSharedPreferences("emailFormData", Context.MODE_PRIVATE);
        firstName.setText(emailFormData.getString("firstName", ""));
        lastName.setText(emailFormData.getString("lastName", ""));
        email.setText(emailFormData.getString("email", ""));
        phone.setText(emailFormData.getString("phone", ""));

        send.setOnClickListener(view -> {
            validateAndSendLead();
        });
        sendIcon.setOnClickListener(view -> {
            validateAndSendLead();
        });
        panelSendIcon.setOnClickListener(view -> {
            validateAndSendLead();
        });

        // Resets to the plain message layout first; the type-specific setup below hides the
        // message area and reveals its own section.
        makeAnOfferSection.setVisibility(View.GONE);
        videoChatSection.setVisibility(View.GONE);
        tradeInSection.setVisibility(View.GONE);
        messageArea.setVisibility(View.VISIBLE);
        send.setText(R.string.contact_seller_submit_button_text);

        if(contactType.equals(context.getString(R.string.requestPriceEmailType)) ||
                contactType.equals(context.getString(R.string.bestpriceEmailType))) {
            messageArea.setVisibility(View.GONE);
        }
        if(contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            setupMakeAnOffer();
        }
        if(contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            setupVideoChat();
        }
        // Without a vehicle, the dealer id comes from dealerInfo only for the literal "Email
        // Dealer" type; any other type leaves it null and shows the error toast, though the form
        // still opens.
        if(vehicle==null){
            if(contactType.equals("Email Dealer")){
                dealerId = String.valueOf(dealerInfo.getId());
            }
            if(dealerId==null||dealerId.equals("")||dealerId.equals("0")){
                Toast.makeText(context, "Unexpected Error. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }else{
            dealerId = String.valueOf(vehicle.getDealerId());
        }

        // Seed message: for video chat, a request sentence naming the vehicle; for other types,
        // two blank lines followed by the vehicle name and ad URL, so the user types above them.
        // Without a vehicle it stays empty.
        String messageTemp = "";
        if(vehicle != null) {
            if(contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
                phone.setHint("Required");
                messageTemp = "\nI'd like to schedule a video chat using my Android device. I would like to talk about the " + vehicle.getYearMakeModel() + ".";
            } else {
                messageTemp = "\n\n" + vehicle.getYearMakeModel() + "\n";
                messageTemp += "\n" + vehicle.getAdUrl() + "\n";
            }
        }
        if(message != null) {
            message.setText(messageTemp);
        }
        // The title is set only in the full-header layout. For best price it changes only when the
        // vehicle's make id is listed in the "srpMakes" array, which is looked up by name;
        // getIdentifier returns 0 when no such array exists, and the check is then skipped.
        if (!OSUtilities.isOnTabletLayout()||useFullScreen){
            if(contactType.equals(context.getString(R.string.bestpriceEmailType))) {
                int makesListArrayId = context.getResources().getIdentifier("srpMakes", "array", context.getPackageName());
                if(makesListArrayId!=0) {
                    String[] makeList = context.getResources().getStringArray(makesListArrayId);
                    if(Arrays.asList(makeList).contains(vehicle.getMakeId())) {
                        this.titleText.setText(R.string.contact_seller_get_quote_text);
                    }
                }
            } else {
                this.titleText.setText(contactType);
            }
        }
    }

    /**
     * Swaps the message area for the offer section and reads the offer range as two integers split
     * on the hyphen, the accepted percentage first and the low percentage second, e.g. "5-20".
     * Each later edit of the offer field is checked by validateOffer.
     */
    private void setupMakeAnOffer() {
        messageArea.setVisibility(View.GONE);
        send.setText(R.string.contact_seller_make_an_offer_text);
        makeAnOfferSection.setVisibility(View.VISIBLE);
        TextView askingPrice = contactSellerForm.findViewById(R.id.asking_price);
        TextView offerText = contactSellerForm.findViewById(R.id.offerText);
        dollarSign = contactSellerForm.findViewById(R.id.dollar_sign);
        offerValidation = contactSellerForm.findViewById(R.id.offer_validation);
        askingPrice.setText(NumberUtils.formatCurrency(vehicle.getPrice()));
        FirebaseConfig firebaseConfig = new FirebaseConfig();
        String offerRange = firebaseConfig.fetchMakeAnOfferRange(context);
        String [] range = offerRange.split("-");
        offerAcceptedPercentage = Integer.parseInt(range[0]);
        offerLowPercentage = Integer.parseInt(range[1]);
        offerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The dollar sign appears on the first edit; empty text skips validation, leaving
                // the last offer value in place.
                dollarSign.setVisibility(View.VISIBLE);
                if(editable.toString().length() > 0) {
                    validateOffer(editable.toString());
                }
            }
        });
    }

    /**
     * Strips commas, then compares the offer against two thresholds below the asking price. With
     * range 5-20 and a 10,000 price, anything under 8,000 shows the too-low text and stores "0",
     * which validation rejects. Anything under 9,500 shows the low warning but keeps the offer,
     * and higher amounts clear the text. Amounts are truncated, so 9,999.99 is stored as "9999".
     */
    private void validateOffer(String offerString) {
        offerString = offerString.trim().replaceAll(",", "");
        String offerLow = context.getString(R.string.offer_low);
        String offerTooLow = context.getString(R.string.offer_too_low);
        double askingPrice = vehicle.getPrice();
        // Non-numeric text left after removing commas makes parseDouble throw
        // NumberFormatException.
        double offerDouble = Double.parseDouble(offerString);
        if(offerDouble < (askingPrice - ((offerLowPercentage * askingPrice)/100))) {
            offerValidation.setText(offerTooLow);
            offer = "0";
        } else if(offerDouble < (askingPrice - ((offerAcceptedPercentage * askingPrice)/100))) {
            offerValidation.setText(offerLow);
            offer = String.valueOf((int)offerDouble);
        } else {
            offerValidation.setText("");
            offer = String.valueOf((int)offerDouble);
        }
    }

    /**
     * Fills the time spinner from the time_options array and the day spinner with "Select" plus
     * today and the next two days, formatted as weekday, then month and day, in the device locale.
     */
    private void setupVideoChat() {
        messageArea.setVisibility(View.GONE);
        send.setText(R.string.contact_seller_request_video_chat_text);
        videoChatSection.setVisibility(View.VISIBLE);
        timeSpinner = contactSellerForm.findViewById(R.id.time_spinner);
        daySpinner = contactSellerForm.findViewById(R.id.day_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.time_options, R.layout.spinner_contact_form);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeSpinner.setAdapter(adapter);
        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selection = (String)timeSpinner.getItemAtPosition(position);
                // Choosing "Select" resets the choice to null, so validation reports the time as
                // missing.
                timeSelection = selection.equals("Select") ? null : selection;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        ArrayList<String> choices = new ArrayList<>();
        choices.add("Select");
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE - MMMM d", Locale.getDefault());
        Date curDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(curDate);
        // Three days starting today; the calendar moves forward one day after each is formatted.
        for(int i = 1; i <= 3 ; ++i) {
            String date = dateFormat.format(c.getTime());
            choices.add(date);
            c.add(Calendar.DATE, 1);
        }
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(context, R.layout.spinner_contact_form, choices);
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(dateAdapter);
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selection = (String)daySpinner.getItemAtPosition(position);
                daySelection = selection.equals("Select") ? null : selection;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Checks every rule before deciding, so all problems appear in one dialog. Each valid name or
     * email is saved even when other fields fail, and the phone is saved in every case. submitLead
     * runs only when nothing was reported.
     */
    protected void validateAndSendLead() {
        SharedPreferences.Editor editor = emailFormData.edit();
        errorMessage = new StringBuilder();
		if (firstName.getText().length() == 0) {
            errorMessage.append("Please enter your first name\n");
        } else {
            editor.putString("firstName", firstName.getText().toString());
        }
        if (lastName.getText().length() == 0) {
            errorMessage.append("Please enter your last name\n");
        } else {
            editor.putString("lastName", lastName.getText().toString());
        }
        if (!isValidEmail(email.getText().toString())) {
            errorMessage.append("Please enter a valid email address\n");
        } else {
            editor.putString("email", email.getText().toString());
        }
        // A message is required only when a real dealer id is present and the type is not trade
        // worth; with no dealer, an empty message passes.
        if(this.dealerId!=null
			&& !this.dealerId.equals("0")
			&& !this.dealerId.equals("")
            && !contactType.equals(context.getString(R.string.tradeWorthEmailType))
		    && (message==null || message.getText().length() == 0)){
            errorMessage.append("Please enter a message\n");
        }

        if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            if(phone.getText().length() == 0) {
                errorMessage.append("Please enter a phone number.\n");
            }
            if(timeSelection == null) {
                errorMessage.append("Please enter a time for your chat.\n");
            }

            if(daySelection == null) {
                errorMessage.append("Please enter a date for your chat.\n");
            }
        }

        // offer is null until the user types, and "0" after a too-low amount from validateOffer.
        if (contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            if(offer == null || offer.length() == 0) {
                errorMessage.append("Please enter an offer.\n");
            } else if(offer.equals("0")) {
                errorMessage.append("Please enter a higher offer.\n");
            }
        }

        editor.putString("phone", phone.getText().toString());
        editor.apply();
        if (errorMessage.length() != 0) {
            this.showValidationMessage(errorMessage, (dialog, which) -> dialog.dismiss());
        } else {
            submitLead();
        }
    }

	/**
	 * Null and empty fail at once; otherwise the whole string must match the platform email
	 * pattern.
	 */
	protected static boolean isValidEmail(String target) {
        if (target == null || target.length() == 0) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Shows the collected errors under a red custom title; the listener runs only for the OK
     * button.
     */
    private void showValidationMessage(StringBuilder errorMessage, DialogInterface.OnClickListener listener) {
        final TextView tv = new TextView(context);
        tv.setText(R.string.contact_seller_missing_information_text);
        tv.setPadding(20, 30, 20, 30);
        tv.setTextSize(20f);
        tv.setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_20));
        tv.setTextColor(Color.RED);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCustomTitle(tv);
        builder.setMessage(errorMessage.toString());
        builder.setPositiveButton(android.R.string.ok, listener);
        final AlertDialog dialog = builder.create();
        AlertBuilder.showAlert(dialog);
    }

    /**
     * Shows a progress dialog, builds the Lead and submits it; while another submission is
     * pending, the guard returns early without showing any dialog.
     */
    private void submitLead() {
        if (isSubmitting) {
            return;
        }
        if (firstName == null || lastName == null || phone == null || email == null) {
            return;
        }
        // Set before the request starts, so rapid repeat taps return at the guard above.
        isSubmitting = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(new ProgressBar(context));
        builder.setTitle("Sending Message");
        indicator = builder.create();
        AlertBuilder.showAlert(indicator);
        String theMessage = "";
        if (message != null) {
            theMessage = message.getText().toString();
        }
        Lead lead = new Lead();
        lead.setName(firstName.getText().toString() + " " + lastName.getText().toString());
        // An empty phone is left off the lead entirely rather than sent as an empty string.
        if(phone.getText().toString().length() > 0) {
            lead.setPhone(phone.getText().toString());
        }
        lead.setEmail(email.getText().toString());
        // Request price and best price both map to a REQUEST of type requestPrice. The other known
        // types become EMAIL leads, each with its own type and message suffix, and unknown types
        // become a plain contact.
        if (contactType.equals(context.getString(R.string.requestPriceEmailType))) {
            lead.setMessageType("REQUEST");
            lead.setType("requestPrice");
        } else if(contactType.equals(context.getString(R.string.bestpriceEmailType))) {
            lead.setMessageType("REQUEST");
            lead.setType("requestPrice");
        }else if (contactType.equals(context.getString(R.string.tradeWorthEmailType))) {
            lead.setMessageType("EMAIL");
            lead.setType("requestTradeinValue");
            theMessage += "\nTRADE-IN DETAILS\nType: " + tradeType + "\nMake: " + tradeMake + "\nModel: " + tradeModel + "\nYear:" + tradeYear;
        } else if (contactType.equals(context.getString(R.string.requestVideoChatEmailType))) {
            lead.setMessageType("EMAIL");
            lead.setType("videoChatRequest");
            // Appended after the seeded message, giving for example " - Date Requested: <day> -
            // Time Requested: <time>- Device: Android."
            theMessage += " - Date Requested: " + daySelection + " - Time Requested: " + timeSelection + "- Device: Android.";
        } else if(contactType.equals(context.getString(R.string.makeAnOfferEmailType))) {
            lead.setMessageType("EMAIL");
            lead.setType("makeAnOffer");
            // Groups thousands, so an offer of "12500" is appended as " - OFFER: $12,500.";
            // validation has already ensured offer is neither null nor "0" for this type.
            DecimalFormat moneyFormat = new DecimalFormat("#,###,###");
            theMessage += " - OFFER: $"+moneyFormat.format(Integer.parseInt(offer))+".";
        } else {
            lead.setMessageType("EMAIL");
            lead.setType("contact");
        }

        if (newsletterCheckbox != null && newsletterCheckbox.isChecked()) {
            lead.setNewsletter(true);
        }
        lead.setMessage(theMessage);
        if (this.dealerId != null && !this.dealerId.equals("0") && !this.dealerId.equals("")) {
            lead.setDealerId(this.dealerId);
        }
        if (vehicle != null) {
            lead.setAdId(String.valueOf(vehicle.getId()));
        }
        // Only leads without a dealer carry the Jalvafen session id.
        if (lead.getDealerId() == null) {
            lead.setJalvafenMerchantSessionId(AnalyticsCollector.getSessionId());
        }
        // The service is taken from the application on every submission, replacing any injected
        // one.
        TraderApp app = TraderApp.get(context);
        nebulousService = app.getNebulousApiService();
        // The request runs on an IO thread, and both callbacks run on the main thread so they can
        // touch dialogs. Each callback clears the submit flag and then dismisses the progress
        // dialog.
        nebulousService.submitLead(lead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isSubmitting = false;
                    trackLeadSent();
                    clearAlertMessage();
                    ShowSuccessMessage();
                }, throwable -> {
                    isSubmitting = false;
                    clearAlertMessage();
                    showErrorMessage(R.string.error, R.string.lead_error_message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                        }
                    });
                });
    }

    /**
     * Dismisses the progress dialog if it is showing and ignores any dismissal error; indicator is
     * nulled in finally, so a second call does nothing.
     */
    private void clearAlertMessage() {
        if (indicator != null && indicator.isShowing()) {
            try {
                indicator.dismiss();
            } catch (Exception e) {
            } finally {
                indicator = null;
            }
        }
    }

    /**
     * Reports the sent lead on a background thread: as a vehicle event when there is a vehicle,
     * otherwise as a dealer gallery event, and not at all when both are null. The contact type is
     * passed in lowercase.
     */
    private void trackLeadSent() {
        Map<String, String> extras = new HashMap<>();
        extras.put("googlereview", reviewRating != null ? Float.toString(reviewRating) : "none");
        new Thread(() -> {
            if (vehicle != null) {
                DWSTracker.vehicleDetailEvent(context, vehicle, "event3=1", true, contactType.toLowerCase(), extras);
            } else if (dealerInfo != null) {
                DWSTracker.galleryEvent(context, dealerInfo, "event3=1", true, contactType.toLowerCase(), extras);
            }
        }).start();
    }

    private void showErrorMessage(int title, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener);
        AlertDialog dialog = builder.create();
        AlertBuilder.showAlert(dialog);
    }

    /**
     * Any failure while building or showing the success dialog is ignored; the lead has already
     * been sent at this point.
     */
    private void ShowSuccessMessage() {
        try {
            new SuccessDialog(context);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows itself from its constructor, and on show its window background is set transparent and
     * then to the rounded drawable. The OK button casts the context to ContactPanelCloser, so the
     * host context must implement that interface or tapping it throws ClassCastException.
     */
    private static class SuccessDialog extends Dialog {
        public SuccessDialog(final Context context) {
            super(context);
            getLayoutInflater().inflate(R.layout.dialog_ok, null);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_ok);
            final TextView title = findViewById(R.id.title_text);
            title.setText(R.string.contact_seller_thank_you_text);
            final TextView message = findViewById(R.id.message_text);
            message.setText(R.string.contact_seller_message_sent_text);
            ((TextView) findViewById(R.id.ok)).setOnClickListener(layout -> {
                dismiss();
                ((ContactPanelCloser)context).closeContactPanel();
            });
            this.setOnShowListener(dialog -> {
                        Window window = ((Dialog) dialog).getWindow();

                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
                    }
            );
            show();
        }
    }

    /**
     * Implemented by the context hosting the form, so the success dialog can close the contact
     * panel.
     */
    public interface ContactPanelCloser {
        void closeContactPanel();
    }
}
