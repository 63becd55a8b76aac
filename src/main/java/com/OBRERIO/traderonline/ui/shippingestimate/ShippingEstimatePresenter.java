/*
 * Turns the shipping-details JSON into a request and fetches a price estimate, reporting to the
 * view only while one is attached. Each onNewShippingZipcode call shows loading, copies six JSON
 * fields into the shared request builder, and checks for a stored access token. Without one, it
 * first requests a token with client credentials, then saves the token and refresh token before
 * fetching. The estimate call runs on an io thread and delivers on the main thread. A price shows
 * its amount; otherwise the first error code chooses the message text.
 */
package com.OBRERIO.traderonline.ui.shippingestimate;

import android.content.Context;
import android.widget.Toast;

import com.OBRERIO.traderonline.data.model.UshipAccessToken;
import com.OBRERIO.traderonline.data.uship.UshipAccessTokenPref;
import com.OBRERIO.traderonline.data.uship.UshipApiClient;
import com.OBRERIO.traderonline.data.uship.UshipApiService;
import com.OBRERIO.traderonline.data.uship.UshipRequestBody;
import com.OBRERIO.traderonline.data.uship.UshipResponse;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A {@link MvpBasePresenter} subclass to fetch the Ship Estimate from the Uship service.
 */
public class ShippingEstimatePresenter extends MvpBasePresenter<ShippingEstimateMvpView> {
    /**
     * Shared across calls. The setters run in order inside one try, so a missing key skips every
     * later setter, and those fields keep values from earlier calls.
     */
    private final UshipRequestBody.Builder requestBuilder;
    private Context mContext;
    private UshipAccessTokenPref ushipAccessTokenPref;

    public ShippingEstimatePresenter(UshipRequestBody.Builder requestBuilder, Context context){
        this.requestBuilder = requestBuilder;
        this.mContext = context;
    }

    public void onNewShippingZipcode(JSONObject shippingDetails){
        ifViewAttached(ShippingEstimateMvpView::showLoading);

        // A new preference wrapper is made on each call. The token callback below writes through
        // this field.
        ushipAccessTokenPref = new UshipAccessTokenPref(mContext);

        try {
            requestBuilder.fromZipcode(shippingDetails.getString("fromZip"));
            requestBuilder.toZipCode(shippingDetails.getString("toZip"));
            requestBuilder.setYear(shippingDetails.getString("year"));
            requestBuilder.setMakeName(shippingDetails.getString("makeName"));
            requestBuilder.setModelName(shippingDetails.getString("modelName"));
            requestBuilder.setCommodity(shippingDetails.getString("classId"));
        } catch (JSONException ex) {
        }

        UshipRequestBody ushipRequest = requestBuilder.build();
        // A stored token skips the token request entirely.
        if (ushipAccessTokenPref.getAccessTokenPref().isSet()) {
            getEstimate(ushipRequest, ushipAccessTokenPref);
        } else {

            // Uses the "client_credentials" grant. The request body already built is reused once
            // the token arrives.
            UshipApiService.createService(UshipApiClient.class)
                    .getNewAccessToken("YOUR_USHIP_CLIENT_ID","YOUR_USHIP_CLIENT_SECRET", "client_credentials")
                    .enqueue(new Callback<UshipAccessToken>() {
                        @Override
                        public void onResponse(Call<UshipAccessToken> call, Response<UshipAccessToken> response) {
                            UshipAccessToken ushipAccessToken;

                            // Only status 200 counts as success. Any other status, such as 401,
                            // shows the failure toast and message.
                            if(response.code() == 200) {
                                ushipAccessToken = response.body();
                                // Both tokens are saved before fetching, so the next call takes
                                // the stored-token branch.
                                ushipAccessTokenPref.set(ushipAccessToken.getAccessToken());
                                ushipAccessTokenPref.setRefreshToken(ushipAccessToken.getRefreshToken());

                                getEstimate(ushipRequest, ushipAccessTokenPref);
                            } else {
                                // Token failures show a Toast on the context and an error message
                                // on the view.
                                Toast.makeText(mContext, "Unable to process estimate.", Toast.LENGTH_SHORT).show();
                                ifViewAttached(view -> view.showErrorMessage("Unable to process estimate."));
                            }
                        }

                        @Override
                        public void onFailure(Call<UshipAccessToken> call, Throwable t) {
                            // A network failure gets the same toast and message as a non-200
                            // response.
                            Toast.makeText(mContext, "Unable to process estimate.", Toast.LENGTH_SHORT).show();
                            ifViewAttached(view -> view.showErrorMessage("Unable to process estimate."));
                        }
                    });
        }
    }

    private void getEstimate(UshipRequestBody ushipData, UshipAccessTokenPref ushipAccessTokenPref){
            // subscribeOn moves the call to an io thread. observeOn brings results back to the
            // main thread, where the view updates its widgets.
            UshipApiService.getEstimate(ushipData, ushipAccessTokenPref, mContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            estimate -> {
                                // A present price wins. With no price, only the first error
                                // decides the text: code 4002 gives "No estimate found", while any
                                // other code, such as 4001, or no error list gives "Zip Code N/A".
                                if(estimate.getPrice() != null) {
                                    double estimateAmount = estimate.getPrice().getAmount();
                                    ifViewAttached(view -> view.showEstimate(estimateAmount));
                                } else {
                                    String estimateMessage;
                                    if(estimate.getErrors() != null){
                                        if(((UshipResponse.UshipError) estimate.getErrors().get(0)).getCode() == 4002) {
                                            estimateMessage = "No estimate found";
                                        } else {
                                            estimateMessage = "Zip Code N/A";
                                        }
                                    } else {
                                        estimateMessage = "Zip Code N/A";
                                    }

                                    ifViewAttached(view -> view.showErrorMessage(estimateMessage));
                                }
                            },
                            error -> {
                                // Report the failure to the view
                                ifViewAttached(view -> view.showErrorMessage("Unable to process estimate."));
                            }
                    );
    }
}
