/*
 * Fills the dealer detail list header from a DealerModel. When remote config allows, it also looks
 * up the dealer's public rating through a places web service. bind sets the logo, name, underlined
 * address and result count, and decides whether the contact, website and sort controls are
 * visible. It then wires each tap to a method on the hosting DealerDetailActivity. The rating
 * lookup is two chained asynchronous calls: fetchPlaces finds a place id from a text query,
 * fetchPlaceData requests that place's details, and setRating fills the rating row. The reviews
 * and businessHours fields keep those results for later taps, so they stay null until the matching
 * call succeeds.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.PlaceResults;
import com.OBRERIO.traderonline.data.places.APIClient;
import com.OBRERIO.traderonline.data.places.ApiInterface;
import com.OBRERIO.traderonline.databinding.HeaderDealerDetailBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.util.BuildConfigUtils;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.StringUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The root view's context must be a DealerDetailActivity, because every click handler and
 * setRating cast it to that type; any other host throws ClassCastException.
 */
public class DealerDetailHeaderViewHolder extends AbstractViewHolder<DealerDetailHeaderViewModel> {
    public static final int LAYOUT = R.layout.header_dealer_detail;

    @NonNull
    private final HeaderDealerDetailBinding holderBinding;
    private ApiInterface placesApiService;
    /**
     * Place id of the first text-search match; set in fetchPlaces and passed straight to
     * fetchPlaceData.
     */
    private String placeId;
    /**
     * Reviews from the last details response whose rating was 3 or more; null before that, and
     * handed as is to the activity when the review link is tapped.
     */
    private List<PlaceResults.Place.Review> reviews;
    /**
     * Opening hours from a details request whose type is not "reviews"; a reviews request leaves
     * this untouched.
     */
    private List<String> businessHours;
    private final FirebaseConfig mFirebaseRemoteConfig;

    public DealerDetailHeaderViewHolder(final HeaderDealerDetailBinding holderBinding) {
        super(holderBinding.getRoot());
        this.holderBinding = holderBinding;
        // Each holder gets its own config helper, read in bind to decide whether to start the
        // rating lookup.
        mFirebaseRemoteConfig = new FirebaseConfig();
    }

    @Override
    public void bind(final DealerDetailHeaderViewModel viewModel) {
        // These two rows are shown on every bind; the branches below hide other views case by
        // case.
        holderBinding.dealerContactButtons.setVisibility(View.VISIBLE);
        holderBinding.resultsAndSort.setVisibility(View.VISIBLE);
        final DealerModel info = viewModel.getInfo();
        // A URL made only of spaces counts as missing, so the logo view is removed rather than
        // left blank.
        if (info.getLogoUrl() != null && info.getLogoUrl().trim().length() > 0) {
            ImageLoader.with(holderBinding.getRoot().getContext())
                       .load(holderBinding.dealerLogo, info.getLogoUrl());
        } else {
            holderBinding.dealerLogo.setVisibility(View.GONE);
        }

        String fetchBusinessReviews = mFirebaseRemoteConfig.fetchReviewsDefault(holderBinding.getRoot().getContext());
        // The lookup runs only when the remote value is exactly "show_reviews" and the dealer's
        // hide-reviews flag is unset. The query joins name, state and zip, e.g. "Acme Motors,VA
        // 23456".
        if (fetchBusinessReviews.equals("show_reviews") && !info.hasHideDealerReviews()) {
            fetchPlaces(info.getName() + "," + info.getState() + " " + info.getZip());
        }

        String formattedPhone;
        // A hibernating dealer loses the address, city line, call and website controls. Otherwise
        // only the call control depends on data: it is hidden when the phone is null or the
        // formatter returns null.
        if (!info.isHibernate()) {
            formattedPhone = (info.getPhone() == null ? null : StringUtils.FormatStringAsPhoneNumber(info.getPhone().trim()));
            if (formattedPhone == null) {
                holderBinding.callButtonWrapper.setVisibility(View.GONE);
            }
        } else {
            holderBinding.dealerAddress.setVisibility(View.GONE);
            holderBinding.cityStateZip.setVisibility(View.GONE);
            holderBinding.callButtonWrapper.setVisibility(View.GONE);
            holderBinding.websiteButtonWrapper.setVisibility(View.GONE);
        }

        holderBinding.dealershipName.setText(info.getName());

        String address = info.getAddress1() + " " + info.getAddress2();
        holderBinding.dealerAddress.setText(StringUtils.underLineString(address));

        String cityStateZip = info.getCity() + ", " + info.getState() + " " + info.getZip();
        holderBinding.cityStateZip.setText(StringUtils.underLineString(cityStateZip));
        holderBinding.currentSort.setText(viewModel.getSortType());

        // With listings, the count is grouped by the default locale and followed by the plural
        // label, e.g. 1234 gives "1,234 " plus the label in a US locale. With none, a fixed
        // message replaces it and the sort control is hidden.
        if (viewModel.getListingCount() > 0) {
            final String resultsText = NumberFormat.getInstance().format(viewModel.getListingCount()) + " " + holderBinding.getRoot()
                                                                                                                        .getContext()
                                                                                                                        .getString(R.string.vehicle_plural);
            holderBinding.numberOfResults.setText(resultsText);
            holderBinding.currentSort.setVisibility(View.VISIBLE);
        } else {
            holderBinding.numberOfResults.setText(R.string.no_listings_available);
            holderBinding.currentSort.setVisibility(View.GONE);
        }

        // The website button follows whether the trimmed website string is non-empty; getWebsite
        // must not return null at this point.
        if (info.getWebsite().trim().length() != 0) {
            holderBinding.websiteButton.setVisibility(View.VISIBLE);
        } else {
            holderBinding.websiteButton.setVisibility(View.GONE);
        }

        // Listeners are set on every bind; setOnClickListener replaces the previous listener, so
        // repeated binds do not stack handlers.
        setOnClicks();
    }

    private void setOnClicks() {
        holderBinding.currentSort.setOnClickListener(v -> onClickCurrentSort());
        holderBinding.callButton.setOnClickListener(v -> onClickCallButton());
        holderBinding.emailButton.setOnClickListener(v -> onClickEmailButton());
        holderBinding.addressFrame.setOnClickListener(v -> onClickMapButton());
        holderBinding.websiteButton.setOnClickListener(v -> onClickWebsiteButton());
        holderBinding.reviewLink.setOnClickListener(v -> onClickBusinessReviews());
    }

    public void onClickCurrentSort() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).displaySortOptions();
    }

    public void onClickCallButton() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).callDealer();
    }

    public void onClickEmailButton() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).emailDealer();
    }

    public void onClickMapButton() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).getDirections();
    }

    public void onClickWebsiteButton() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).openDealerWebsite();
    }

    /**
     * Passes the stored reviews, which stay null unless setRating accepted a rating of 3 or more.
     */
    public void onClickBusinessReviews() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).displayBusinessReviews(reviews);
    }

    private void displayBusinessHours() {
        ((DealerDetailActivity) holderBinding.getRoot().getContext()).displayBusinessHours(businessHours);
    }

    /**
     * First step of the lookup: a text search for the dealer. On a successful response with status
     * "OK", the first match's id goes to fetchPlaceData with type "reviews". A transport failure
     * cancels the call, and an unsuccessful or non-OK response ends the chain with no visible
     * change.
     */
    private void fetchPlaces(String place) {
        final Context context = holderBinding.getRoot().getContext();
        placesApiService = APIClient.getClient(context).create(ApiInterface.class);

        String key;
        // The API key is chosen by build environment; fetchPlaceData repeats the same choice, so
        // both requests go out with the same key.
        if (BuildConfigUtils.isDevEnvironment()) {
            key = "YOUR_DEV_PLACES_API_KEY"; // dev key
        } else {
            key = "YOUR_PROD_PLACES_API_KEY"; // prod key
        }
        String inputType = "textquery";

        Call<PlaceResults> placesCall = placesApiService.getPlaces(place, inputType, key);
        placesCall.enqueue(new Callback<PlaceResults>() {
            @Override
            public void onResponse(Call<PlaceResults> call, Response<PlaceResults> response) {
                if (response.isSuccessful()) {
                    PlaceResults placeResults  = response.body();
                    if (placeResults != null) {
                        if (placeResults.status.equals("OK")) {
                            PlaceResults.Place placeObj = placeResults.places.get(0);
                            placeId = placeObj.getPlaceId();

                            // Chains the details request; its result reaches setRating.
                            fetchPlaceData(placeId, "reviews");
                        }
                    }
                } else {
                    response.code();
                }
            }
            @Override
            public void onFailure(Call<PlaceResults> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Second step: requests details for one place id. Type "hours" asks only for opening hours,
     * stores them and shows them in the activity. Any other type asks for rating, reviews, rating
     * total and business status and hands the place to setRating. An unsuccessful HTTP response
     * shows a short toast with the code, e.g. "Error 404 found."; a transport failure cancels the
     * call silently.
     */
    private void fetchPlaceData(String placeid, String type) {
        final Context context = holderBinding.getRoot().getContext();
        placesApiService = APIClient.getClient(context).create(ApiInterface.class);

        String key;
        if (BuildConfigUtils.isDevEnvironment()) {
            key = "YOUR_DEV_PLACES_API_KEY"; // dev key
        } else {
            key = "YOUR_PROD_PLACES_API_KEY"; // prod key
        }
        String fields = "rating,review,user_ratings_total,business_status";
        if (type.equals("hours")) {
            fields = "opening_hours";
        }

        Call<PlaceResults> placeDetailsCall = placesApiService.getPlace(placeid, fields, key);
        placeDetailsCall.enqueue(new Callback<PlaceResults>() {
            @Override
            public void onResponse(Call<PlaceResults> call, Response<PlaceResults> response) {
                if (response.isSuccessful()) {
                   PlaceResults.Place place  = response.body().place;

                   if (type.equals("reviews")) {
                       setRating(place);
                   } else {
                       businessHours = place.getHours();
                       displayBusinessHours();
                   }
                } else {
                    int statusCode  = response.code();

                    if (statusCode != 200) {
                        // Handle request errors here
                        Toast.makeText(holderBinding.getRoot().getContext(), "Error " + statusCode + " found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<PlaceResults> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Shows the rating row only for ratings of 3 or more. A rating of 4.2 with 57 ratings passes
     * the rating to the activity, sets the bar to 4.2 and the count to "(57)", and reveals the row
     * and the review link. A rating of 2.9 leaves the header unchanged. The tracking event at the
     * end is sent in both cases.
     */
    private void setRating(PlaceResults.Place place) {
        Map<String, String> reviewRatings = new HashMap<>();
        float rating = place.getRating();

        if (rating >= 3) {
            ((DealerDetailActivity) holderBinding.getRoot().getContext()).setReviewRating(rating);

            reviews = place.getReviews();
            holderBinding.ratingBar.setRating(rating);
            String userRatings = "(" + place.getRatingsTotal() + ")";
            holderBinding.totalRatings.setText(userRatings);
            holderBinding.ratingInfo.setVisibility(View.VISIBLE);
            holderBinding.reviewLink.setVisibility(View.VISIBLE);
        }

        ((DealerDetailActivity) holderBinding.getRoot().getContext()).trackGalleryEvent("event106=1");
    }
}
