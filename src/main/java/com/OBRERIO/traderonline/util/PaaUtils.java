/*
 * Posts a cash-offer lead and supplies small UI and configuration helpers. sendCashOfferLead
 * builds a JSON body from the customer account and listing, converts it to a HashMap through Gson,
 * and posts it on the io scheduler; the result is only logged on the main thread. showErrorMessage
 * and showInfoMessage both go through showMessage, which restyles a long Snackbar before showing
 * it. The remaining helpers map package identifiers to names from string resources, cut parts out
 * of option labels with regular expressions, and read flags from boolean resources that are looked
 * up by name at runtime.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.BoolRes;
import androidx.core.content.res.ResourcesCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.Photo;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaaUtils {

    /**
     * Fire-and-forget: nothing is returned to the caller and every failure is only logged. If
     * building the body throws, the method returns before any request is made.
     */
    public static void sendCashOfferLead(Context context, CustomerAccount customerAccount, MyListing currentListing, boolean sendTexts) {
        DWSLog.v("DBG", "in sendCashOfferLead");
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams = buildCashOfferData(customerAccount, currentListing, sendTexts);
        } catch (Exception e) {
            DWSLog.v("DBG", "buildCashOfferData Error: " + e);
            return;
        }
        DWSLog.v("DBG", "jsonParams: " + jsonParams);
        // The JSONObject is sent through its string form so that Gson yields nested maps and lists
        // the API call accepts; with Object as the target, Gson turns any JSON number into a
        // Double.
        Type type = new TypeToken<HashMap<String,Object>>(){}.getType();
        HashMap<String,Object> value = new Gson().fromJson(jsonParams.toString(), type);
        DWSLog.v("DBG", "HashMap: " + value);
        TraderApp.get(context).getNebulousApiService().postCashOffer(value)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int statusCode = data.getStatusCode();
                    DWSLog.v("DBG", "postCashOffer statusCode: " + statusCode);
                    // Any status other than 201 counts as a failure, and its body message is only
                    // logged.
                    if (!Objects.equals(statusCode, 201)) {
                        String message = data.getBody().getMessage();
                        DWSLog.v("DBG", "postCashOffer message: "+ message);
                    }
                }, throwable ->  {
                    DWSLog.v("DBG", "postCashOffer Error: " + throwable);
                });
    }

    /**
     * Android's JSONObject.put with a null value removes the key, so null account or listing
     * fields are left out of the body rather than sent as null.
     */
    private static JSONObject buildCashOfferData(CustomerAccount customerAccount, MyListing currentListing, boolean sendTexts) throws JSONException {
        JSONObject jsonParams = new JSONObject();

        jsonParams.put("first_name", customerAccount.getFirstName());
        jsonParams.put("last_name", customerAccount.getLastName());
        jsonParams.put("email", customerAccount.getEmail());

        // Phone
        if (sendTexts) {
            String phoneNumber = "";
            try {
                // For "5551234567" the groups are 555, 123 and 4567, giving "555-123-4567". A
                // string with fewer than seven consecutive digits is sent unchanged. A null phone
                // throws, and the empty catch then leaves the phone key out.
                phoneNumber = customerAccount.getPhone().replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1-$2-$3");
                jsonParams.put("phone", phoneNumber);
            } catch (Exception e) {
            }
        }

        // Address
        jsonParams.put("street", customerAccount.getAddress1());
        jsonParams.put("city", customerAccount.getCity());
        jsonParams.put("state", customerAccount.getStateCode());
        jsonParams.put("country", "USA");
        jsonParams.put("zipCode", customerAccount.getZip());

        // VIN
        if (currentListing.getVin() != null) {
            jsonParams.put("vin", currentListing.getVin());
        }
        // Year
        jsonParams.put("year", currentListing.getYear());
        // Make
        jsonParams.put("make", currentListing.getMakeName());
        // Model
        jsonParams.put("model", currentListing.getModelName());
        // Class, except for realm 5
        if (!currentListing.getRealmId().equals("5")) {
            jsonParams.put("class", currentListing.getClassName());
        }
        // Asking Price
        jsonParams.put("askingPrice", currentListing.getPrice());
        // Description
        jsonParams.put("description", currentListing.getDescription());
        // Mileage
        if (currentListing.getMileage() != null) {
            // Mileage is sent as a string, not a number.
            jsonParams.put("milesHours", String.valueOf(currentListing.getMileage()));
        }
        // Metadata
        JSONObject metadata = new JSONObject();
        metadata.put("ad_id", currentListing.getId());
        // okToText repeats sendTexts, so the server sees the texting choice even when no phone was
        // added.
        metadata.put("okToText", sendTexts);
        jsonParams.put("metadata", metadata);
        // Photos
        if (currentListing.getPhotoCount()>0) {
            JSONArray photos = new JSONArray();

            for (Photo singlePhoto : currentListing.getPhotos()) {
                // A photo whose put fails is skipped, and the rest are still added.
                try {
                    JSONObject photo = new JSONObject();
                    photo.put("imageUrl", singlePhoto.getUrl());
                    photos.put(photo);
                } catch (JSONException e) {
                }
            }
            jsonParams.put("photos", photos);
        }
        return jsonParams;
    }


    /**
     * The three listed actions share one text; any other action shows a Snackbar with empty text,
     * still in error style.
     */
    public static void showErrorMessage(Context context, View snackView, String action){
        String errorText;
        switch(action){

            case "update":
            case "connection":
            case "save":
                errorText = "Connection error. Try again later.";
                break;

            default:
                errorText = "";
                break;
        }

        showMessage(context, snackView, errorText, true );
    }

    public static void showInfoMessage(Context context, View snackView, String infoMessage){
        showMessage(context, snackView, infoMessage, false );
    }

    /**
     * Relies on the Snackbar view being a FrameLayout whose first child holds the text; the casts
     * and child lookups depend on that layout.
     */
    public static void showMessage(Context context, View snackView, String message, boolean isError) {
        Snackbar msgSnackbar = Snackbar.make(snackView, message, BaseTransientBottomBar.LENGTH_LONG);

        FrameLayout snackview = (FrameLayout) msgSnackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackview.getChildAt(0).getLayoutParams();
        // Adds 300 to the bottom margin in pixels, which lifts the message box above the bottom of
        // the screen.
        params.setMargins(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                params.bottomMargin + 300);
        snackview.getChildAt(0).setLayoutParams(params);
        // With the outer view transparent, only the inner child's gray background is visible,
        // which makes it look like a floating box.
        snackview.setBackgroundColor(Color.TRANSPARENT);
        TextView textView = snackview.getChildAt(0).findViewById(R.id.snackbar_text);

        if (isError){
            textView.setTextColor(Color.RED);
            snackview.getChildAt(0).setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_20));
        } else {
            textView.setTextColor(Color.WHITE);
            snackview.getChildAt(0).setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_80));
        }

        // The one-argument setTextSize uses sp units.
        textView.setTextSize(18);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        msgSnackbar.show();
    }

    /**
     * Get full display name of package by package identifier
     *
     * @param packageId Package identifier
     * @return Full display name, or an empty string if the identifier is unknown
     */
    public static String getPackageNameForDisplay(String packageId) {
        String displayName = "";
        // The checks are separate ifs, not else-ifs, so all three run; if two identifier strings
        // were equal, the later name would win. A null packageId throws.
        if(packageId.equals(ResUtil.getInstance().getString(R.string.package_one_id))) {
            displayName = ResUtil.getInstance().getString(R.string.package_one_name);
        }
        if(packageId.equals(ResUtil.getInstance().getString(R.string.package_two_id))) {
            displayName = ResUtil.getInstance().getString(R.string.package_two_name);
        }
        if(packageId.equals(ResUtil.getInstance().getString(R.string.package_three_id))) {
            displayName = ResUtil.getInstance().getString(R.string.package_three_name);
        }

        return displayName;
    }


    /**
     * Get dynamic price range text to display on the display name for the package option
     *
     * @param text Dynamic PAA package option display name
     * @return String with price range info
     */
    public static String getDynamicPackageRangeText(String text) {
        String displayText = "";
        // For "Gold - between $5 and $9" this returns "between $5 and $9". The match runs from the
        // first below, between or above followed by a space up to the end of the line.
        Pattern p = Pattern.compile("((below|between|above) .*)");
        Matcher m = p.matcher(text);

        if (m.find()) {
            displayText = m.group(1);
        }
        return displayText;
    }

    /**
     * Get dynamic price package name
     *
     * @param text Dynamic PAA package option display name
     * @return String with package name
     */
    public static String getDynamicPackagename(String text) {
        String displayText = "";
        // Returns everything after the first "- ": "Gold - Plus" gives "Plus". Text with no "- "
        // gives an empty string.
        Pattern p = Pattern.compile("- (.+)");
        Matcher m = p.matcher(text);

        if (m.find()) {
            displayText = m.group(1);
        }
        return displayText;
    }

    /**
     * Check whether dynamic pricing is turned on
     *
     * @param context Context
     * @return true if dynamic pricing should be used, false otherwise
     */
    public static boolean hasDynamicPAA(Context context) {
        FirebaseConfig firebaseConfig = new FirebaseConfig();
        String flexPaaEnabled = firebaseConfig.fetchFlexPAAEnabled(context);
        @BoolRes int allowDynamicPricingId = ResUtil.getInstance().getIdentifier("allow_dynamic_pricing", "bool", context.getPackageName());
        boolean allowDynamicPricing = ResUtil.getInstance().getBoolean(allowDynamicPricingId);
        // True only when both the allow_dynamic_pricing resource is true and the fetched value is
        // exactly "dynamic_pricing".
        return (allowDynamicPricing && flexPaaEnabled.equals("dynamic_pricing"));
    }

    public static boolean hasFourthPackage(Context context) {
        // The resource is looked up by name in the context's package at runtime rather than
        // through a generated R constant.
        @BoolRes int hasFourthPackageId = ResUtil.getInstance().getIdentifier("allow_fourth_package", "bool", context.getPackageName());
        return ResUtil.getInstance().getBoolean(hasFourthPackageId);
    }
}
