/*
 * Runs the server side of a card checkout. The constructor starts an asynchronous request for the
 * order's client token, and submitNonce later asks the server to charge a nonce on the listing's
 * active order. Both requests run on the io scheduler and deliver their results on the main thread
 * to the hosting activity through the BraintreeMethods callbacks. The token is kept in
 * clientToken, so getClientToken returns null until enableTransaction has been called; submitNonce
 * itself never reads it.
 */
package com.OBRERIO.traderonline.util;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Checkout payments for a draft ad's active order. It fetches the order's client token from the
 * server (customer-listing-order-tokens for the activity's DRAFT_AD_ID) and has the server charge
 * a payment nonce on the order. Results come back through BraintreeMethods, which the activity
 * must implement.
 */
public class Braintree {

    /** The checkout steps the payment and risk helpers call back into. */
    public interface BraintreeMethods {
        /**
         * Called on the main thread once a non-null client token has been stored.
         */
        void enableTransaction();

        void launchPaymentProcess();

        void submitPaymentNonce();

        /**
         * Called when the token request fails, when it returns no token, or when the charge
         * request itself fails.
         */
        void transactionError();

        /**
         * Called when the charge request completes but its success flag is not true, including
         * when the flag is missing.
         */
        void transactionDeclined();

        void updateJalvafenStatus(String riskDecision, String transactionId);

        /**
         * After a successful charge, submitNonce calls this with both arguments null.
         */
        void updateAdStatus(String riskDecision, String transactionId);
    }

    private final BraintreeMethods methods;
    private final NebulousApiService nebulousApiService;
    private String clientToken;

    /** Asks for the client token; enableTransaction follows once it has arrived. */
    public Braintree(Activity activity) {
        // The activity must implement BraintreeMethods; otherwise this cast throws
        // ClassCastException and no request is made.
        methods = (BraintreeMethods) activity;
        nebulousApiService = TraderApp.get(activity).getNebulousApiService();
        // The ad id comes from the launching intent's DRAFT_AD_ID extra, so the activity must be
        // started with that extra.
        String adId = activity.getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
        nebulousApiService.getOrderToken(adId, activity.getString(R.string.websiteDomainName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    clientToken = response.getResult().getToken();
                    if (clientToken != null) {
                        methods.enableTransaction();
                    } else {
                        methods.transactionError();
                    }
                }, error -> methods.transactionError());
    }

    public String getClientToken() {
        return clientToken;
    }

    /**
     * Has the server charge the nonce on the listing's active order. A charge the server refuses
     * is a decline; a charge taken finalizes the ad with the stored risk decision.
     */
    public void submitNonce(String nonce, String deviceData, MyListing listing) {
        HashMap<String, Object> payment = new HashMap<>();
        payment.put("paymentMethodNonce", nonce);
        payment.put("deviceData", deviceData);
        // The listing must have an active order; its id selects which order the server charges.
        nebulousApiService.updateCustomerOrder(listing.getActiveOrder().getId(), payment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Boolean.TRUE.equals treats a null success value as a decline instead of
                    // throwing on unboxing.
                    if (Boolean.TRUE.equals(response.getSuccess())) {
                        methods.updateAdStatus(null, null);
                    } else {
                        methods.transactionDeclined();
                    }
                }, error -> methods.transactionError());
    }
}
