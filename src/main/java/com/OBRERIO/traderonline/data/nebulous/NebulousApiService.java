package com.OBRERIO.traderonline.data.nebulous;

import com.OBRERIO.traderonline.data.model.AdOptionListResult;
import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.model.AutocompleteListResult;
import com.OBRERIO.traderonline.data.model.BadWordResult;
import com.OBRERIO.traderonline.data.model.CashOfferResponse;
import com.OBRERIO.traderonline.data.model.CategoryListResult;
import com.OBRERIO.traderonline.data.model.CheckEmailResult;
import com.OBRERIO.traderonline.data.model.CoreAuthCheck;
import com.OBRERIO.traderonline.data.model.CustomerAccountResponse;
import com.OBRERIO.traderonline.data.model.CustomerStatusResponse;
import com.OBRERIO.traderonline.data.model.DealerNamesListResult;
import com.OBRERIO.traderonline.data.model.DealerStateListResult;
import com.OBRERIO.traderonline.data.model.EmailLeadsResult;
import com.OBRERIO.traderonline.data.model.ErrorResponse;
import com.OBRERIO.traderonline.data.model.FraudWordList;
import com.OBRERIO.traderonline.data.model.Installation;
import com.OBRERIO.traderonline.data.model.Lead;
import com.OBRERIO.traderonline.data.model.LeadRepliesResponse;
import com.OBRERIO.traderonline.data.model.LeadReplyInfo;
import com.OBRERIO.traderonline.data.model.LeadReplyResult;
import com.OBRERIO.traderonline.data.model.LeadResponse;
import com.OBRERIO.traderonline.data.model.ListingTokenResponse;
import com.OBRERIO.traderonline.data.model.LoginRequest;
import com.OBRERIO.traderonline.data.model.LoginResponse;
import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.model.ModelListResult;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyListingResult;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.PaaValues;
import com.OBRERIO.traderonline.data.model.PhotoResult;
import com.OBRERIO.traderonline.data.model.PopularityStats;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.ResetPasswordResponse;
import com.OBRERIO.traderonline.data.model.SavedListing;
import com.OBRERIO.traderonline.data.model.SingleCustomerListingResult;
import com.OBRERIO.traderonline.data.model.StandardResponse;
import com.OBRERIO.traderonline.data.model.SuccessResult;
import com.OBRERIO.traderonline.data.model.SuggestedPriceResult;
import com.OBRERIO.traderonline.data.model.TopMakeListResult;
import com.OBRERIO.traderonline.data.model.TradeInMakesResponse;
import com.OBRERIO.traderonline.data.model.TradeInModelsResponse;
import com.OBRERIO.traderonline.data.model.TrimListResult;
import com.OBRERIO.traderonline.data.model.UpfitModelsResult;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.data.model.VinCheckResult;
import com.OBRERIO.traderonline.data.model.listingOrderResponse;
import com.OBRERIO.traderonline.data.model.search.SavedSearch;
import com.OBRERIO.traderonline.data.model.search.SavedSearchResponse;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.RemoteVehicleSearchResult;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.VehicleSearchResult;
import com.OBRERIO.traderonline.ui.dealersearch.RemoteDealerSearchResult;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The web service.
 */
public interface NebulousApiService {

    /**
     * Searches vehicles.
     *
     * @param vehicleTypes      The ad types.
     * @param makeIds           The make identifiers.
     * @param models            The model identifiers.
     * @param trimIds           The trim identifiers.
     * @param categoryIds       The category identifiers.
     * @param classIds          The class identifiers.
     * @param masterClassIDs    The master class identifiers.
     * @param adFeatureIds      The ad feature identifiers.
     * @param queryParams       The query parameters.
     * @param upfitMakeNameList The upfit make names.
     * @param upfitCategoryList The upfit category names.
     * @param driveTrains       The drive trains.
     * @return The vehicle search result.
     */
    @GET("searchresults")
    Single<RemoteVehicleSearchResult> getSearchResults(
            @Query("adType") List<String> vehicleTypes,
            @Query("make.id") List<String> makeIds,
            @Query("model.id") List<String> models,
            @Query("trimId") List<String> trimIds,
            @Query("categoryId") List<String> categoryIds,
            @Query("classId") List<String> classIds,
            @Query("masterClassId") List<String> masterClassIDs,
            @Query("adFeatureId") List<String> adFeatureIds,
            @QueryMap Map<String, String> queryParams,
            @Query("upfitMakeName") List<String> upfitMakeNameList,
            @Query("upfitCategoryName") List<String> upfitCategoryList,
            @Query("driveTrain") List<String> driveTrains
    );

    /**
     * Searches vehicles.
     *
     * @param options Any options.
     * @return The vehicle search result.
     */
    @GET("searchresults")
    Flowable<VehicleSearchResult> getSearchResults(@QueryMap Map<String, String> options);

    /**
     * Searches vehicles.
     *
     * @return The vehicle search result.
     */
    @GET("searchresults")
    Flowable<VehicleSearchResult> getSearchResults();

    /**
     * Fetches a listing token.
     *
     * @param id     The ID of the listing.
     * @param domain The domain.
     * @return Fetches a listing token.
     */
    @GET("customer-listing-order-tokens/")
    Single<ListingTokenResponse> getOrderToken(@Query("id") String id, @Query("domain") String domain);

    /**
     * Posts a listing offer order.
     *
     * @param params The parameters for the offer.
     * @return The response.
     */
    @POST("customer-listing-orders")
    Single<ErrorResponse> postCustomerOrder(@Body HashMap<String, Object> params);

    /**
     * Updates a previous listing offer order.
     *
     * @param orderId The order ID.
     * @param map     The parameters for the offer.
     * @return The response.
     */
    @PUT("customer-listing-orders/{orderId}")
    Single<listingOrderResponse> updateCustomerOrder(@Path("orderId") String orderId, @Body HashMap<String, Object> map);

    /**
     * Fetches dealer locations by state.
     *
     * @return The remote response.
     */
    @GET("dealersbystate")
    Single<DealerStateListResult> getDealersByState();

    /**
     * Fetches makes by category ID.
     *
     * @param categoryId The category ID.
     * @return The make list result.
     */
    @GET("makes")
    Single<MakeListResult> getMakesByCategory(@Query("categoryId") String categoryId);

    /**
     * Fetches makes by class ID.
     *
     * @param classId The class ID.
     * @return The make list result.
     */
    @GET("makes")
    Single<MakeListResult> getMakesByClassId(@Query("classId") String classId);

    /**
     * Fetches makes.
     *
     * @return The make list result.
     */
    @GET("makes")
    Single<MakeListResult> getMakes();

    /**
     * Fetches "top" makes.
     *
     * @return The make list result.
     */
    @GET("browse-make")
    Single<TopMakeListResult> getTopMakes();

    /**
     * Fetches categories.
     *
     * @return The category list result.
     */
    @GET("browse-type")
    Single<CategoryListResult> getCategories();

    /**
     * Fetches makes by a list of classes and a category.
     *
     * @param classes    The classes.
     * @param categoryId The category ID.
     * @return The make list result.
     */
    @GET("makes")
    Single<MakeListResult> getMakesByClassAndCategory(@Query("classId") List<String> classes, @Query("categoryId") String categoryId);

    /**
     * Fetches makes by a list of classes.
     *
     * @param classes The classes.
     * @return The make list result.
     */
    @GET("makes")
    Single<MakeListResult> getMakesByClasses(@Query("classId") List<String> classes);

    /**
     * Fetches dealer names.
     *
     * @param params The full URL parameters.
     * @return The dealer result.
     */
    @GET("dealer-names")
    Single<DealerNamesListResult> getDealerNames(@QueryMap Map<String, String> params);

    /**
     * Fetches categories.
     *
     * @param classId The class ID.
     * @return The category result.
     */
    @GET("allcategoriesbyclass")
    Single<CategoryListResult> getCategoriesByClass(@Query("classId") String classId);

    /**
     * Fetches categories.
     *
     * @param classes The classes.
     * @return The category result.
     */
    @GET("allcategoriesbyclass")
    Single<CategoryListResult> getCategoriesByClasses(@Query("classId") List<String> classes);

    /**
     * Fetches suggested prices.
     *
     * @param params The full URL parameters.
     * @return The suggested prices result.
     */
    @GET("suggested-price")
    Single<SuggestedPriceResult> getSuggestedPrice(@QueryMap Map<String, String> params);

    /**
     * Fetches models.
     *
     * @param makeId The make ID.
     * @return The model list response.
     */
    @GET("allmodelsbymake")
    Single<ModelListResult> getModels(@Query("makeId") String makeId);

    /**
     * Fetches trims.
     *
     * @param modelId The model ID.
     * @return The trim list response.
     */
    @GET("alltrimsbymodel")
    Single<TrimListResult> getTrims(@Query("modelId") String modelId);

    /**
     * Fetches makes supported for trade-in valuations.
     *
     * @return The trade-in make response.
     */
    @GET("tradein-makes")
    Single<TradeInMakesResponse> getTradeInMakes();

    /**
     * Fetches models supported for trade-in valuations.
     *
     * @param makeId The make ID.
     * @return The trade-in model response.
     */
    @GET("tradein-models")
    Single<TradeInModelsResponse> getTradeInModels(@Query("makeId") String makeId);

    /**
     * Gets upfit supported models.
     *
     * @param manufacturerUpfitKey The manufacturer upfit key.
     * @return The upfit models.
     */
    @GET("upfit-models")
    Single<UpfitModelsResult> getUpfitModelsByMake(@Query("upfitMake") String manufacturerUpfitKey);

    /**
     * Fetches paa values.
     *
     * @return The paa values result.
     */
    @GET("paa-values")
    Single<PaaValues> getPaaValues();

    /**
     * Fetches ad option information.
     *
     * @return The ad option information result.
     */
    @GET("ad-options")
    Single<AdOptionListResult> getAdOptions();

    /**
     * Fetches a vehicle.
     *
     * @param listingId The vehicle ID.
     * @return The remote listing.
     */
    @GET("ad-detail")
    Single<RemoteVehicleModel> getVehicle(@Query("id") long listingId);

    /**
     * Submits a lead.
     *
     * @param requestObj Lead information.
     * @return The response.
     */
    @POST("leads")
    Single<LeadResponse> submitLead(@Body Lead requestObj);

    /**
     * Submits a vehicle detail page view.
     *
     * @param params The parameters.
     * @return The view response.
     */
    @POST("vdp-view")
    Single<Response<StandardResponse>> submitVdpView(@Body HashMap<String, Object> params);

    /**
     * Fetches popularity statistics.
     *
     * @param ad_id The ad ID.
     * @return The stats.
     */
    @GET("popularity-stats")
    Single<PopularityStats> getPopularityStats(@Query("adId") long ad_id);

    /**
     * Fetches dealer listings.
     *
     * @param query The query.
     * @return The remote dealer list result.
     */
    @GET("dealers")
    Single<RemoteDealerSearchResult> getDealerSearchResults(@QueryMap Map<String, String> query);

    /**
     * Logs in the user.
     *
     * @param parameters The parameters.
     * @return The customer info authentication token.
     */
    @POST("login")
    Single<Response<LoginResponse>> signin(@Body LoginRequest parameters);

    /**
     * Posts a social login token.
     *
     * @param parameters The parameters.
     * @return The status.
     */
    @POST("social-auth")
    Single<ErrorResponse> postLoginToken(@Body HashMap<String, String> parameters);

    /**
     * Signs up the user.
     *
     * @param parameters The parameters.
     * @return Sign up information.
     */
    @POST("create-customer")
    Single<Response<MyTraderUser>> signup(@Body JsonObject parameters);

    /**
     * Fetches keyword autocompletions.
     *
     * @param keywords The keywords.
     * @param classes  The classes.
     * @return The autocomplete result.
     */
    @GET("keyword-autocomplete")
    Single<AutocompleteListResult> getKeywordAutocomplete(@Query("keyword") String keywords, @Query("classes") String classes);

    /**
     * Fetches ad packages by ad type.
     *
     * @param adClassification The ad type.
     * @return The ad package information.
     */
    @GET("ad-packages")
    Single<AdPackageListResult> getAdPackages(@Query("adType") String adClassification);

    /**
     * Saves a draft listing.
     *
     * @param queryMap The query.
     * @return The listing creation/edit result.
     */
    @POST("customer-listings")
    Single<MyListingResult> saveDraftListing(@Body HashMap<String, Object> queryMap);

    /**
     * Updates a listing.
     *
     * @param adId     The ID.
     * @param queryMap The query.
     * @return The listing creation/edit result.
     */
    @PUT("customer-listings/{adId}")
    Single<SuccessResult> updateMyListing(@Path("adId") String adId, @Body HashMap<String, Object> queryMap);

    /**
     * Fetches my listings.
     *
     * @return The my listings.
     */
    @GET("customer-listings")
    Single<MyListing.MyListingsResult> getMyListings();

    /**
     * Fetches a specific listing.
     *
     * @param adId The ID.
     * @return The single customer listing result.
     */
    @GET("customer-listings/{adId}")
    Single<SingleCustomerListingResult> getMyListing(@Path("adId") String adId);

    /**
     * Deletes a listing.
     *
     * @param adId The listing ID.
     * @return The listing.
     */
    @DELETE("customer-listings/{adId}")
    Single<MyListing> deleteMyListing(@Path("adId") String adId);

    /**
     * Saves a listing.
     *
     * @param params The parameters.
     * @return The response.
     */
    @POST("save-listing")
    Single<MyTraderUser.SaveSingleListingResult> saveListing(@Body SavedListing params);

    /**
     * Get saved listings.
     *
     * @return The saved listings.
     */
    @GET("saved-listings")
    Single<SavedListing.SavedListingsResult> getSavedListings();

    /**
     * Deletes a saved listing.
     *
     * @param mytListingId The listing ID.
     * @return The result.
     */
    @DELETE("saved-listings/{mytListingId}")
    Single<MyTraderUser.SaveSingleListingResult> deleteSavedListing(@Path("mytListingId") String mytListingId);

    /**
     * Fetches saved searches.
     *
     * @return The saved searches.
     */
    @GET("customer-ad-searches")
    Single<SavedSearchResponse> getSavedSearches();

    /**
     * Deletes a saved search.
     *
     * @param mytSearchId The search ID.
     * @return The deleted response.
     */
    @DELETE("customer-ad-searches/{mytSearchId}")
    Single<SavedSearch> deleteSavedSearch(@Path("mytSearchId") String mytSearchId);

    /**
     * Updates a saved search.
     *
     * @param id    The search ID.
     * @param query The query.
     * @return The saved search response.
     */
    @PUT("customer-ad-searches/{mytSearchId}")
    Single<SavedSearch> updateSearch(@Path("mytSearchId") String id, @Body HashMap<String, Object> query);

    /**
     * Saves a search.
     *
     * @param query The query.
     * @return The saved search response.
     */
    @POST("save-customer-ad-search")
    Single<MyTraderUser.SaveSingleSearchResult> saveSearch(@Body HashMap<String, Object> query);

    /**
     * Posts a cash offer.
     *
     * @param query The query.
     * @return The cash offer response.
     */
    @POST("cash-offer")
    Single<CashOfferResponse> postCashOffer(@Body HashMap<String, Object> query);

    /**
     * Looks up a vin.
     *
     * @param vin The vin.
     * @return The response.
     */
    @GET("vin-decode")
    Single<VinCheckResult> getVinDecoding(@Query("vin") String vin);

    /**
     * Requests a password reset.
     *
     * @param email The email.
     * @return The response status.
     */
    @POST("customer-forgot-password")
    @FormUrlEncoded
    Single<ResetPasswordResponse> resetPassword(@Field("customerEmail") String email);

    /**
     * Fetches email leads.
     *
     * @param listingId The advertisement ID.
     * @return The email leads result.
     */
    @GET("leads")
    Single<EmailLeadsResult> getLeads(@Query("adId") String listingId);

    /**
     * Finalizes a payment.
     *
     * @param query The query.
     * @return The response.
     */
    @POST("payment-finalization")
    Single<ErrorResponse> finalizePayment(@Body HashMap<String, Object> query);

    /**
     * Submits a lead reply.
     *
     * @param query The query.
     * @return The lead reply result.
     */
    @POST("lead-replies")
    Single<LeadReplyResult> submitLeadReply(@Body HashMap<String, Object> query);

    /**
     * Fetches lead replies.
     *
     * @param leadId The lead ID.
     * @return The lead replies response.
     */
    @GET("lead-replies/{leadId}")
    Single<LeadRepliesResponse> getLeadReplies(@Path("leadId") String leadId);

    /**
     * Reorders photos.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("ad-photos-reorder")
    Single<PhotoResult> reorderPhotos(@Body HashMap<String, Object> query);

    /**
     * Saves or edits a photo.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("customer-listing-photos")
    Single<PhotoResult> savePhoto(@Body HashMap<String, Object> query);

    /**
     * Saves or removes a video.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("ad-video")
    Single<Video> saveRemoveVideo(@Body HashMap<String, String> query);

    /**
     * Fetches lead reply information.
     *
     * @param leadId The lead ID.
     * @return The lead reply information.
     */
    @GET("reply-info/{leadId}")
    Single<LeadReplyInfo> getLeadReplyInfo(@Path("leadId") String leadId);

    /**
     * Deletes a photo.
     *
     * @param id    The ID.
     * @param query The query.
     * @return The result.
     */
    @HTTP(method = "DELETE", path = "customer-listing-photos/{adId}", hasBody = true)
    Single<PhotoResult> deletePhoto(@Path("adId") String id, @Body HashMap<String, String> query);

    /**
     * Fetches customer account customerInfo.
     *
     * @return The customer account customerInfo.
     */
    @GET("customer-account")
    Single<CustomerAccountResponse> getCustomerAccountInfo();

    /**
     * Updates customer account customerInfo.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("customer-account")
    Single<ErrorResponse> updateCustomerAccountInfo(@Body HashMap<String, Object> query);

    /**
     * Validates a customer account.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("customer-validations")
    Single<ErrorResponse> validateCustomerAccount(@Body HashMap<String, Object> query);

    /**
     * Fetches fraud words.
     *
     * @return The list of fraud words.
     */
    @GET("fraud-words")
    Single<FraudWordList> getFraudWords();

    /**
     * Checks email for fraud.
     *
     * @param email The email.
     * @return The result.
     */
    @GET("check-email")
    Single<CheckEmailResult> checkEmailForFraud(@Query("email") String email);

    /**
     * Checks for bad words.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("bad-word-check")
    Single<BadWordResult> checkForBadWords(@Body HashMap<String, Object> query);

    /**
     * Posts device installation.
     *
     * @param query The query.
     * @return The result.
     */
    @POST("installations")
    Single<Response<Installation>> postDeviceInstallation(@Body Map<String, Object> query);

    /**
     * Updates a device installation.
     *
     * @param id    The ID.
     * @param query The query.
     * @return The result.
     */
    @PUT("installations/{id}")
    Single<Response<Installation>> putDeviceInstallation(@Path("id") String id, @Body Map<String, Object> query);

    /**
     * Fetches the core auth status.
     *
     * @return The core auth status.
     */
    @GET("token-identifier")
    Single<CoreAuthCheck> getCoreAuthStatus();

    /**
     * Fetches the customer account status.
     *
     * @param email The email.
     * @return The status.
     */
    @GET("customer-account-status/{email}")
    Single<CustomerStatusResponse> getCustomerAccountStatus(@Path("email") String email);
}
