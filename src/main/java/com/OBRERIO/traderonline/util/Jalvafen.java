/*
 * Runs a Jalvafen risk inquiry for the active order of a draft ad and hands the verdict back to
 * the calling screen. requestRiskAssessment first fetches the customer account through
 * NebulousApiService. jalvafenRequest then posts an inquiry built from the account, the order and
 * the ad, and jalvafenProcessResult parses the key=value reply to either update the ad status or
 * record the verdict and submit payment. The account and the returned transaction id are kept in
 * fields, so updateJalvafenAuthStatus must follow a completed inquiry on the same instance. Errors
 * along the inquiry path end in transactionError on the context.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.jalvafen.api.analytics.AnalyticsCollector;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Sends a Jalvafen risk inquiry for a draft ad's active order and reports back through the context.
 * The context must implement Braintree.BraintreeMethods or every cast throws ClassCastException.
 */
public class Jalvafen {
    /**
     * Because this field is static, it is shared by every instance and replaced on each call to
     * getCustomerAccountInfo.
     */
    static NebulousApiService nebulousApiService;
    private CustomerAccount customerAccount;
    private MyListing currentDraftAd;
    private Context context;
    /**
     * Filled from the TRAN value of the inquiry reply and sent again by updateJalvafenAuthStatus.
     */
    private String transactionId;
    private String sessionId;
    private String transactionType;
    private String transactionInfo;
    /**
     * Production and development endpoints; BuildConfigUtils.isDevEnvironment chooses between them
     * on each post, together with the matching API key header.
     */
    private final String JALVAFEN_URL;
    private final String JALVAFEN_URL_DEV;

    public Jalvafen(Context c, MyListing draftAd, String tType, String tInfo) {
        JALVAFEN_URL = c.getString(R.string.jalvafen_url);
        JALVAFEN_URL_DEV = c.getString(R.string.dev_jalvafen_url);
        context = c;
        currentDraftAd = draftAd;
        transactionType = tType;
        transactionInfo = tInfo;
        // Read once here and sent as SESS in both the inquiry and the later update.
        sessionId = AnalyticsCollector.getSessionId();
        DWSLog.v("DBG", "sessionId: " + sessionId);

    }

    /**
     * Starts the asynchronous chain and returns at once; the outcome arrives only through the
     * context callbacks.
     */
    public void requestRiskAssessment() {

        // necessary to complete Jalvafen call
        getCustomerAccountInfo();

    }

    /**
     * Subscribes on io and observes on the main thread, so jalvafenRequest and all callbacks run on
     * the UI thread. Any exception while building the request ends in transactionError.
     */
    private void getCustomerAccountInfo() {
        nebulousApiService = TraderApp.get(context).getNebulousApiService();

        nebulousApiService.getCustomerAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The account must be stored before jalvafenRequest runs, because that
                            // method reads it for every billing and shipping field.
                            customerAccount = response.getCustomerAccount();

                            try {
                                jalvafenRequest();
                            } catch (Exception ex) {
                                ((Braintree.BraintreeMethods) context).transactionError();
                            }
                        },
                        e -> {
                            ((Braintree.BraintreeMethods) context).transactionError();
                        }
                );
    }

    /**
     * Builds the inquiry from the draft ad's active order and the stored account, and runs on the
     * main thread. A null description, a missing order or a total that cannot be parsed throws
     * here, and the caller turns that into transactionError.
     */
    private void jalvafenRequest() {
        RequestParams params = new RequestParams();

        // params to output as request body
        params.put("VERS", "0700");
        params.put("MERC", "YOUR_JALVAFEN_MERCHANT_ID");
        // Q is the inquiry mode; updateJalvafenAuthStatus later sends mode U with the TRAN value
        // returned from this call.
        params.put("MODE", "Q");
        params.put("SESS", sessionId);
        params.put("SITE", context.getString(R.string.realm_short_cap));
        params.put("IPAD", DWSTracker.getIPAddress(true));
        params.put("ORDR", currentDraftAd.getActiveOrder().getId());
        params.put("MACK", "Y");

        String orderTotal = currentDraftAd.getActiveOrder().getPriceTotal();
        // The decimal point is removed so the total is sent as an integer; for example, "49.99"
        // becomes 4999. A value that parseInt cannot read throws NumberFormatException.
        params.put("TOTL", Integer.parseInt(orderTotal.replace(".", "")));
        params.put("CURR", "USD");

        // payment method values
        if (transactionType == null) {
            params.put("PTYP", "NONE");
        } else if (transactionType.equals("paypal")) {
            params.put("PTYP", "PYPL");
            params.put("PTOK", transactionInfo);

        } else if (transactionType.equals("card")) {
            params.put("PTOK", transactionInfo);
            params.put("PTYP", "CARD");
            params.put("PENC", "MASK");
        }

        // get and format First and Last name
        String name;

        // email
        params.put("EMAL", customerAccount.getEmail());

        // billing name
        name = customerAccount.getFirstName() + " " + customerAccount.getLastName();
        params.put("NAME", name);
        params.put("B2PN", customerAccount.getPhone());

        // billing and shipping address
        String address = customerAccount.getAddress1();
        params.put("B2A1", address);
        params.put("S2A1", address);

        // When a second address line exists, it is sent for both billing and shipping and appended
        // to the combined street address used in the UDF.
        if (customerAccount.getAddress2() != null) {
            params.put("B2A2", customerAccount.getAddress2());
            params.put("S2A2", customerAccount.getAddress2());
            address = address + " " + customerAccount.getAddress2();
        }

        // billing and shipping city
        params.put("B2CI", customerAccount.getCity());
        params.put("S2CI", customerAccount.getCity());

        // billing and shipping state
        params.put("B2ST", customerAccount.getStateCode());
        params.put("S2ST", customerAccount.getStateCode());

        // billing and shipping zipcode
        params.put("B2PC", customerAccount.getZip());
        params.put("S2PC", customerAccount.getZip());

        // billing and shipping country
        String country;

        // Falls back to US when the account has no country id.
        if (customerAccount.getCountryId() != null) {
            country = customerAccount.getCountryId();
        } else {
            country = "US";
        }
        params.put("B2CC", country);
        params.put("S2CC", country);


        // item data
        String[] pType = {"Package Name: " + currentDraftAd.getActiveOrder().getPackage().getName()};
        String[] pItem = {currentDraftAd.getYear() + " " + currentDraftAd.getMakeName() + " " + currentDraftAd.getModelName()};
        String[] pDesc = {"Promo Code: " + currentDraftAd.getActiveOrder().getPromoCode()};
        String[] pQuant = {"1"};
        String[] pPrice = {currentDraftAd.getActiveOrder().getPriceTotal()};

        params.put("PROD_TYPE", pType);
        params.put("PROD_ITEM", pItem);
        params.put("PROD_DESC", pDesc);
        params.put("PROD_QUANT", pQuant);
        params.put("PROD_PRICE", pPrice);

        // UDF
        HashMap<String, Object> udf = new HashMap<String, Object>();

        int udfLength = 255;

        String udfDescription = currentDraftAd.getDescription();
        // Keeps the last 255 characters, not the first; for example, a 300-character description
        // is cut to characters 45 through 299.
        if (udfDescription.length() > udfLength) {
            udfDescription = udfDescription.substring(udfDescription.length() - udfLength);
        }

        udf.put("AD_DESCRIPTION", udfDescription);
        udf.put("AD_ID", currentDraftAd.getId());
        udf.put("AWACS_ACCOUNT_NUMBER", customerAccount.getId());
        udf.put("BILLING_CITY", customerAccount.getCity());
        udf.put("BILLING_EMAIL_ADDRESS", customerAccount.getEmail());
        udf.put("BILLING_NAME", name);
        udf.put("BILLING_PHONE_NUMBER", customerAccount.getPhone());
        udf.put("BILLING_STATE", customerAccount.getStateCode());
        udf.put("BILLING_STREET_ADDRESS", address);
        udf.put("BILLING_ZIP_CODE", customerAccount.getZip());
        udf.put("BILLING_COUNTRY_CODE", "US");
        udf.put("IP_ADDRESS", DWSTracker.getIPAddress(true));
        udf.put("LISTING_MAKE", currentDraftAd.getMakeName());
        udf.put("LISTING_MODEL", currentDraftAd.getModelName());
        udf.put("LISTING_PRICE", currentDraftAd.getPrice());
        udf.put("LISTING_YEAR", currentDraftAd.getYear());
        udf.put("ORDER_ID", currentDraftAd.getActiveOrder().getOrderId());

        // The discount string is divided by 100 before it is subtracted; for example, package
        // price 50.0 with discount "500" gives 45.0. A non-numeric discount throws
        // NumberFormatException.
        double paaPrice = currentDraftAd.getActiveOrder().getPackage().getPrice();

        if (currentDraftAd.getActiveOrder().getDiscount() != null) {
            paaPrice = paaPrice - (Double.parseDouble(currentDraftAd.getActiveOrder().getDiscount()) / 100);
        }

        udf.put("PAA_PRICE", Double.toString(paaPrice));

        // Inspection and mileage fees apply only to ads with an inspection report, and each is
        // added only when present. PACKAGE_PRICE is the discounted package price plus these fees,
        // while PAA_PRICE above excludes them.
        if (currentDraftAd.getIsPAAInspectionReport() && currentDraftAd.getNumericInspectionPrice() != null) {
            double inspectionPrice = currentDraftAd.getNumericInspectionPrice();
            udf.put("INSPECTION_PRICE", Double.toString(inspectionPrice));
            paaPrice = paaPrice + inspectionPrice;
        }

        if (currentDraftAd.getIsPAAInspectionReport() && currentDraftAd.getNumericMileageFee() != null) {
            double mileageFee = currentDraftAd.getNumericMileageFee();
            udf.put("MIlEAGE_PRICE", Double.toString(mileageFee));
            paaPrice = paaPrice + mileageFee;
        }

        udf.put("PACKAGE_PRICE", Double.toString(paaPrice));
        udf.put("PACKAGE_NAME", String.valueOf(currentDraftAd.getActiveOrder().getPackage().getName()));

        // Any remaining renewal count above zero marks the order as a free renewal.
        if (currentDraftAd.getRemainingRenewal() > 0) {
            udf.put("FREE_RENEWAL", "true");
        } else {
            udf.put("FREE_RENEWAL", "false");
        }

        params.put("UDF", udf);

        AsyncHttpClient httpClient = new AsyncHttpClient();

        httpClient.addHeader("X-Jalvafen-Api-Key", BuildConfigUtils.isDevEnvironment() ? "YOUR_JALVAFEN_TEST_API_KEY" : "YOUR_JALVAFEN_API_KEY");

        // onSuccess handles only 2xx responses; a non-2xx status or a network failure goes to
        // onFailure, which ends in transactionError.
        httpClient.post(BuildConfigUtils.isDevEnvironment() ? JALVAFEN_URL_DEV : JALVAFEN_URL, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                DWSLog.v("DBG", "in onSuccess");
                DWSLog.v("DBG", "OnSuccess: - statusCode: " + statusCode);

                // headers
                DWSLog.v("DBG", "OnSuccess: - headers: " + Arrays.toString(headers));

                // response string
                DWSLog.v("DBG", "OnSuccess - response: " + response);

                // Only a successful post reaches result processing.
                jalvafenProcessResult(response);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
                DWSLog.v("DBG", "Onfailure: - statusCode: " + statusCode);
                // headers
                DWSLog.v("DBG", "Onfailure: - headers: " + Arrays.toString(headers));
                // response string
                DWSLog.v("DBG", "Onfailure - responseString: " + response);
                // throwable
                DWSLog.v("DBG", "Onfailure: - throwable: " + t.toString());
                ((Braintree.BraintreeMethods) context).transactionError();

            }

        });
    }

    /**
     * Maps AUTO of A to APPROVE, D to DECLINE and anything else to REVIEW. A declined order, or
     * one whose total is zero or less, goes to updateAdStatus; otherwise the verdict is recorded
     * and then the payment nonce is submitted, in that order.
     */
    private void jalvafenProcessResult(String response) {
        HashMap<String, String> responseArr = getArrayFromJalvafenResponse(response);
        String autoStatus = "";

        try {
            transactionId = responseArr.get("TRAN");
            // A reply with no AUTO line leaves autoStatus null, so equals throws and the catch
            // reports transactionError.
            autoStatus = responseArr.get("AUTO");

            if (autoStatus.equals("A")) {
                autoStatus = "APPROVE";
            } else if (autoStatus.equals("D")) {
                autoStatus = "DECLINE";
            } else {
                autoStatus = "REVIEW";
            }

            // A zero total such as "0.00" skips payment submission even when the verdict is
            // APPROVE.
            if (autoStatus.equals("DECLINE") || !(Double.parseDouble(currentDraftAd.getActiveOrder().getPriceTotal()) > 0)) {
                // ad submission

                ((Braintree.BraintreeMethods) context).updateAdStatus(autoStatus, transactionId);


            } else {
                ((Braintree.BraintreeMethods) context).updateJalvafenStatus(autoStatus, transactionId);

                ((Braintree.BraintreeMethods) context).submitPaymentNonce();
                // payment submission
            }

        } catch (Exception e) {
            e.printStackTrace();
            ((Braintree.BraintreeMethods) context).transactionError();
        }

    }

    /**
     * Parses the reply into a map by splitting lines on LF or CRLF and each line on '='. Only
     * lines with exactly two parts are kept, so KEY=VALUE is stored but a value containing '=' or
     * an empty value is skipped (KEY= yields one part because split drops trailing empty strings).
     * A repeated key keeps its last value.
     */
    private HashMap<String, String> getArrayFromJalvafenResponse(String response) {
        HashMap<String, String> responseArr = new HashMap<String, String>();

        String[] responseStrArr = response.split("\\r?\\n");

        for (String line : responseStrArr) {
            String key;
            String value;

            String[] splitStr = line.split("=");

            if (splitStr.length == 2) {
                key = splitStr[0];
                value = splitStr[1];
                responseArr.put(key, value);

            }
        }

        return responseArr;
    }

    /**
     * Call this only after jalvafenProcessResult has stored transactionId; before that, TRAN is sent
     * as null. A failure here is only logged and does not call transactionError.
     */
    public void updateJalvafenAuthStatus(String paymentStatus) {
        RequestParams params = new RequestParams();

        // params to output as request body
        params.put("VERS", "0700");
        params.put("MERC", "YOUR_JALVAFEN_MERCHANT_ID");
        params.put("MODE", "U");
        params.put("TRAN", transactionId);
        params.put("SESS", sessionId);
        params.put("MACK", "Y");
        params.put("AUTH", paymentStatus);

        AsyncHttpClient httpClient = new AsyncHttpClient();

        httpClient.addHeader("X-Jalvafen-Api-Key", BuildConfigUtils.isDevEnvironment() ? "YOUR_JALVAFEN_TEST_API_KEY" : "YOUR_JALVAFEN_API_KEY");

        // On success the reply is only logged; nothing is parsed or passed back to the context.
        httpClient.post(BuildConfigUtils.isDevEnvironment() ? JALVAFEN_URL_DEV : JALVAFEN_URL, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                DWSLog.v("DBG", "in updateJalvafenData onSuccess - statusCode: " + statusCode);

                // response string
                DWSLog.v("DBG", "in updateJalvafenData onSuccess - response: " + response);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
                DWSLog.v("DBG", "Onfailure: - statusCode: " + statusCode);
                // headers
                DWSLog.v("DBG", "Onfailure: - headers: " + Arrays.toString(headers));
                // response string
                DWSLog.v("DBG", "Onfailure - responseString: " + response);
                // throwable
                DWSLog.v("DBG", "Onfailure: - throwable: " + t.toString());

            }

        });
    }

}
