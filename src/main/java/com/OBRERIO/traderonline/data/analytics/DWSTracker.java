/*
 * Builds analytics payloads for vehicle searches, listing details, dealer galleries and page
 * views. It sends them to Adobe Mobile Core as states or actions, logs a few events to Firebase
 * Analytics as well, and posts detail-page views to a backend service. Most entry points are
 * static: they flatten a search query or vehicle model into a map of mostly lowercased strings
 * keyed by the VAR_ constants. Some also add an Adobe products string built from the dealer id,
 * the ad id and event codes. Builders such as vehicleSearchActionData, vehicleDetailData,
 * dealerSearchData and pageViewData only return maps, while the *Event and track* methods send
 * them. Instance methods depend on a singleton created first through with or initialize, because
 * the inner runnables read its stored application context.
 */
package com.OBRERIO.traderonline.data.analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The singleton holds only an application context, which the inner runnables ListingDetailState
 * and VehicleSearchAction read. Every static method instead takes its own Context argument, so
 * those work without an instance.
 */
public class DWSTracker {
    public static final String TAG = DWSTracker.class.getSimpleName();

    /**
     * Keys present in every payload built below. pageViewData fills exactly these three and
     * nothing else.
     */
    public static final String VAR_DEVICE_TYPE = "devicetype";
    public static final String VAR_CHANNEL = "channel";
    public static final String VAR_PAGE_NAME = "pagename";

    public static final String CAT_NAVIGATION = "navigation";

    // Dynamic Variables
    public static final String VAR_SORT_BY = "sortby";
    public static final String VAR_DEALER_ID = "dlrid";
    public static final String VAR_AD_ID = "adid";
    public static final String VAR_ZIP = "zipcode";
    public static final String VAR_STATE_NAME = "statename";
    public static final String VAR_CITY = "city";
    public static final String VAR_NUMRESULTS = "numresults";
    public static final String VAR_NUMONPAGE = "numberonpage";
    public static final String VAR_PAGE_NUMBER = "pagenumber";
    public static final String VAR_KEYWORD = "keyword";
    public static final String VAR_PROD_TYPE = "prodtype";
    public static final String VAR_PROD_CAT = "prodcat";
    public static final String VAR_MAKE = "make";
    public static final String VAR_MODEL = "model";
    public static final String VAR_TRIM = "trim";
    public static final String VAR_YEAR = "year";
    public static final String VAR_MILEAGE = "mileage";
    public static final String VAR_PRICE = "price";
    public static final String VAR_CONDITION = "condition";
    public static final String VAR_PRICE_RANGE = "pricerange";
    public static final String VAR_YEAR_RANGE = "yearrange";
    public static final String VAR_DEALER_NAME = "dlr";
    public static final String VAR_RADIUS = "searchradius";
    public static final String VAR_AD_TIER = "adtier";
    public static final String VAR_TRACK_LISTING = "tracklisting";
    public static final String VAR_SELLER_TYPE = "sellertype";
    public static final String VAR_CUST_ID = "custid";
    public static final String VAR_PROD_PRICE = "prodprice";
    public static final String VAR_FUEL_TYPE = "fueltype";
    public static final String VAR_ENGINE_TYPE = "enginetype";
    public static final String VAR_DRIVE_TRAIN = "drivetrain";
    public static final String VAR_TRANSMISSION_TYPE = "transmissiontype";
    public static final String VAR_TRANSMISSION_SPEED = "transmissionspeed";
    public static final String VAR_TAGLINE = "tagline";
    public static final String VAR_UPFIT_MAKE = "upfitMake";
    public static final String VAR_UPFIT_CATEGORY = "upfitCategory";
    public static final String VAR_LENGTH = "length";


    /**
     * vehicleSearchActionData reports the location filters under these filter-prefixed keys and
     * never leaves them empty. vehicleSearchData instead uses the plain statename, city, zipcode
     * and searchradius keys, and only when a value is set.
     */
    public static final String VAR_FILTER_STATE_NAME = "filterstatename";
    public static final String VAR_FILTER_STATE_CODE = "filterstatecode";
    public static final String VAR_FILTER_CITY = "filtercity";
    public static final String VAR_FILTER_ZIPCODE = "filterzipcode";
    public static final String VAR_FILTER_SEARCH_RADIUS = "filtersearchradius";
    public static final String VAR_YMM = "ymm";

    public static final String VAR_STATE_CODE = "statecode";
    public static final String VAR_CATEGORY = "category";

    // Value Constants
    public static final String VAL_PRIVATE_SELLER = "private seller";
    /**
     * Page-name values. VAL_PAGE_DEALER_GALLERY also changes vehicleSearchActionData: it adds
     * event115 to every listing and uses the longer events list.
     */
    public static final String VAL_PAGE_EDIT_LISTING = "myt/listings/updateform";
    public static final String VAL_PAGE_DEALER_GALLERY = "dealer/gallery";
    public static final String VAL_PAGE_DEALER_REFINE = "dealer/start";
    public static final String VAL_PAGE_SEARCH_RESULTS = "search/results";
    public static final String VAL_PAGE_CREATE_LISTING = "sell/paa/create";
    public static final String VAL_PAGE_HOME = "home/index";
    public static final String VAL_PAGE_DELIVERY_TRUCKS = "deliverytrucks";
    public static final String VAL_ADTIER_PREMIUM = "premiumsearch";
    public static final String VAL_ADTIER_FEATURED = "featsearch";
    public static final String VAL_TRACKLISTING_PREMIUM = "search-premium-listing-";
    public static final String VAL_TRACKLISTING_FEATURED = "search-featured-listing-";

    // Action values
    public static final String ACTION_DETAIL_PAGE_VIEW = "Vehicle Details Page Impression";
    /**
     * Action names passed to MobileCore.trackAction. vehicleDetailEvent and galleryEvent pick one
     * of these for each OM event code they handle.
     */
    public static final String ACTION_SAVE_LISTING = "Save Listing";
    public static final String ACTION_EMAIL_LEAD = "Email Confirmed";
    public static final String ACTION_CALL_CONFIRMED = "Call Confirmed";
    public static final String ACTION_OPEN_DEALER_WEBSITE = "Dealer Website Clicked";
    public static final String ACTION_OPEN_DEALER_MAP = "Map Dealer Clicked";
    public static final String ACTION_DEALER_EMAIL_INITIATED = "Email Dealer Initiated";
    public static final String ACTION_CALL_INITIATED = "Call Initiated";
    public static final String ACTION_SHIPPING_ESTIMATE = "shippingEstimate";
    public static final String ACTION_GOOGLE_REVIEW_IMPRESSION = "Google Review Impression (evnt106)";
    public static final String ACTION_GOOGLE_REVIEW_CLICK = "Google Review Click (evnt107)";
    public static final String ACTION_TEXT_SELLER = "Text Seller from Listing (evnt63)";
    public static final String ACTION_DEAL_DESIGNATION_DETAIL_VIEW = "Deal Designation Ad Detail Views";
    public static final String ACTION_DEAL_DESIGNATION_INFO_VIEW = "Deal Designation Info Click";
    public static final String ACTION_SEARCH_IMPRESSIONS = "Vehicle Search Impression";


    // Om Code Specific
    public static final String OM_EVAR_117 = "eVar117=";
    /**
     * The eVar prefixes end in '=' so the value can be concatenated straight on, as in eVar76=ps
     * for a top premium listing. The event constants below already carry their count of 1.
     */
    public static final String OM_EVAR_76 = "eVar76=";
    public static final String OM_EVAR_139 = "eVar139=";
    public static final String OM_EVENT_22 = "event22=1";
    public static final String OM_EVENT_4 = "event4=1";
    public static final String OM_EVENT_3 = "event3=1";
    public static final String OM_EVENT_114 = "event114=1";
    public static final String OM_EVENT_115 = "event115=1";
    public static final String OM_EVENT_54 = "event54=1";
    public static final String OM_EVENT_122 = "event122=1";
    public static final String OM_EVENT_56 = "event56=1";
    public static final String OM_EVENT_60 = "event60=1";
    public static final String OM_EVENT_63 = "event63=1";
    public static final String OM_EVENT_21 = "event21=1";
    public static final String OM_EVENT_29 = "event29=1";
    public static final String OM_EVENT_19 = "event19=1";
    public static final String OM_EVENT_11 = "event11=1";
    public static final String OM_EVENT_12 = "event12=1";
    public static final String OM_EVENT_105 = "event105=1";
    public static final String OM_EVENT_106 = "event106=1";
    public static final String OM_EVENT_107 = "event107=1";
    public static final String OM_EVENT_108 = "event108=1";
    public static final String OM_EVENT_205 = "event205=1";
    /**
     * Products entries follow the Adobe layout category;product;quantity;price;events;eVars. After
     * "dealer;adId", these three semicolons leave quantity and price empty and open the events
     * field.
     */
    public static final String OM_EVENTS_PREFIX = ";;;";
    /**
     * The comma separates one listing's entry from the next in a multi-product string. The pipe
     * separates events, or eVars, inside a single entry.
     */
    public static final String OM_COMMA = ",";
    public static final String OM_EVENTS_DELIMITER = "|";

    /**
     * Context-data keys starting with "&&" are mapped by the Adobe SDK directly onto the events
     * and products variables instead of custom context data.
     */
    public static final String VAR_EVENTS = "&&events";
    public static final String VAR_PRODUCTS = "&&products";

    /**
     * Null until with or initialize has run; getInstance returns it without creating one.
     */
    private static DWSTracker instance;

    /**
     * Always an application context, so the long-lived singleton does not keep an activity alive.
     */
    private Context mContext;

    private DWSTracker(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Lazily creates the singleton under the class lock. Only the first caller's context is used;
     * contexts passed on later calls are ignored.
     */
    public static synchronized DWSTracker with(Context context) {
        if (instance == null) {
            instance = new DWSTracker(context);
        }
        return instance;
    }

    /**
     * Does not create an instance, so callers before with or initialize receive null.
     */
    public static DWSTracker getInstance() {
        return instance;
    }

    /**
     * Always builds a fresh instance, even when one exists. Objects obtained earlier keep pointing
     * at the old instance.
     */
    public static void initialize(Context context) {
        instance = new DWSTracker(context);
    }

    /**
     * Tracks a state without any context data.
     *
     * @param state the state name
     */
    @Deprecated
    public DWSTracker trackAdobeState(String state) {
        // Delegates with null context data, so Adobe receives the state name alone.
        trackAdobeState(state, null);
        return this;
    }

    /**
     * Joins the strings with "|" and no leading or trailing delimiter, e.g. ["Ford","GMC"] gives
     * "Ford|GMC". An empty list gives "", which is why callers check the size first and use a
     * placeholder instead.
     */
    private static String pipe(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i != 0) {
                builder.append(OM_EVENTS_DELIMITER);
            }
            builder.append(strings.get(i));
        }
        return builder.toString();
    }

    /**
     * Every Firebase event sent here carries a single parameter, logged_in, set to "Yes" or "No"
     * from the current user's state at call time.
     */
    public static void trackFirebaseEvent(Context context, String eventName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("logged_in", MyTraderUser.getCurrentUser().isLoggedIn() ? "Yes" : "No");
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Returns a string-only map for a search results page and sends nothing itself; the map is
     * logged through DWSLog. Most filters always get a key: an unset filter gets an "any..."
     * placeholder, so the payload shape stays stable. Keyword, dealer id and seller type are the
     * exceptions and are omitted when null.
     */
    public static Map<String, String> vehicleSearchActionData(Context context, String pageName,
                                                              String channel, VehicleSearchQuery search) {
        Map<String, String> searchData = new HashMap<>();
        searchData.put(VAR_PAGE_NAME, pageName);
        searchData.put(VAR_CHANNEL, channel);
        searchData.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
        // The sort value must be non-null because it is lowercased without a check.
        searchData.put(VAR_SORT_BY, search.getSort().toLowerCase());

        searchData.put(VAR_NUMRESULTS, String.valueOf(search.getTotalResults()));
        // Counts only the listings on the current page, while numresults holds the query's total.
        searchData.put(VAR_NUMONPAGE, String.valueOf(search.getListings().size()));
        searchData.put(VAR_PAGE_NUMBER, String.valueOf(search.getPageNumber()));

        if (search.getState() != null) {
            searchData.put(VAR_FILTER_STATE_NAME, search.getState().toLowerCase());

        } else {
            searchData.put(VAR_FILTER_STATE_NAME, "anystatename");
        }
        if (search.getCity() != null) {
            searchData.put(VAR_FILTER_CITY, search.getCity().toLowerCase());

        } else {
            searchData.put(VAR_FILTER_CITY, "anycity");
        }
        if (search.getZipcode() != null) {
            searchData.put(VAR_FILTER_ZIPCODE, search.getZipcode());
        } else {
            searchData.put(VAR_FILTER_ZIPCODE, "anyzipcode");
        }
        // A radius of "0" is reported as "nationwide"; any other value passes through unchanged.
        // getRadius must not return null here.
        if (!search.getRadius().equals("0")) {
            searchData.put(VAR_FILTER_SEARCH_RADIUS, search.getRadius());
        } else {
            searchData.put(VAR_FILTER_SEARCH_RADIUS, "nationwide");
        }
        if (search.getKeywords() != null) {
            searchData.put(VAR_KEYWORD, search.getKeywords());
        }
        // The product type always comes from the app's plural vehicle string resource here, not
        // from the query's class names as in vehicleSearchData.
        searchData.put(VAR_PROD_TYPE, ResUtil.getInstance().getString(R.string.formal_vehicle_plural).toLowerCase());
        if (search.getCategories().size() > 0) {
            // The list is piped first and then lowercased as a whole, e.g. ["Box Truck","Dump
            // Truck"] becomes "box truck|dump truck".
            searchData.put(VAR_PROD_CAT, pipe(search.getCategories()).toLowerCase());
        } else {
            searchData.put(VAR_PROD_CAT, "anyproductcategory");
        }
        if (search.getMakes().size() > 0) {
            searchData.put(VAR_MAKE, pipe(search.getMakes()).toLowerCase());
        } else {
            searchData.put(VAR_MAKE, "anymake");
        }
        if (search.getModels().size() > 0) {
            searchData.put(VAR_MODEL, pipe(search.getModels()).toLowerCase());
        } else {
            searchData.put(VAR_MODEL, "anymodel");
        }
        if (search.getTrims().size() > 0) {
            searchData.put(VAR_TRIM, pipe(search.getTrims()).toLowerCase());
        } else {
            searchData.put(VAR_TRIM, "anytrim");
        }
        if (search.getDealerId() != null) {
            searchData.put(VAR_DEALER_ID, search.getDealerId());
        }
        if (search.getCondition() != null) {
            searchData.put(VAR_CONDITION, search.getCondition().toLowerCase());
        } else {
            searchData.put(VAR_CONDITION, "anycondition");
        }
        if (search.getSellerType() != null) {
            searchData.put(VAR_SELLER_TYPE, search.getSellerType().toLowerCase());
        }

        // The placeholder is used only when both bounds are null. Otherwise the bounds are joined
        // with a colon, e.g. min 5000 and max 20000 give "5000:20000".
        if (search.getMinMileage() == null && search.getMaxMileage() == null) {
            searchData.put(VAR_MILEAGE, "anymileagerange");
        } else {
            searchData.put(VAR_MILEAGE, search.getMinMileage() + ":" + search.getMaxMileage());
        }

        if (search.getMaxYear() == null && search.getMinYear() == null) {
            searchData.put(VAR_YEAR_RANGE, "anyyearrange");
        } else {
            searchData.put(VAR_YEAR_RANGE, search.getMinYear() + ":" + search.getMaxYear());
        }

        if (search.getMinPrice() == null && search.getMaxPrice() == null) {
            searchData.put(VAR_PRICE_RANGE, "anypricerange");
        } else {
            searchData.put(VAR_PRICE_RANGE, search.getMinPrice() + ":" + search.getMaxPrice());
        }
        // Fuel, engine, drivetrain, transmission, tagline and upfit values are copied as is, not
        // lowercased like the fields above.
        if (search.getFuelType() != null) {
            searchData.put(VAR_FUEL_TYPE, search.getFuelType());
        } else {
            searchData.put(VAR_FUEL_TYPE, "anyfueltype");
        }

        if (search.getEngineType() != null) {
            searchData.put(VAR_ENGINE_TYPE, search.getEngineType());
        } else {
            searchData.put(VAR_ENGINE_TYPE, "anyenginetype");
        }

        if (search.getDriveTrainName() != null) {
            searchData.put(VAR_DRIVE_TRAIN, search.getDriveTrainName());
        } else {
            searchData.put(VAR_DRIVE_TRAIN, "anydrivetrain");
        }
        if (search.getTransmissionTypeName() != null) {
            searchData.put(VAR_TRANSMISSION_TYPE, search.getTransmissionTypeName());
        } else {
            searchData.put(VAR_TRANSMISSION_TYPE, "anytransmissiontype");
        }
        if (search.getTransmissionSpeedName() != null) {
            searchData.put(VAR_TRANSMISSION_SPEED, search.getTransmissionSpeedName());
        } else {
            searchData.put(VAR_TRANSMISSION_SPEED, "anytransmissionspeed");
        }
        if (search.getTagLineName() != null) {
            searchData.put(VAR_TAGLINE, search.getTagLineName());
        } else {
            searchData.put(VAR_TAGLINE, "anytagline");
        }
        if (search.getUpfitMakeName() != null) {
            searchData.put(VAR_UPFIT_MAKE, search.getUpfitMakeName());
        } else {
            searchData.put(VAR_UPFIT_MAKE, "anyupfitmake");
        }

        if (search.getUpfitCategoryName() != null) {
            searchData.put(VAR_UPFIT_CATEGORY, search.getUpfitCategoryName());
        } else {
            searchData.put(VAR_UPFIT_CATEGORY, "anyupfitcategory");
        }
        // Builds one products entry per listing on the page, in list order.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < search.getListings().size(); i++) {
            VehicleModel listing = search.getListings().get(i);
            // Null listings are skipped entirely.
            if (listing != null) {
                // A dealer id of 0 marks a private seller, so the literal "private seller" takes
                // the dealer's place in the category field.
                if (listing.getDealerId() != 0) {
                    builder.append(listing.getDealerId());
                } else {
                    builder.append(VAL_PRIVATE_SELLER);
                }
                builder.append(";").append(listing.getId());

                builder.append(OM_EVENTS_PREFIX);
                // Every listing gets event4 and event114. Gallery, premium and deal-designation
                // events are appended conditionally after them.
                builder.append(OM_EVENT_4).append(OM_EVENTS_DELIMITER).append(OM_EVENT_114);
                if (pageName.equals(VAL_PAGE_DEALER_GALLERY)) {
                    builder.append(OM_EVENTS_DELIMITER).append(OM_EVENT_115);
                }
                if (listing.isPremium()) {
                    builder.append(OM_EVENTS_DELIMITER).append(OM_EVENT_22);
                }
                if (listing.getDealDesignation() != null) {
                    builder.append(OM_EVENTS_DELIMITER).append(OM_EVENT_122);
                }
                // This semicolon closes the events field and opens the eVars field.
                builder.append(";");
                // Records the 1-based position on the page, so the third listing gets eVar117=3.
                builder.append(OM_EVAR_117 +  (i + 1));
                // Tier code: a top premium listing gives "ps", a premium listing "p", and any
                // other listing "b". For example, dealer 42 with ad 7 at position 1, premium but
                // not top, gives
                // "42;7;;;event4=1|event114=1|event22=1;eVar117=1|eVar76=p|eVar139=n".
                builder.append(OM_EVENTS_DELIMITER).append(OM_EVAR_76 + (listing.isTopPremium() ? "ps" : (listing.isPremium() ? "p" : "b")));
                builder.append(OM_EVENTS_DELIMITER).append(OM_EVAR_139 + (listing.isTopPremium() ? "y" : "n"));
                // Adds a comma only between entries, never after the last index.
                if (i < search.getListings().size() - 1) {
                    builder.append(OM_COMMA);
                }
            }
        }
        searchData.put(VAR_PRODUCTS, builder.toString());
        // The events list is fixed by page name alone, not by which events the listings actually
        // carry.
        searchData.put(VAR_EVENTS, pageName.equals(VAL_PAGE_DEALER_GALLERY) ?
                "event114,event22,event122,event115"
                : "event114,event22,event122");
        DWSLog.i(TAG, searchData.toString());
        return searchData;
    }


    /**
     * Builds the search-results payload and a products entry "dealer;adId;;;event" for one
     * vehicle. Only OM_EVENT_56 sends it, as the save-listing action; any other event code returns
     * without tracking.
     */
    public static void searchEvent(Context context, VehicleModel model, String event) {
        Map<String, String> vars = new HashMap<>();
        vars.put("devicetype", context.getString(R.string.deviceType));
        vars.put(VAR_CHANNEL, "find");
        vars.put(VAR_PAGE_NAME, VAL_PAGE_SEARCH_RESULTS);
        vars.putAll(getVehicleParameters(model));
        StringBuilder builder = new StringBuilder();
        if (model.getDealerId() != 0) {
            builder.append(model.getDealerId());
        } else {
            builder.append(VAL_PRIVATE_SELLER);
        }
        builder.append(";").append(model.getId());

        builder.append(OM_EVENTS_PREFIX).append(event);
        vars.put(VAR_PRODUCTS, builder.toString());

        if (OM_EVENT_56.equals(event)) {
            MobileCore.trackAction(ACTION_SAVE_LISTING, vars);
        }

    }

    /**
     * Values keep their original types, so counts are not converted to strings. Most filters are
     * added only when set. The mileage, year and price ranges still get their "any...range"
     * placeholders when both bounds are null. This variant adds length and takes the product type
     * from the query's class names.
     */
    public static Map<String, Object> vehicleSearchData(Context context, String pageName,
                                                        String channel, VehicleSearchQuery search) {
        // Similar to vehicleSearchActionData, but numeric values are kept as objects
        // and no defaults are filled in for missing filters.
        Map<String, Object> searchData = new HashMap<>();
        searchData.put(VAR_PAGE_NAME, pageName);
        searchData.put(VAR_CHANNEL, channel);
        searchData.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
        // The sort value is lowercased and then passed through
        // StringUtils.replaceUnderscoresWithSpaces, unlike vehicleSearchActionData, which only
        // lowercases it.
        searchData.put(VAR_SORT_BY, StringUtils.replaceUnderscoresWithSpaces(
                search.getSort().toLowerCase()));

        searchData.put(VAR_NUMRESULTS, search.getTotalResults());
        searchData.put(VAR_NUMONPAGE, search.getListings().size());
        searchData.put(VAR_PAGE_NUMBER, search.getPageNumber());

        if (search.getState() != null) {
            searchData.put(VAR_STATE_NAME, search.getState().toLowerCase());
        }
        if (search.getCity() != null) {
            searchData.put(VAR_CITY, search.getCity().toLowerCase());
        }
        if (search.getZipcode() != null) {
            searchData.put(VAR_ZIP, search.getZipcode());
        }
        if (!search.getRadius().equals("0")) {
            searchData.put(VAR_RADIUS, search.getRadius());
        }
        if (search.getKeywords() != null) {
            searchData.put(VAR_KEYWORD, search.getKeywords());
        }
        if (search.getClassNames() != null) {
            searchData.put(VAR_PROD_TYPE, search.getClassNames().toLowerCase());
        }
        if (search.getCategories().size() > 0) {
            searchData.put(VAR_CATEGORY, pipe(search.getCategories()).toLowerCase());
        }
        if (search.getMakes().size() > 0) {
            searchData.put(VAR_MAKE, pipe(search.getMakes()).toLowerCase());
        }
        if (search.getModels().size() > 0) {
            searchData.put(VAR_MODEL, pipe(search.getModels()).toLowerCase());
        }
        if (search.getTrims().size() > 0) {
            searchData.put(VAR_TRIM, pipe(search.getTrims()).toLowerCase());
        }
        if (search.getDealerId() != null) {
            searchData.put(VAR_DEALER_ID, search.getDealerId());
        }
        if (search.getCondition() != null) {
            searchData.put(VAR_CONDITION, search.getCondition().toLowerCase());
        }
        if (search.getSellerType() != null) {
            searchData.put(VAR_SELLER_TYPE, search.getSellerType().toLowerCase());
        }

        if (search.getMinMileage() == null && search.getMaxMileage() == null) {
            searchData.put(VAR_MILEAGE, "anymileagerange");
        } else {
            searchData.put(VAR_MILEAGE, search.getMinMileage() + ":" + search.getMaxMileage());
        }

        if (search.getMaxYear() == null && search.getMinYear() == null) {
            searchData.put(VAR_YEAR_RANGE, "anyyearrange");
        } else {
            searchData.put(VAR_YEAR_RANGE, search.getMinYear() + ":" + search.getMaxYear());
        }

        if (search.getMinPrice() == null && search.getMaxPrice() == null) {
            searchData.put(VAR_PRICE_RANGE, "anypricerange");
        } else {
            searchData.put(VAR_PRICE_RANGE, search.getMinPrice() + ":" + search.getMaxPrice());
        }
        if (search.getFuelType() != null) {
            searchData.put(VAR_FUEL_TYPE, search.getFuelType());
        }

        if (search.getEngineType() != null) {
            searchData.put(VAR_ENGINE_TYPE, search.getEngineType());
        }
        if (search.getDriveTrainName() != null) {
            searchData.put(VAR_DRIVE_TRAIN, search.getDriveTrainName());
        }
        if (search.getTransmissionTypeName() != null) {
            searchData.put(VAR_TRANSMISSION_TYPE, search.getTransmissionTypeName());
        }
        if (search.getTransmissionSpeedName() != null) {
            searchData.put(VAR_TRANSMISSION_SPEED, search.getTransmissionSpeedName());
        }
        if (search.getTagLineName() != null) {
            searchData.put(VAR_TAGLINE, search.getTagLineName());
        }
        if (search.getUpfitMakeName() != null) {
            searchData.put(VAR_UPFIT_MAKE, search.getUpfitMakeName());
        }
        if (search.getUpfitCategoryName() != null) {
            searchData.put(VAR_UPFIT_CATEGORY, search.getUpfitCategoryName());
        }
        if (search.getLengthName() != null) {
            searchData.put(VAR_LENGTH, search.getLengthName());
        }

        return searchData;
    }

    /**
     * Combines the device type, the vehicle's parameters and a bare products entry "dealer;adId"
     * with no events field. Page name and channel are left for the caller to add.
     */
    public static Map<String, String> vehicleDetailData(Context context, VehicleModel listing) {
        Map<String, String> detailData = new HashMap<>();
        detailData.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));

        detailData.putAll(getVehicleParameters(listing));

        StringBuilder builder = new StringBuilder();
        if (listing.getDealerId() != 0) {
            builder.append(listing.getDealerId());
        } else {
            builder.append(VAL_PRIVATE_SELLER);
        }
        builder.append(";").append(listing.getId());

        detailData.put(VAR_PRODUCTS, builder.toString());

        return detailData;
    }

    /**
     * Shared attribute map for vehicle payloads. Name-like text fields are lowercased and only
     * added when non-null; numeric fields are always converted with String.valueOf.
     */
    private static Map<String, String> getVehicleParameters(VehicleModel vehicle) {
        Map<String, String> params = new HashMap<>();
        if (vehicle.getClassName() != null) {
            params.put(VAR_PROD_TYPE, vehicle.getClassName().toLowerCase());
        }
        if (vehicle.getCategoryName() != null) {
            params.put(VAR_CATEGORY, vehicle.getCategoryName().toLowerCase());
        }
        if (vehicle.getMake() != null) {
            params.put(VAR_MAKE, vehicle.getMake().toLowerCase());
        }
        if (vehicle.getModel() != null) {
            params.put(VAR_MODEL, vehicle.getModel().toLowerCase());
        }
        if (vehicle.getTrim() != null) {
            params.put(VAR_TRIM, vehicle.getTrim().toLowerCase());
        }
        // Condition, zip and ad tier are stored even when null; HashMap accepts null values.
        params.put(VAR_CONDITION, vehicle.getCondition());
        params.put(VAR_AD_ID, String.valueOf(vehicle.getId()));
        params.put(VAR_DEALER_ID, String.valueOf(vehicle.getDealerId()));
        params.put(VAR_MILEAGE, String.valueOf(vehicle.getMileage()));
        params.put(VAR_AD_TIER, vehicle.getAdTier());
        if (vehicle.getState() != null) {
            // The stored state is an abbreviation, which StringUtils expands to a full name before
            // lowercasing.
            params.put(VAR_STATE_NAME, StringUtils.getStateNameFromAbbreviation(vehicle.getState()).toLowerCase());
        }
        if (vehicle.getCity() != null) {
            params.put(VAR_CITY, vehicle.getCity().toLowerCase());
        }
        params.put(VAR_ZIP, vehicle.getZip());
        params.put(VAR_PROD_PRICE, String.valueOf(vehicle.getPrice()));
        params.put(VAR_YEAR, String.valueOf(vehicle.getYear()));
        // Seller type follows the same rule as the products string: a dealer id of 0 means private
        // seller.
        if (vehicle.getDealerId() == 0) {
            params.put(VAR_SELLER_TYPE, VAL_PRIVATE_SELLER);
        } else {
            params.put(VAR_SELLER_TYPE, "dealer");
        }
        return params;
    }

    /**
     * Sends one detail-page action chosen by the OM event code, with lead fields filled in for
     * email, phone, website and map events. The event must be non-null because it is compared with
     * equals. Codes not listed in the switch build the map but send nothing.
     */
    public static void vehicleDetailEvent(Context context, VehicleModel vehicle, String event, Boolean includeVars,
                                          String leadCategory, Map<String, ?> data) {
        // A null Boolean is treated as false, so the later checks do not unbox null and throw.
        if (includeVars == null) {
            includeVars = false;
        }
        Map<String, String> vars = new HashMap<>();
        vars.put("devicetype", context.getString(R.string.deviceType));
        vars.put(VAR_CHANNEL, "find");
        vars.put(VAR_PAGE_NAME, "detail");
        vars.putAll(getVehicleParameters(vehicle));
        StringBuilder builder = new StringBuilder();
        if (vehicle.getDealerId() != 0) {
            builder.append(vehicle.getDealerId());
        } else {
            builder.append(VAL_PRIVATE_SELLER);
        }
        builder.append(";").append(vehicle.getId());
        // An email event (event3) goes into the products entry only when the lead is confirmed. An
        // initiated email carries no event, while every other code is always appended.
        if (!event.equals(OM_EVENT_3) || includeVars) {
            builder.append(OM_EVENTS_PREFIX).append(event);
        }
        vars.put(VAR_PRODUCTS, builder.toString());

        // Deal designation details depend on the listing's distance. event205 reports dealtype and
        // dealradius; every other event reports only the deal type, under dealleadtype.
        if (vehicle.getDealDesignation() != null) {
            Map<String, String> dealTypeMap = AdUtils.getDealDesignationTrackingInfo(
                    vehicle.getDealDesignation(),
                    vehicle.getDistance());

            if (event.equals(OM_EVENT_205)) {
                vars.put("dealtype", dealTypeMap.get("dealtype"));
                vars.put("dealradius", dealTypeMap.get("dealradius"));
            } else {
                vars.put("dealleadtype", dealTypeMap.get("dealtype"));
            }
        }

        if (data != null) {
            // googlereview is set only when data is non-null. A present entry is cast to String,
            // so it must be one; a missing entry becomes "none".
            vars.put("googlereview", data.get("googlereview") != null ? (String) data.get("googlereview") : "none");
        }

        switch (event) {
            case OM_EVENT_3:
                vars.put("leadtype", "email lead");
                // Email leads default to the "email dealer" category when none is given. The video
                // chat and make-an-offer categories also add a datatrack value on the confirmed
                // path.
                if (leadCategory == null) {
                    leadCategory = "email dealer";
                }
                vars.put("leadcat", leadCategory);
                if (includeVars) {
                    vars.put("leadstatus", "confirmed");
                    if (leadCategory.equals("video chat request")) {
                        vars.put("datatrack", "videochatDetail");
                    }
                    if (leadCategory.equals("make an offer")) {
                        vars.put("datatrack", "Detail - Make an Offer Button");
                    }
                    MobileCore.trackAction(ACTION_EMAIL_LEAD, vars);
                } else {
                    // Only the initiated email path also logs the Firebase email_listing event;
                    // the confirmed path sends the Adobe action alone.
                    vars.put("leadstatus", "initiated");
                    MobileCore.trackAction(ACTION_DEALER_EMAIL_INITIATED, vars);
                    trackFirebaseEvent(context, "email_listing");
                }
                break;
            case OM_EVENT_19:
                vars.put("leadtype", "phone lead");
                vars.put("leadcat", "phone tap");
                vars.put("leadstatus", "initiated");
                MobileCore.trackAction(ACTION_CALL_INITIATED, vars);
                trackFirebaseEvent(context, "call_listing");
                break;
            case OM_EVENT_29:
                vars.put("leadtype", "phone lead");
                vars.put("leadcat", "phone tap");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_CALL_CONFIRMED, vars);
                trackFirebaseEvent(context, "call_confirmed");
                break;
            case OM_EVENT_60:
                vars.put("leadtype", "website click");
                vars.put("leadcat", "website from gallery");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_OPEN_DEALER_WEBSITE, vars);
                break;
            case OM_EVENT_54:
                vars.put("leadtype", "map click");
                vars.put("leadcat", "map from gallery");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_OPEN_DEALER_MAP, vars);
                break;
            case OM_EVENT_63:
                MobileCore.trackAction(ACTION_TEXT_SELLER, vars);
                break;
            case OM_EVENT_56:
                MobileCore.trackAction(ACTION_SAVE_LISTING, vars);
                trackFirebaseEvent(context, "save_listing");
                break;

            case OM_EVENT_105:
                MobileCore.trackAction(ACTION_DETAIL_PAGE_VIEW, vars);
                break;

            case OM_EVENT_106:
                MobileCore.trackAction(ACTION_GOOGLE_REVIEW_IMPRESSION, vars);
                break;
            case OM_EVENT_107:
                MobileCore.trackAction(ACTION_GOOGLE_REVIEW_CLICK, vars);
                break;
            case OM_EVENT_108:
                MobileCore.trackAction(ACTION_DEAL_DESIGNATION_INFO_VIEW, vars);
                break;

            case OM_EVENT_205:
                MobileCore.trackAction(ACTION_DEAL_DESIGNATION_DETAIL_VIEW, vars);
                break;
        }
    }

    /**
     * Gallery counterpart of vehicleDetailEvent, keyed to a dealer instead of a listing. It
     * handles fewer codes and sends no Firebase event for email leads.
     */
    public static void galleryEvent(Context context, DealerModel dealer, String event, Boolean includeVars,
                                    String leadCategory, Map<String, ?> data) {
        // Null means false here too, to avoid unboxing null.
        if (includeVars == null)
            includeVars = false;
        Map<String, String> vars = new HashMap<>();
        vars.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
        vars.put(VAR_CHANNEL, "dealer");
        vars.put(VAR_PAGE_NAME, VAL_PAGE_DEALER_GALLERY);
        StringBuilder builder = new StringBuilder();
        // The products entry uses the dealer id as the category and the literal "galleryview" as
        // the product, e.g. "15;galleryview".
        builder.append(dealer.getId());
        builder.append(";galleryview");
        if (!event.equals(OM_EVENT_3) || includeVars) {
            builder.append(OM_EVENTS_PREFIX).append(event);
        }
        vars.put(VAR_PRODUCTS, builder.toString());
        // Unlike vehicleDetailEvent, data is read without a null check, so callers must pass a
        // map.
        vars.put("googlereview", data.get("googlereview") != null ? (String) data.get("googlereview") : "none");



        switch (event) {
            case OM_EVENT_3:
                vars.put("leadtype", "email lead");
                vars.put("leadcat", leadCategory != null ? leadCategory : "email dealer");
                if (includeVars) {
                    vars.put("leadstatus", "confirmed");
                    MobileCore.trackAction(ACTION_EMAIL_LEAD, vars);
                } else {
                    vars.put("leadstatus", "initiated");
                    MobileCore.trackAction(ACTION_DEALER_EMAIL_INITIATED, vars);
                }
                break;
            case OM_EVENT_19:
                vars.put("leadtype", "phone lead");
                vars.put("leadcat", "phone tap");
                vars.put("leadstatus", "initiated");
                MobileCore.trackAction(ACTION_CALL_INITIATED, vars);
                trackFirebaseEvent(context, "call_listing");
                break;
            case OM_EVENT_29:
                vars.put("leadtype", "phone lead");
                vars.put("leadcat", "phone tap");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_CALL_CONFIRMED, vars);
                trackFirebaseEvent(context, "call_confirmed");
                break;
            case OM_EVENT_60:
                vars.put("leadtype", "website click");
                vars.put("leadcat", "website from gallery");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_OPEN_DEALER_WEBSITE, vars);
                break;
            case OM_EVENT_54:
                vars.put("leadtype", "map click");
                vars.put("leadcat", "map from gallery");
                vars.put("leadstatus", "confirmed");
                MobileCore.trackAction(ACTION_OPEN_DEALER_MAP, vars);
                break;

            case OM_EVENT_106:
                MobileCore.trackAction(ACTION_GOOGLE_REVIEW_IMPRESSION, vars);
                break;
            case OM_EVENT_107:
                MobileCore.trackAction(ACTION_GOOGLE_REVIEW_CLICK, vars);
                break;
        }
    }

    /**
     * Dealer-search payload: counts are converted to strings and the sort is passed through
     * unchanged. Zip, radius and make are added only when non-null.
     */
    public static Map<String, String> dealerSearchData(Context context, String pageName,
                                                       String channel, DealerSearchQuery search) {
        Map<String, String> searchData = new HashMap<>();
        searchData.put(VAR_PAGE_NAME, pageName);
        searchData.put(VAR_CHANNEL, channel);
        searchData.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
        searchData.put(VAR_NUMRESULTS, String.valueOf(search.getTotalResults()));
        searchData.put(VAR_PAGE_NUMBER, String.valueOf(search.getPageNumber()));
        searchData.put(VAR_SORT_BY, search.getCurrentSort());
        if (search.getZip() != null) {
            searchData.put(VAR_ZIP, search.getZip());
        }
        if (search.getRadius() != null) {
            searchData.put(VAR_RADIUS, search.getRadius());
        }
        if (search.getMakeFilter() != null) {
            searchData.put(VAR_MAKE, search.getMakeFilter());
        }
        return searchData;
    }

    /**
     * Base map used by trackPageView, which then overlays any extra values.
     */
    public static Map<String, String> pageViewData(Context context, String pageName, String channel) {
        Map<String, String> pageViewData = new HashMap<>();
        pageViewData.put(VAR_PAGE_NAME, pageName);
        pageViewData.put(VAR_CHANNEL, channel);
        pageViewData.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
        return pageViewData;
    }

    /**
     * Returns this so calls can be chained.
     */
    public DWSTracker trackAdobeState(String stateName, Map<String, String> data) {
        MobileCore.trackState(stateName, data);
        return this;
    }

    /**
     * Tracks the detail page state for the given vehicle on a background thread.
     * Does nothing when the vehicle is null.
     **/
    public DWSTracker trackListingDetail(VehicleSearchQuery search, final VehicleModel vehicle) {
        if (vehicle == null) {
            return this;
        }
        // Starts a new thread for each call and returns at once. The vehicle was null-checked
        // above because the runnable reads it without a check.
        Thread t = new Thread(new ListingDetailState(search, vehicle));
        t.start();
        return this;
    }

    /**
     * Posts a detail-page view to the backend through the app's API service. The request runs on
     * the io scheduler and both the result and any error handler are empty, so failures are not
     * reported to the caller.
     */
    public static void trackVdpView(Context context, String adId) {
        HashMap<String, Object> values = new HashMap<>();

        values.put("adId", adId);
        values.put("userId", MyTraderUser.getCurrentUser().getUserTrackingId());
        values.put("domain", ResUtil.getInstance().getString(R.string.websiteDomainName));
        // Sends the first non-loopback IPv4 address of the device, or "" when none is found.
        values.put("ipAddress", getIPAddress(true));
        values.put("deviceName", android.os.Build.MODEL);
        // os.version is the JVM system property, while VERSION.RELEASE is the Android release
        // string.
        values.put("deviceOS", System.getProperty("os.version"));
        values.put("deviceOSVersion", android.os.Build.VERSION.RELEASE);
        values.put("deviceType", ResUtil.getInstance().getString(R.string.deviceType));
        TraderApp.get(context).getNebulousApiService()
                .submitVdpView(values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                }, (error) -> {
                });

    }

    /**
     * Returns the first non-loopback address of the requested family, in the order the interfaces
     * and addresses are listed.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // A colon marks an IPv6 literal; IPv4 dotted addresses never contain one.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // Strips the scope suffix and uppercases the rest, e.g.
                                // "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } // exceptions are ignored; an empty address is returned
        return "";
    }

    /**
     * Sends a "DataTrack" action from a new named thread per call. Note that the key here is
     * camel-case "dataTrack", while the detail events use "datatrack".
     */
    public static void trackGenericDataTrack(final Context context, final String channel,
                                             final String pageName, final String dataTrack) {
        Thread trackingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
                data.put(VAR_CHANNEL, channel);
                data.put(VAR_PAGE_NAME, pageName);
                data.put("dataTrack", dataTrack);
                MobileCore.trackAction("DataTrack", data);
            }
        }, "Track Generic DataTrack");
        trackingThread.start();
    }

    /**
     * The extra values are applied after the base map, so they override its keys, e.g. a different
     * pagename. The state is tracked under the pageName argument itself.
     */
    public static void trackPageView(final Context context, final String channel,
                                     final String pageName, final Map<String, String> extraData) {
        Thread trackingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = pageViewData(context, pageName, channel);
                if (extraData != null) {
                    data.putAll(extraData);
                }
                MobileCore.trackState(pageName, data);
                TraderApp.log(pageName, data);

            }
        }, "Track Page View");
        trackingThread.start();
    }

    /**
     * The event string becomes the Adobe action name directly, with only the three base keys as
     * context data.
     */
    public static void trackGenericEvent(final Context context, final String channel,
                                         final String pageName, final String event) {
        Thread trackingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put(VAR_DEVICE_TYPE, context.getString(R.string.deviceType));
                data.put(VAR_CHANNEL, channel);
                data.put(VAR_PAGE_NAME, pageName);
                MobileCore.trackAction(event, data);
            }
        }, "Track Generic Event");
        trackingThread.start();
    }

    /**
     * Tracks the Adobe Mobile state for the listing detail page, including the
     * vehicle's attributes and the seller type.
     */
    private class ListingDetailState implements Runnable {
        /**
         * Search may be null; vehicle is non-null, as checked in trackListingDetail.
         */
        private VehicleSearchQuery search;
        private VehicleModel vehicle;

        public ListingDetailState(VehicleSearchQuery search, VehicleModel vehicle) {
            this.search = search;
            this.vehicle = vehicle;
        }

        /**
         * Unlike getVehicleParameters, these values are neither lowercased nor null-filtered, and
         * the state stays an abbreviation. The category also goes under prodcat rather than
         * category.
         */
        public void run() {
            Map<String, String> data = new HashMap<>();
            data.put(VAR_DEVICE_TYPE, mContext.getString(R.string.deviceType));
            data.put(VAR_CHANNEL, "find");
            data.put(VAR_PAGE_NAME, "detail");

            // The product type is added only when a search with class names is available.
            if (search != null && search.getClassNames() != null) {
                data.put(VAR_PROD_TYPE, search.getClassNames().toLowerCase());
            }
            data.put(VAR_PROD_CAT, vehicle.getCategoryName());
            data.put(VAR_MAKE, vehicle.getMake());
            data.put(VAR_MODEL, vehicle.getModel());
            data.put(VAR_TRIM, vehicle.getTrim());
            data.put(VAR_CONDITION, vehicle.getCondition());
            data.put(VAR_AD_ID, String.valueOf(vehicle.getId()));
            data.put(VAR_DEALER_ID, String.valueOf(vehicle.getDealerId()));
            data.put(VAR_MILEAGE, String.valueOf(vehicle.getMileage()));
            data.put(VAR_AD_TIER, vehicle.getAdTier());
            data.put(VAR_STATE_NAME, vehicle.getState());
            data.put(VAR_CITY, vehicle.getCity());
            data.put(VAR_ZIP, vehicle.getZip());
            data.put(VAR_PROD_PRICE, String.valueOf(vehicle.getPrice()));
            data.put(VAR_YEAR, String.valueOf(vehicle.getYear()));
            if (vehicle.getDealerId() == 0) {
                data.put(VAR_SELLER_TYPE, VAL_PRIVATE_SELLER);
            } else {
                data.put(VAR_SELLER_TYPE, "dealer");
            }

            DWSLog.i(TAG, data.toString());
            MobileCore.trackState("detail", data);
        }
    }

    /**
     * Sends the vehicleSearchActionData map as the "action_search" action. As an inner class it
     * uses the singleton's application context, so it can be created only from an instance.
     */
    private class VehicleSearchAction implements Runnable {
        private String pageName;
        private String channel;
        private VehicleSearchQuery search;
        private Map<String, VehicleModel> listings;

        public VehicleSearchAction(String pageName, String channel,
                                   VehicleSearchQuery search, Map<String, VehicleModel> listings) {
            this.pageName = pageName;
            this.channel = channel;
            this.search = search;
            this.listings = listings;
        }

        @Override
        public void run() {
            MobileCore.trackAction("action_search", constructData());
        }

        private Map<String, String> constructData() {
            return vehicleSearchActionData(mContext, pageName, channel, search);
        }
    }
}
