/*
 * Holds one vehicle search as string maps and id lists, builds it through the nested Builder, and
 * turns it into a display title, a saved-search request body or a Parcel. options carries request
 * parameters keyed by the PARAM_ constants, while currentParameterValues carries readable labels
 * under keys such as "makeNames". Most getters read one of these two maps, and remove() clears a
 * filter from both. A Builder made from an existing query reuses that query's maps and lists,
 * which copy() relies on to add filters to a fresh query one at a time. checkForMatchedSearch
 * compares the query against a saved search stored on the device.
 */
package com.OBRERIO.traderonline.data.model.search;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.data.model.ModelModel;
import com.OBRERIO.traderonline.data.model.TrimModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * POJO model for Vehicle Search Query
 */
public class VehicleSearchQuery implements Parcelable {

    /**
     * Defaults used by Builder.orderByDefault when no sort preference is stored. The sort value
     * equals SortParam.FEATURED's name and the order equals SORT_DESC.
     */
    public static final String DEFAULT_SEARCH_SORT = "featured";
    public static final String DEFAULT_SEARCH_ORDER = "descending";
    /**
     * Builder() puts the view, include-filter-counts and filter-limit defaults into options. They
     * are strings because every value in options is a string.
     */
    public static final String DEFAULT_VIEW = "full";
    /**
     * Read from string resources through the ResUtil singleton when this class is first
     * initialized, so ResUtil must be ready before any use of the class. Builder() splits it on
     * commas to get the starting ad type list.
     */
    public static final String DEFAULT_AD_TYPE = ResUtil.getInstance().getString(R.string.realm_default_adtype);
    public static final String DEFAULT_INCLUDE_FILTER_COUNTS = "true";
    public static final String DEFAULT_FILTER_LIMIT = "100000";

    /**
     * Keys of the options map. The Builder writes under them, the getters further down read them
     * back, and remove() deletes them by filter name. Range filters use a min and max pair of
     * keys, and a key absent from options means that filter is off.
     */
    public static final String PARAM_LAT = "latitude";
    public static final String PARAM_LON = "longitude";
    public static final String PARAM_KEYWORDS = "keywords";
    public static final String PARAM_CONDITION = "condition";
    public static final String PARAM_LIMIT = "limit";
    public static final String PARAM_OFFSET = "offset";
    public static final String PARAM_RADIUS = "radius";
    public static final String PARAM_ZIP = "zip";
    public static final String PARAM_YEAR_MIN = "minYear";
    public static final String PARAM_YEAR_MAX = "maxYear";
    public static final String PARAM_TRANSMISSION_TYPE = "transmissionType";
    public static final String PARAM_TRANSMISSION_SPEED = "transmissionSpeed";
    public static final String PARAM_MOVEMENT_TYPE = "movementType";
    public static final String PARAM_ENGINESIZE_MIN = "minEngineSize";
    public static final String PARAM_ENGINESIZE_MAX = "maxEngineSize";
    public static final String PARAM_ENGINE_TYPE = "engineType";
    public static final String PARAM_ENGINE_SIZE = "engineSize";
    public static final String PARAM_DRIVE_TRAIN = "driveTrain";
    public static final String PARAM_FUEL_TYPE = "fuelType";
    public static final String PARAM_PRICE_MIN = "minPrice";
    public static final String PARAM_PRICE_MAX = "maxPrice";
    public static final String PARAM_PERCENTREDUCTION_MIN = "minPercentReduction";
    public static final String PARAM_PERCENTREDUCTION_MAX = "maxPercentReduction";
    public static final String PARAM_CITY = "city";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_SELLER_TYPE = "sellerType";
    public static final String PARAM_MILEAGE_MIN = "minMileage";
    public static final String PARAM_MILEAGE_MAX = "maxMileage";
    public static final String PARAM_BASE_COLOR = "baseColor";
    public static final String PARAM_SIZE = "size";
    public static final String PARAM_TAGLINE = "tagLine";
    public static final String PARAM_UPFIT_CATEGORY = "upfitCategoryName";
    public static final String PARAM_UPFIT_MAKE = "upfitMakeName";
    public static final String PARAM_CABTYPE = "cabType";
    public static final String PARAM_RENTALS = "rentalFlag";
    public static final String PARAM_RENTAL_TYPE = "rentalType";
    public static final String PARAM_DEALER_ID = "dealerId";
    public static final String PARAM_CUSTOMER_ID = "customerId";
    public static final String PARAM_INCLUDE_FILTER_COUNTS = "includeFilterCounts";
    public static final String PARAM_VIEW = "view";
    public static final String PARAM_HOURS_MIN = "minHours";
    public static final String PARAM_HOURS_MAX = "maxHours";
    public static final String PARAM_LENGTH_MIN = "minLength";
    public static final String PARAM_LENGTH_MAX = "maxLength";
    public static final String PARAM_GROSSWEIGHT_MIN = "minGrossVehicleWeight";
    public static final String PARAM_GROSSWEIGHT_MAX = "maxGrossVehicleWeight";
    public static final String PARAM_SLEEPINGCAPACITY_MIN = "minSleepingCapacity";
    public static final String PARAM_SLEEPINGCAPACITY_MAX = "maxSleepingCapacity";
    public static final String PARAM_HAS_FLOORPLAN = "hasFloorplan";
    public static final String PARAM_IS_BUNKHOUSE = "isBunkhouse";
    public static final String PARAM_SLIDEOUTS_MIN = "minSlideouts";
    public static final String PARAM_SLIDEOUTS_MAX = "maxSlideouts";
    public static final String PARAM_WEIGHT_MIN = "minWeight";
    public static final String PARAM_WEIGHT_MAX = "maxWeight";
    /**
     * getSort joins the values under these two keys with a space. orderByAscending,
     * orderByDescending and orderByDefault always set both keys together.
     */
    public static final String PARAM_SORT_BY = "sort";
    public static final String PARAM_SORT_ORDER = "sortOrder";
    public static final String PARAM_FILTER_COUNT_LIMIT = "filterCountLimit";

    /**
     * Values written under PARAM_SORT_ORDER. SORT_DESC is the same text as DEFAULT_SEARCH_ORDER.
     */
    public static final String SORT_ASC = "ascending";
    public static final String SORT_DESC = "descending";

    /**
     * Request parameters keyed by the PARAM_ constants, with every value a string. A Builder made
     * from this query shares this map by reference, so edits through that Builder show up here.
     */
    private final Map<String, String> options;

    /**
     * Id lists for multi-valued filters. The Builder fills them by appending, except for classes,
     * which classId and classes replace with a fresh list. They are shared by reference with
     * Builders made from this query, and remove() clears them in place.
     */
    private final List<String> adTypes;
    private final List<String> makes;
    private final List<String> models;
    private final List<String> trims;
    private final List<String> categories;
    private final List<String> classes;
    private final List<String> masterClasses;
    private final List<String> features;
    /**
     * Plain state set by callers. Neither contentUrl nor exemptAdId is written to the parcel, so a
     * query restored from a Parcel has both as null.
     */
    private String contentUrl;
    private Long exemptAdId;

    /**
     * Result-side state: the filter-count flag, the result total, the page number and the fetched
     * listings. None of it goes into the parcel, so a restored query starts with false, zero, zero
     * and an empty list.
     */
    private boolean isFilterCounts;

    private int totalResults = 0;
    private int pageNumber = 0;

    private List<VehicleModel> listings = new ArrayList<>();

    /**
     * Boxed flag, written to the parcel as a single byte: 1 for true, 0 for false.
     */
    private Boolean isSaved = false;

    /**
     * Display labels keyed by names such as "makeNames", "stateName" and "searchName".
     * getSearchName builds the title from these labels plus a few option values, and remove()
     * deletes the matching label when a filter is cleared.
     */
    private final Map<String, String> currentParameterValues;

    /**
     * Stores every argument by reference and copies none of them. Only currentParameterValues has
     * a fallback: when it is null, a new map seeded with searchName "Nationwide" is used. The
     * Builder always passes a non-null map, so queries built through it start without that seed.
     */
    protected VehicleSearchQuery(final List<String> adTypes, final List<String> makes,
                                 final List<String> models,
                                 final List<String> trims,
                                 final List<String> categories,
                                 final List<String> classes,
                                 final List<String> masterClasses,
                                 final List<String> features,
                                 final Map<String, String> options,
                                 final Map<String, String> currentParameterValues) {
        this.makes = makes;
        this.adTypes = adTypes;
        this.models = models;
        this.trims = trims;
        this.categories = categories;
        this.classes = classes;
        this.masterClasses = masterClasses;
        this.features = features;
        this.options = options;
        if (currentParameterValues != null) {
            this.currentParameterValues = currentParameterValues;
        } else {
            this.currentParameterValues = new HashMap<>();
            this.currentParameterValues.put("searchName", "Nationwide");
        }
        isSaved = false;
    }

    /**
     * Rebuilds a query from a Parcel in the same order writeToParcel uses: eight string lists,
     * then options, then currentParameterValues, then the saved flag. Changing only one side
     * shifts every later read. Fields that are not parceled keep their declared initial values, so
     * listings starts as a new empty list.
     */
    protected VehicleSearchQuery(Parcel in) {
        this.adTypes = in.createStringArrayList();
        this.makes = in.createStringArrayList();
        this.models = in.createStringArrayList();
        this.trims = in.createStringArrayList();
        this.categories = in.createStringArrayList();
        this.classes = in.createStringArrayList();
        this.masterClasses = in.createStringArrayList();
        this.features = in.createStringArrayList();
        this.options = readMap(in);
        this.currentParameterValues = readMap(in);
        this.isSaved = in.readByte() != 0;
    }

    /**
     * Reads an entry count, then that many key and value strings in alternation. For example, a
     * count of 2 followed by "zip", "12345", "radius", "50" gives a two-entry map. A key that
     * appears twice in the stream keeps its last value.
     */
    private Map<String, String> readMap(Parcel in) {
        int size = in.readInt();
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }

    public List<String> getAdTypes() {
        return adTypes;
    }

    public List<String> getMakes() {
        return makes;
    }

    public List<String> getModels() {
        return models;
    }

    public List<String> getTrims() {
        return trims;
    }

    public List<String> getClasses() {
        return classes;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getMasterClasses() {
        return masterClasses;
    }

    public List<String> getFeatures() {
        return features;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    /**
     * Splits the stored upfit make label on a comma followed by a space, so "A, B" gives [A, B].
     * With no label, the result is an empty list. The list comes from Arrays.asList, so it cannot
     * grow or shrink. checkForMatchedSearch compares these lists against the saved search.
     */
    public List<String> getUpfitMakeNames() {
        return Arrays.asList(
                getUpfitMakeName() != null ? getUpfitMakeName().split(", ") : new String[0]);
    }

    /**
     * Splits the upfit category label the same way as getUpfitMakeNames.
     */
    public List<String> getUpfitCategoryNames() {
        return Arrays.asList(
                getUpfitCategoryName() != null ? getUpfitCategoryName().split(", ") : new String[0]);
    }

    /**
     * Splits the drive train label the same way. The value is read from currentParameterValues,
     * not from the PARAM_DRIVE_TRAIN option.
     */
    public List<String> getDriveTrainNames() {
        return Arrays.asList(
                getDriveTrainName() != null ? getDriveTrainName().split(", ") : new String[0]);
    }

    public Map<String, String> getCurrentParameterValues() {
        return currentParameterValues;
    }

    /**
     * Builds a readable title by appending labels in a fixed order. It starts with condition,
     * color, makes, models, trims, master classes, categories and classes, then adds the location,
     * then a "With ..." phrase for each other filter that is set. After that come " in city,
     * state" and, last, a seller type prefix. Every piece except the condition is added with a
     * leading space, and the result is trimmed at the end. For example, conditionName "Used",
     * makeNames "Ford" and no location or state give "Used Ford Nationwide".
     */
    public String getSearchName() {
        String searchTitle = "";
        if(getConditionName() != null) {
            searchTitle += getConditionName();
        }
        if(getBaseColorName() != null) {
            searchTitle += " " + getBaseColorName();
        }
        if(getMakeNames() != null) {
            searchTitle += " " + getMakeNames();
        }
        if(getModelNames() != null) {
            searchTitle += " " + getModelNames();
        }
        if(getTrimNames() != null) {
            searchTitle += " " + getTrimNames();
        }
        if(getMasterClassNames() != null) {
            searchTitle += " " + getMasterClassNames();
        }
        if(getCategoryNames() != null) {
            searchTitle += " " + getCategoryNames();
        }
        if(getClassNames() != null) {
            // Drops each space-plus-parenthesised part, using a lazy match so separate groups are
            // removed one by one. For example, "Cruiser (12), Touring (4)" becomes "Cruiser,
            // Touring".
            searchTitle += " " + getClassNames().replaceAll("\\s\\(.*?\\)", "");
        }
        // A location label takes priority. With neither a location nor a state, "Nationwide" is
        // added in its place. With only a state, nothing is added here, because the state is added
        // in the " in ..." part further down.
        if(getLocationName() != null) {
            searchTitle += " " + getLocationName();
        } else if (getStateName() == null) {
            searchTitle += " " + "Nationwide";
        }
        if(getYearName() != null) {
            searchTitle += " With Year " + getYearName();
        }
        if(getPriceName() != null) {
            searchTitle += " With Price " + getPriceName();
        }
        if(getMileageName() != null) {
            searchTitle += " With " + getMileageName();
        }
        if(getHoursName() != null) {
            searchTitle += " With Hours Used " + getHoursName();
        }
        if(getEngineSizeName() != null) {
            searchTitle += " With Engine Size " + getEngineSizeName() ;
        }
        if(getLengthName() != null) {
            searchTitle += " With Length " + getLengthName() ;
        }
        if(getFuelTypeName() != null) {
            searchTitle += " With Fuel Type " + getFuelTypeName();
        }
        if(getEngineTypeName() != null) {
            searchTitle += " With Engine Type " + getEngineTypeName();
        }
        if(getDriveTrainName() != null) {
            searchTitle += " With Drive Train " + getDriveTrainName();
        }
        if(getTransmissionTypeName() != null) {
            searchTitle += " With Transmission Type " + getTransmissionTypeName();
        }
        if(getTransmissionSpeedName() != null) {
            searchTitle += " With Transmission Speed " + getTransmissionSpeedName();
        }
        if(getMovementTypeName() != null) {
            searchTitle += " With Movement Type " + getMovementTypeName();
        }
        if(getSizeName() != null) {
            searchTitle += " With Size " + getSizeName();
        }
        if(getTagLineName() != null) {
            searchTitle += " With Tagline " + getTagLineName();
        }
        if(getUpfitMakeName() != null) {
            searchTitle += " With Upfit Make " + getUpfitMakeName();
        }
        if(getUpfitCategoryName() != null) {
            searchTitle += " With Upfit Type " + getUpfitCategoryName();
        }
        if(getCabTypeName() != null) {
            searchTitle += " With Cab Type " + getCabTypeName();
        }
        if(getRentalTypeName() != null) {
            searchTitle += " With Rental Type " + getRentalTypeName();
        }
        // Reads the lease flag from options rather than from the forLeaseName label, so the phrase
        // appears whenever PARAM_RENTALS is set.
        if(getForLease() != null) {
            searchTitle += " For Lease ";
        }
        if(getGrossVehicleWeightName() != null) {
            searchTitle += " With Gross Vehicle Weight " + getGrossVehicleWeightName();
        }
        if(getSleepingCapacityName() != null) {
            searchTitle += " With Sleeping Capacity " + getSleepingCapacityName();
        }
        // After setHasFloorplanName the label is "Yes" or "No", which gives " With a Floorplan" or
        // " With No Floorplan". Any label other than "Yes" takes the No wording.
        if(getHasFloorplanName() != null) {
            searchTitle += " With " + (getHasFloorplanName().equals("Yes")?"a":"No") +" Floorplan";
        }
        // An "Unknown" bunkhouse label is not "Yes", so it also produces the No wording.
        if(getIsBunkhouseName() != null) {
            searchTitle += " With " + (getIsBunkhouseName().equals("Yes")?"a":"No") +" Bunkhouse Floorplan";
        }
        if(getSlideoutsName() != null) {
            searchTitle += " With Slideouts " + getSlideoutsName();
        }
        // The city is shown only together with a state. For example, cityName "Austin" with
        // stateName "TX" adds " in Austin, TX".
        if(getStateName() != null) {
            searchTitle += " in ";
            if (getCityName() != null) {
                searchTitle += getCityName() + ", ";
            }
            searchTitle += getStateName();
        }
        // When the state part is the first text in the title, as in " in TX", the title is
        // prefixed so that it reads "Ads in TX".
        if(searchTitle.startsWith(" in")) {
            searchTitle = "Ads" + searchTitle;
        }
        // The seller type comes from options, for example "dealer", and is passed through
        // StringUtils.capitalizeString before being placed at the front. A title starting with
        // "With" gets the seller type plus " Ads" in front of it. Any other non-empty title gets
        // just the seller type in front. An empty title becomes the seller type followed by "
        // Ads".
        if(getSellerType() != null) {
            if(searchTitle.startsWith("With")) {
                searchTitle = StringUtils.capitalizeString(getSellerType()) + " Ads " + searchTitle.trim();
            } else {
                if(searchTitle.length() > 0) {
                    searchTitle = StringUtils.capitalizeString(getSellerType()) + " " + searchTitle.trim();
                } else {
                    searchTitle = StringUtils.capitalizeString(getSellerType()) + " Ads";
                }
            }
        }

        return searchTitle.trim();
    }

    public Long getExemptAdId() {
        return exemptAdId;
    }

    public void setExemptAdId(Long exemptAdId) {
        this.exemptAdId = exemptAdId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Logs the new URL at verbose level before storing it.
     */
    public void setContentUrl(String url) {
        DWSLog.v("DBG", "contentUrl: " + url);
        this.contentUrl = url;
    }

    /**
     * Overwrites the "searchName" label. getSearchName does not read this key; it composes its
     * title from the other labels.
     */
    public void setSearchName(String name) {
        currentParameterValues.put("searchName", name);
    }

    /**
     * Most label getters and setters from here on read or write one fixed key in
     * currentParameterValues. Labels are display text only: setting one does not change options or
     * the id lists. A getter returns null when its key is absent, and getSearchName treats null as
     * the filter being off.
     */
    public String getMakeNames() {
        return currentParameterValues.get("makeNames");
    }

    public void setMakeNames(String name) {
        currentParameterValues.put("makeNames", name);
    }

    public String getModelNames() {
        return currentParameterValues.get("modelNames");
    }

    public void setModelNames(String name) {
        currentParameterValues.put("modelNames", name);
    }

    public String getTrimNames() {
        return currentParameterValues.get("trimNames");
    }

    public void setTrimNames(String name) {
        currentParameterValues.put("trimNames", name);
    }

    public String getCategoryNames() {
        return currentParameterValues.get("categoryNames");
    }

    public void setCategoryNames(String name) {
        currentParameterValues.put("categoryNames", name);
    }

    public String getClassNames() {
        return currentParameterValues.get("classNames");
    }

    public void setClassNames(String name) {
        currentParameterValues.put("classNames", name);
    }

    public String getMasterClassNames() {
        return currentParameterValues.get("masterClassNames");
    }

    public void setMasterClassNames(String name) {
        currentParameterValues.put("masterClassNames", name);
    }

    /**
     * Year, price and the other range labels are free text supplied by the caller. Nothing here
     * checks them against the min and max values held in options.
     */
    public String getYearName() {
        return currentParameterValues.get("yearName");
    }

    public void setYearName(String name) {
        currentParameterValues.put("yearName", name);
    }

    public String getPriceName() {
        return currentParameterValues.get("priceName");
    }

    public void setPriceName(String name) {
        currentParameterValues.put("priceName", name);
    }

    public String getPercentReductionName() {
        return currentParameterValues.get("percentReductionName");
    }

    public void setPercentReductionName(String name) {
        currentParameterValues.put("percentReductionName", name);
    }

    public String getMileageName() {
        return currentParameterValues.get("mileageName");
    }

    public void setMileageName(String name) {
        currentParameterValues.put("mileageName", name);
    }

    public String getHoursName() {
        return currentParameterValues.get("hoursName");
    }

    public void setHoursName(String name) {
        currentParameterValues.put("hoursName", name);
    }

    public String getEngineSizeName() {
        return currentParameterValues.get("engineSizeName");
    }

    public void setEngineSizeName(String name) {
        currentParameterValues.put("engineSizeName", name);
    }

    public String getWeightName() {
        return currentParameterValues.get("weightName");
    }

    public void setWeightName(String name) {
        currentParameterValues.put("weightName", name);
    }

    public String getLengthName() {
        return currentParameterValues.get("lengthName");
    }

    public void setLengthName(String name) {
        currentParameterValues.put("lengthName", name);
    }

    public String getFuelTypeName() {
        return currentParameterValues.get("fuelTypeName");
    }

    public void setFuelTypeName(String name) {
        currentParameterValues.put("fuelTypeName", name);
    }

    public String getEngineTypeName() {
        return currentParameterValues.get("engineTypeName");
    }

    public void setEngineTypeName(String name) {
        currentParameterValues.put("engineTypeName", name);
    }

    public String getDriveTrainName() {
        return currentParameterValues.get("driveTrainName");
    }

    public void setDriveTrainName(String name) {
        currentParameterValues.put("driveTrainName", name);
    }

    public String getTransmissionTypeName() {
        return currentParameterValues.get("transmissionTypeName");
    }

    public void setTransmissionTypeName(String name) {
        currentParameterValues.put("transmissionTypeName", name);
    }

    public String getTransmissionSpeedName() {
        return currentParameterValues.get("transmissionSpeedName");
    }

    public void setTransmissionSpeedName(String name) {
        currentParameterValues.put("transmissionSpeedName", name);
    }

    public String getMovementTypeName() {
        return currentParameterValues.get("movementTypeName");
    }

    public void setMovementTypeName(String name) {
        currentParameterValues.put("movementTypeName", name);
    }

    public String getBaseColorName() {
        return currentParameterValues.get("baseColorName");
    }

    public void setBaseColorName(String name) {
        currentParameterValues.put("baseColorName", name);
    }

    public String getSizeName() {
        return currentParameterValues.get("sizeName");
    }

    public void setSizeName(String name) {
        currentParameterValues.put("sizeName", name);
    }

    public String getTagLineName() {
        return currentParameterValues.get("tagLineName");
    }

    public void setTagLineName(String name) {
        currentParameterValues.put("tagLineName", name);
    }

    public String getUpfitMakeName() {
        return currentParameterValues.get("upfitMakeName");
    }

    public void setUpfitMakeName(String name) {
        currentParameterValues.put("upfitMakeName", name);
    }

    public String getUpfitCategoryName() {
        return currentParameterValues.get("upfitCategoryName");
    }

    public void setUpfitCategoryName(String name) {
        currentParameterValues.put("upfitCategoryName", name);
    }

    public String getCabTypeName() {
        return currentParameterValues.get("cabTypeName");
    }

    public void setCabTypeName(String name) {
        currentParameterValues.put("cabTypeName", name);
    }

    public String getRentalTypeName() {
        return currentParameterValues.get("rentalTypeName");
    }

    public void setRentalTypeName(String name) {
        currentParameterValues.put("rentalTypeName", name);
    }

    public String getForLeaseName() {
        return currentParameterValues.get("forLeaseName");
    }

    /**
     * Takes no argument and always stores the fixed text "For Lease". getSearchName does not read
     * this label.
     */
    public void setForLeaseName() {
        currentParameterValues.put("forLeaseName", "For Lease");
    }

    public String getGrossVehicleWeightName() {
        return currentParameterValues.get("grossVehicleWeightName");
    }

    public void setGrossVehicleWeightName(String name) {
        currentParameterValues.put("grossVehicleWeightName", name);
    }

    public String getSleepingCapacityName() {
        return currentParameterValues.get("sleepingCapacityName");
    }

    public void setSleepingCapacityName(String name) {
        currentParameterValues.put("sleepingCapacityName", name);
    }

    public String getHasFloorplanName() {
        return currentParameterValues.get("hasFloorplanName");
    }

    /**
     * Normalizes the label to "Yes" or "No". Only the exact strings "True" and "Yes" give "Yes".
     * Any other text, including "true" or "YES", gives "No", because this switch compares
     * case-sensitively. A null name throws, since switching on a null string does.
     */
    public void setHasFloorplanName(String name) {
        String hasFloorplanName;
        switch(name){
            case "True":
            case "Yes":
                hasFloorplanName = "Yes";
                break;
            case "false":
            case "No":
            default:
                hasFloorplanName = "No";
        }
        currentParameterValues.put("hasFloorplanName", hasFloorplanName);
    }

    public String getIsBunkhouseName() {
        return currentParameterValues.get("isBunkhouseName");
    }

    /**
     * Unlike setHasFloorplanName, this compares in lower case and has a third outcome. "true" or
     * "yes" in any case give "Yes", "false" or "no" give "No", and anything else gives "Unknown".
     * A null name throws when toLowerCase is called.
     */
    public void setIsBunkhouseName(String name) {
        String isBunkhouseName;
        switch(name.toLowerCase()){
            case "true":
            case "yes":
                isBunkhouseName = "Yes";
                break;
            case "false":
            case "no":
                isBunkhouseName = "No";
                break;
            default:
                isBunkhouseName = "Unknown";
        }
        currentParameterValues.put("isBunkhouseName", isBunkhouseName);

    }

    public String getSlideoutsName() {
        return currentParameterValues.get("slideoutsName");
    }

    public void setSlideoutsName(String name) {
        currentParameterValues.put("slideoutsName", name);
    }

    public String getConditionName() {
        return currentParameterValues.get("conditionName");
    }

    public void setConditionName(String name) {
        currentParameterValues.put("conditionName", name);
    }

    public String getStateName() {
        return currentParameterValues.get("stateName");
    }

    public void setStateName(String name) {
        currentParameterValues.put("stateName", name);
    }

    public String getCityName() { return currentParameterValues.get("cityName"); }

    public void setCityName(String name) {
        currentParameterValues.put("cityName", name);
    }

    public String getSellerTypeName() {
        return currentParameterValues.get("sellerTypeName");
    }

    public void setSellerTypeName(String name) {
        currentParameterValues.put("sellerTypeName", name);
    }

    /**
     * Location label set by callers. remove("LocationName") clears it together with the zip and
     * radius options.
     */
    public String getLocationName() {
        return currentParameterValues.get("locationName");
    }

    public void setLocationName(String name) {
        currentParameterValues.put("locationName", name);
    }

    /**
     * Returns the boxed flag as stored. It is false on a new query and is restored from the parcel
     * byte.
     */
    public Boolean isSaved() {
        return isSaved;
    }

    public void setSaved(Boolean saved) {
        isSaved = saved;
    }

    public void setTotalResults(int results) {
        this.totalResults = results;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setPageNumber(int number) {
        this.pageNumber = number;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setIsFilterCounts(boolean total) {
        this.isFilterCounts = total;
    }

    public boolean getIsFilterCounts() {
        return isFilterCounts;
    }

    /**
     * Replaces the list reference. addListing and clearListings then act on the list passed in
     * here, so they change the caller's list in place.
     */
    public void setListings(List<VehicleModel> listings) {
        this.listings = listings;
    }

    public void addListing(VehicleModel listing) {
        listings.add(listing);
    }

    public void clearListings() {
        listings.clear();
    }

    public List<VehicleModel> getListings() {
        return listings;
    }

    /**
     * Clears one filter by its name, such as "Price" or "Make". Range filters lose both their min
     * and max options, list filters are emptied in place, and the matching label is dropped from
     * currentParameterValues. The lists are shared with any Builder or query built over the same
     * collections, so clearing here clears there too. An unknown name does nothing.
     */
    public void remove(final String fieldType) {
        switch (fieldType) {
            // Drops only the zip. The radius and the location label stay.
            case "Zip":
                options.remove(PARAM_ZIP);
                break;
            // Drops the zip and radius together but leaves any latitude and longitude in options.
            case "LocationName":
                options.remove(PARAM_RADIUS);
                options.remove(PARAM_ZIP);
                currentParameterValues.remove("locationName");
                break;
            case "Make":
                makes.clear();
                currentParameterValues.remove("makeNames");
                break;
            case "Model":
                models.clear();
                currentParameterValues.remove("modelNames");
                break;
            case "Trim":
                trims.clear();
                currentParameterValues.remove("trimNames");
                break;
            case "Category":
                categories.clear();
                currentParameterValues.remove("categoryNames");
                break;
            case "Class":
                // classes is the only list checked for null before it is cleared.
                if (classes != null)
                    classes.clear();
                currentParameterValues.remove("classNames");
                break;
            case "MasterClass":
                masterClasses.clear();
                currentParameterValues.remove("masterClassNames");
                break;
            case "Year":
                options.remove(PARAM_YEAR_MIN);
                options.remove(PARAM_YEAR_MAX);
                currentParameterValues.remove("yearName");
                break;
            case "Price":
                options.remove(PARAM_PRICE_MIN);
                options.remove(PARAM_PRICE_MAX);
                currentParameterValues.remove("priceName");
                break;
            case "PercentReduction":
                options.remove(PARAM_PERCENTREDUCTION_MIN);
                options.remove(PARAM_PERCENTREDUCTION_MAX);
                currentParameterValues.remove("percentReductionName");
                break;
            case "Mileage":
                options.remove(PARAM_MILEAGE_MIN);
                options.remove(PARAM_MILEAGE_MAX);
                currentParameterValues.remove("mileageName");
                break;
            case "Hours":
                options.remove(PARAM_HOURS_MIN);
                options.remove(PARAM_HOURS_MAX);
                currentParameterValues.remove("hoursName");
                break;
            // Engine size also has a single-value key, which is removed along with the range.
            case "EngineSize":
                options.remove(PARAM_ENGINESIZE_MIN);
                options.remove(PARAM_ENGINESIZE_MAX);
                options.remove(PARAM_ENGINE_SIZE);
                currentParameterValues.remove("engineSizeName");
                break;
            case "Weight":
                options.remove(PARAM_WEIGHT_MIN);
                options.remove(PARAM_WEIGHT_MAX);
                currentParameterValues.remove("weightName");
                break;
            case "Length":
                options.remove(PARAM_LENGTH_MIN);
                options.remove(PARAM_LENGTH_MAX);
                currentParameterValues.remove("lengthName");
                break;
            case "GrossVehicleWeight":
                options.remove(PARAM_GROSSWEIGHT_MIN);
                options.remove(PARAM_GROSSWEIGHT_MAX);
                currentParameterValues.remove("grossVehicleWeightName");
                break;
            case "SleepingCapacity":
                options.remove(PARAM_SLEEPINGCAPACITY_MIN);
                options.remove(PARAM_SLEEPINGCAPACITY_MAX);
                currentParameterValues.remove("sleepingCapacityName");
                break;
            case "Slideouts":
                options.remove(PARAM_SLIDEOUTS_MIN);
                options.remove(PARAM_SLIDEOUTS_MAX);
                currentParameterValues.remove("slideoutsName");
                break;
            case "Condition":
                options.remove(PARAM_CONDITION);
                currentParameterValues.remove("conditionName");
                break;
            case "State":
                options.remove(PARAM_STATE);
                currentParameterValues.remove("stateName");
                break;
            case "City":
                options.remove(PARAM_CITY);
                currentParameterValues.remove("cityName");
                break;
            case "SellerType":
                options.remove(PARAM_SELLER_TYPE);
                currentParameterValues.remove("sellerTypeName");
                break;
            case "TransmissionType":
                options.remove(PARAM_TRANSMISSION_TYPE);
                currentParameterValues.remove("transmissionTypeName");
                break;
            case "TransmissionSpeed":
                options.remove(PARAM_TRANSMISSION_SPEED);
                currentParameterValues.remove("transmissionSpeedName");
                break;
            case "EngineType":
                options.remove(PARAM_ENGINE_TYPE);
                currentParameterValues.remove("engineTypeName");
                break;
            // For drive train, upfit make and upfit category, only the label is removed; no option
            // key is touched.
            case "DriveTrain":
                currentParameterValues.remove("driveTrainName");
                break;
            case "FuelType":
                options.remove(PARAM_FUEL_TYPE);
                currentParameterValues.remove("fuelTypeName");
                break;
            case "CabType":
                options.remove(PARAM_CABTYPE);
                currentParameterValues.remove("cabTypeName");
                break;
            case "HasFloorplan":
                options.remove(PARAM_HAS_FLOORPLAN);
                currentParameterValues.remove("hasFloorplanName");
                break;
            case "IsBunkhouse":
                options.remove(PARAM_IS_BUNKHOUSE);
                currentParameterValues.remove("isBunkhouseName");
                break;
            case "UpfitMake":
                currentParameterValues.remove("upfitMakeName");
                break;
            case "UpfitCategory":
                currentParameterValues.remove("upfitCategoryName");
                break;
            case "MovementType":
                options.remove(PARAM_MOVEMENT_TYPE);
                currentParameterValues.remove("movementTypeName");
                break;
            case "Color":
                options.remove(PARAM_BASE_COLOR);
                currentParameterValues.remove("baseColorName");
                break;
            case "Size":
                options.remove(PARAM_SIZE);
                currentParameterValues.remove("sizeName");
                break;
            case "TagLine":
                options.remove(PARAM_TAGLINE);
                currentParameterValues.remove("tagLineName");
                break;
            // Keywords have no label, so only the option is removed.
            case "Keywords":
                options.remove(PARAM_KEYWORDS);
                break;
            case "RentalType":
                options.remove(PARAM_RENTAL_TYPE);
                currentParameterValues.remove("rentalTypeName");
                break;
            // Lease is stored under PARAM_RENTALS, so clearing it removes that key and the
            // forLeaseName label.
            case "ForLease":
                options.remove(PARAM_RENTALS);
                currentParameterValues.remove("forLeaseName");
                break;
            default:
                break;
        }
    }

    /**
     * Starts from a fresh Builder, so the copy gets the default view, filter-count options and ad
     * types rather than this query's values. Its lists are new ArrayLists filled by appending.
     * Each later step wraps the result in Builder(newQuery), which reuses newQuery's collections,
     * sets one filter and builds again. Only the filters handled below carry over. Keywords, base
     * color, sort, limit, offset, the weight range, the single engine size and most labels are not
     * copied.
     */
    public VehicleSearchQuery copy() {
        VehicleSearchQuery newQuery = new Builder().features(getFeatures())
                .build();

        if (getMakes() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .makes(getMakes())
                    .build();
        }

        if (getModels() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .models(getModels())
                    .build();
        }

        if (getTrims() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .trims(getTrims())
                    .build();
        }

        if (getClasses() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .classes(getClasses())
                    .build();
        }

        if (getCategories() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .categories(getCategories())
                    .build();
        }

        if (getMasterClasses() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .masterClasses(getMasterClasses())
                    .build();
        }

        if (getState() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .state(getState())
                    .build();
        }

        if (getCity() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .city(getCity())
                    .build();
        }

        // A range carries over only when both ends are present. The values go through
        // Integer.valueOf, so a non-integer string throws. The range setter then keeps only
        // positive ends: for example, min "0" and max "2020" store only maxYear "2020".
        if (getMinYear() != null && getMaxYear() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .yearRange(
                            Integer.valueOf(getMinYear()),
                            Integer.valueOf(getMaxYear()))
                    .build();
        }

        if (getMinPrice() != null && getMaxPrice() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .priceRange(
                            Integer.valueOf(getMinPrice()),
                            Integer.valueOf(getMaxPrice()))
                    .build();
        }

        if (getMinPercentReduction() != null && getMaxPercentReduction() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .percentReductionRange(
                            Integer.valueOf(getMinPercentReduction()),
                            Integer.valueOf(getMaxPercentReduction()))
                    .build();
        }

        if (getMinMileage() != null && getMaxMileage() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .mileageRange(
                            Integer.valueOf(getMinMileage()),
                            Integer.valueOf(getMaxMileage()))
                    .build();
        }

        if (getMinHours() != null && getMaxHours() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .hoursRange(
                            Integer.valueOf(getMinHours()),
                            Integer.valueOf(getMaxHours()))
                    .build();
        }

        if (getMinEngineSize() != null && getMaxEngineSize() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .engineSizeRange(
                            Integer.valueOf(getMinEngineSize()),
                            Integer.valueOf(getMaxEngineSize()))
                    .build();
        }

        if (getMinLength() != null && getMaxLength() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .lengthRange(
                            Integer.valueOf(getMinLength()),
                            Integer.valueOf(getMaxLength()))
                    .build();
        }

        if (getMinGrossVehicleWeight() != null && getMaxGrossVehicleWeight() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .grossVehicleWeightRange(
                            Integer.valueOf(getMinGrossVehicleWeight()),
                            Integer.valueOf(getMaxGrossVehicleWeight()))
                    .build();
        }

        if (getMinSleepingCapacity() != null && getMaxSleepingCapacity() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .sleepingCapacityRange(
                            Integer.valueOf(getMinSleepingCapacity()),
                            Integer.valueOf(getMaxSleepingCapacity()))
                    .build();
        }

        // The stored option is "true" or "false", which upper-cases to the constant TRUE or FALSE.
        // Anything that matches no constant falls back to NO.
        if (getHasFloorplan() != null) {
            HasFloorplan hasFloorplan;
            try {
                hasFloorplan = HasFloorplan.valueOf(
                        getHasFloorplan().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                hasFloorplan = HasFloorplan.NO;
            }
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .hasFloorplan(hasFloorplan)
                    .build();
        }

        // Uses the same round trip for the bunkhouse flag, with UNKNOWN as the fallback. A stored
        // "unknown" maps to UNKNOWN directly.
        if (getIsBunkhouse() != null) {
            IsBunkhouse isBunkhouse;
            try {
                isBunkhouse = IsBunkhouse.valueOf(
                        getIsBunkhouse().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                isBunkhouse = IsBunkhouse.UNKNOWN;
            }
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .isBunkhouse(isBunkhouse)
                    .build();
        }

        if (getMinSlideouts() != null && getMaxSlideouts() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .slideoutsRange(
                            Integer.valueOf(getMinSlideouts()),
                            Integer.valueOf(getMaxSlideouts()))
                    .build();
        }

        // The option holds the code "N", "U" or "any". Upper-casing gives "N", "U" or "ANY", each
        // of which is also a constant name, so the round trip keeps the same code. Anything else
        // becomes ANY.
        if (getCondition() != null) {
            Condition condition;
            try {
                condition = Condition.valueOf(
                        getCondition().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                condition = Condition.ANY;
            }
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .condition(condition)
                    .build();
        }

        // Maps the stored value back to a constant by upper-casing it and removing spaces; for
        // example, "naturalGas" becomes NATURALGAS. There is no fallback here, so a value that
        // matches no constant makes valueOf throw out of copy().
        if (getFuelType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .fuelType(VehicleSearchQuery.FuelType.valueOf(
                            getFuelType().toUpperCase().replace(" ", "")))
                    .build();
        }

        if (getEngineType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .engineType(getEngineType())
                    .build();
        }

        // Drive train and the two upfit labels are copied straight into the new query's label map,
        // without a Builder step.
        if (getDriveTrainName() != null) {
            newQuery.setDriveTrainName(getDriveTrainName());
        }

        if (getTransmissionType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .transmissionType(getTransmissionType())
                    .build();
        }

        if (getTransmissionSpeed() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .transmissionSpeed(getTransmissionSpeed())
                    .build();
        }

        if (getMovementType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .movementType(getMovementType())
                    .build();
        }

        if (getSize() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .size(getSize())
                    .build();
        }

        if (getTagLine() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .tagLine(getTagLine())
                    .build();
        }

        if (getUpfitMakeName() != null) {
            newQuery.setUpfitMakeName(getUpfitMakeName());
        }

        if (getUpfitCategoryName() != null) {
            newQuery.setUpfitCategoryName(getUpfitCategoryName());
        }

        if (getCabType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .cabType(getCabType())
                    .build();
        }

        // Rental type and seller type use the same valueOf round trip with no fallback. For
        // example, "daily" becomes DAILY and "private" becomes PRIVATE.
        if (getRentalType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .rentalType(VehicleSearchQuery.RentalType.valueOf(
                            getRentalType().toUpperCase().replace(" ", "")))
                    .build();
        }

        if (getForLease() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .forLease()
                    .build();
        }

        if (getSellerType() != null) {
            newQuery = new VehicleSearchQuery.Builder(newQuery)
                    .sellerType(VehicleSearchQuery.SellerType.valueOf(
                            getSellerType().toUpperCase().replace(" ", "")))
                    .build();
        }

        // getRadius returns "any" when no radius is set, so this block runs unless the radius is
        // exactly "0". A zip takes priority over a geopoint, and with neither, no radius is
        // copied. With a zip but no radius option, the copy gets radius "any" set explicitly.
        if (!getRadius().equals("0")) {
            if (getZipcode() != null) {
                newQuery = new VehicleSearchQuery.Builder(newQuery)
                        .radius(getRadius())
                        .zipcode(getZipcode())
                        .build();
            } else if (getLatitude() != null && getLongitude() != null) {
                // Latitude and longitude are parsed to doubles and stored again through
                // String.valueOf, so their text can change; for example, "40" becomes "40.0".
                newQuery = new VehicleSearchQuery.Builder(newQuery)
                        .radius(getRadius())
                        .geopoint(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude()))
                        .build();
            }
        }

        return newQuery;
    }

    /**
     * Writes the entry count, then each key followed by its value, which is the layout readMap
     * expects. A null map writes nothing.
     */
    private void writeMap(Parcel out, Map<String, String> map) {
        if (map != null) {
            out.writeInt(map.size());
            Set<String> keys = map.keySet();
            for (String string : keys) {
                out.writeString(string);
                out.writeString(map.get(string));
            }
        }
    }

    /**
     * Most option getters from here on return the raw string under one PARAM_ key, or null when
     * that key is absent.
     */
    public String getZipcode() {
        return options.containsKey(PARAM_ZIP) ? options.get(PARAM_ZIP) : null;
    }

    /**
     * Defaults to "any" rather than null. copy() compares the result with "0", and
     * createSavedSearchParameters compares it with "250".
     */
    public String getRadius() {
        return options.containsKey(PARAM_RADIUS) ? options.get(PARAM_RADIUS) : "any";
    }

    public String getLatitude() {
        return options.containsKey(PARAM_LAT) ? options.get(PARAM_LAT) : null;
    }

    public String getLongitude() {
        return options.containsKey(PARAM_LON) ? options.get(PARAM_LON) : null;
    }

    public String getKeywords() {
        return options.containsKey(PARAM_KEYWORDS) ? options.get(PARAM_KEYWORDS) : null;
    }

    public String getCondition() {
        return options.containsKey(PARAM_CONDITION) ? options.get(PARAM_CONDITION) : null;
    }

    public String getFuelType() {
        return options.containsKey(PARAM_FUEL_TYPE) ? options.get(PARAM_FUEL_TYPE) : null;
    }

    public String getEngineSize() {
        return options.containsKey(PARAM_ENGINE_SIZE) ? options.get(PARAM_ENGINE_SIZE) : null;
    }

    public String getEngineType() {
        return options.containsKey(PARAM_ENGINE_TYPE) ? options.get(PARAM_ENGINE_TYPE) : null;
    }

    public String getDriveTrains() {
        return options.containsKey(PARAM_DRIVE_TRAIN) ? options.get(PARAM_DRIVE_TRAIN) : null;
    }

    public String getTransmissionType() {
        return options.containsKey(PARAM_TRANSMISSION_TYPE) ? options.get(PARAM_TRANSMISSION_TYPE) : null;
    }

    public String getTransmissionSpeed() {
        return options.containsKey(PARAM_TRANSMISSION_SPEED) ? options.get(PARAM_TRANSMISSION_SPEED) : null;
    }

    public String getMovementType() {
        return options.containsKey(PARAM_MOVEMENT_TYPE) ? options.get(PARAM_MOVEMENT_TYPE) : null;
    }

    public String getBaseColor() {
        return options.containsKey(PARAM_BASE_COLOR) ? options.get(PARAM_BASE_COLOR) : null;
    }

    public String getSize() {
        return options.containsKey(PARAM_SIZE) ? options.get(PARAM_SIZE) : null;
    }

    public String getTagLine() {
        return options.containsKey(PARAM_TAGLINE) ? options.get(PARAM_TAGLINE) : null;
    }

    public String getUpfitMake() {
        return options.containsKey(PARAM_UPFIT_MAKE) ? options.get(PARAM_UPFIT_MAKE) : null;
    }

    public String getUpfitCategory() {
        return options.containsKey(PARAM_UPFIT_CATEGORY) ? options.get(PARAM_UPFIT_CATEGORY) : null;
    }

    public String getCabType() {
        return options.containsKey(PARAM_CABTYPE) ? options.get(PARAM_CABTYPE) : null;
    }

    public String getRentalType() {
        return options.containsKey(PARAM_RENTAL_TYPE) ? options.get(PARAM_RENTAL_TYPE) : null;
    }

    public String getForLease() {
        return options.containsKey(PARAM_RENTALS) ? options.get(PARAM_RENTALS) : null;
    }

    public String getMinYear() {
        return options.containsKey(PARAM_YEAR_MIN) ? options.get(PARAM_YEAR_MIN) : null;
    }

    public String getMaxYear() {
        return options.containsKey(PARAM_YEAR_MAX) ? options.get(PARAM_YEAR_MAX) : null;
    }

    public String getMinPrice() {
        return options.containsKey(PARAM_PRICE_MIN) ? options.get(PARAM_PRICE_MIN) : null;
    }

    public String getMaxPrice() {
        return options.containsKey(PARAM_PRICE_MAX) ? options.get(PARAM_PRICE_MAX) : null;
    }

    public String getMinPercentReduction() {
        return options.containsKey(PARAM_PERCENTREDUCTION_MIN) ? options.get(PARAM_PERCENTREDUCTION_MIN) : null;
    }

    public String getMaxPercentReduction() {
        return options.containsKey(PARAM_PERCENTREDUCTION_MAX) ? options.get(PARAM_PERCENTREDUCTION_MAX) : null;
    }

    public String getCity() {
        return options.containsKey(PARAM_CITY) ? options.get(PARAM_CITY) : null;
    }

    public String getState() {
        return options.containsKey(PARAM_STATE) ? options.get(PARAM_STATE) : null;
    }

    public String getSellerType() {
        return options.containsKey(PARAM_SELLER_TYPE) ? options.get(PARAM_SELLER_TYPE) : null;
    }

    public String getMinMileage() {
        return options.containsKey(PARAM_MILEAGE_MIN) ? options.get(PARAM_MILEAGE_MIN) : null;
    }

    public String getMaxMileage() {
        return options.containsKey(PARAM_MILEAGE_MAX) ? options.get(PARAM_MILEAGE_MAX) : null;
    }

    public String getMinHours() {
        return options.containsKey(PARAM_HOURS_MIN) ? options.get(PARAM_HOURS_MIN) : null;
    }

    public String getMaxHours() {
        return options.containsKey(PARAM_HOURS_MAX) ? options.get(PARAM_HOURS_MAX) : null;
    }

    public String getMinEngineSize() {
        return options.containsKey(PARAM_ENGINESIZE_MIN) ? options.get(PARAM_ENGINESIZE_MIN) : null;
    }

    public String getMaxEngineSize() {
        return options.containsKey(PARAM_ENGINESIZE_MAX) ? options.get(PARAM_ENGINESIZE_MAX) : null;
    }

    public String getMinWeight() {
        return options.containsKey(PARAM_WEIGHT_MIN) ? options.get(PARAM_WEIGHT_MIN) : null;
    }

    public String getMaxWeight() {
        return options.containsKey(PARAM_WEIGHT_MAX) ? options.get(PARAM_WEIGHT_MAX) : null;
    }

    public String getMinLength() {
        return options.containsKey(PARAM_LENGTH_MIN) ? options.get(PARAM_LENGTH_MIN) : null;
    }

    public String getMaxLength() {
        return options.containsKey(PARAM_LENGTH_MAX) ? options.get(PARAM_LENGTH_MAX) : null;
    }

    public String getMinGrossVehicleWeight() {
        return options.containsKey(PARAM_GROSSWEIGHT_MIN) ? options.get(PARAM_GROSSWEIGHT_MIN) : null;
    }

    public String getMaxGrossVehicleWeight() {
        return options.containsKey(PARAM_GROSSWEIGHT_MAX) ? options.get(PARAM_GROSSWEIGHT_MAX) : null;
    }

    public String getMinSleepingCapacity() {
        return options.containsKey(PARAM_SLEEPINGCAPACITY_MIN) ? options.get(PARAM_SLEEPINGCAPACITY_MIN) : null;
    }

    public String getMaxSleepingCapacity() {
        return options.containsKey(PARAM_SLEEPINGCAPACITY_MAX) ? options.get(PARAM_SLEEPINGCAPACITY_MAX) : null;
    }

    public String getHasFloorplan() {
        return options.containsKey(PARAM_HAS_FLOORPLAN) ? options.get(PARAM_HAS_FLOORPLAN) : null;
    }

    public String getIsBunkhouse() {
        return options.containsKey(PARAM_IS_BUNKHOUSE) ? options.get(PARAM_IS_BUNKHOUSE) : null;
    }

    public String getMinSlideouts() {
        return options.containsKey(PARAM_SLIDEOUTS_MIN) ? options.get(PARAM_SLIDEOUTS_MIN) : null;
    }

    public String getMaxSlideouts() {
        return options.containsKey(PARAM_SLIDEOUTS_MAX) ? options.get(PARAM_SLIDEOUTS_MAX) : null;
    }

    /**
     * Returns the sort key and order joined by a space, for example "price ascending", or null
     * unless both keys are set.
     */
    public String getSort() {
        return options.containsKey(PARAM_SORT_BY) && options.containsKey(PARAM_SORT_ORDER) ?
                options.get(PARAM_SORT_BY) + " " + options.get(PARAM_SORT_ORDER) : null;
    }

    public String getDealerId() {
        return options.containsKey(PARAM_DEALER_ID) ? options.get(PARAM_DEALER_ID) : null;
    }

    /**
     * Turns the query into a nested map for a saved-search request. The title and email flag go
     * into the body, and each filter that is set goes into "terms", usually as its raw option
     * string. Only non-empty lists and non-null values are included. When an id is given the body
     * itself is returned; otherwise the body is wrapped under the key "search".
     */
    public HashMap<String, Object> createSavedSearchParameters(String name, Boolean shouldEmail, String id) {
        HashMap<String, Object> search = new HashMap<>();
        HashMap<String, Object> searchBody = new HashMap<>();
        HashMap<String, Object> terms = new HashMap<>();
        searchBody.put("title", name);
        searchBody.put("shouldEmail", shouldEmail);
        // Class, category and master class ids are put in as the lists themselves, not as copies.
        if (getClasses() != null && !getClasses().isEmpty()) {
            terms.put("classId", getClasses());
        }
        if (getCategories() != null && !getCategories().isEmpty()) {
            terms.put("categoryId", getCategories());
        }
        if (getMasterClasses() != null && !getMasterClasses().isEmpty()) {
            terms.put("masterClassId", getMasterClasses());
        }
        // Pairs each make id with the label at the same index in makeNames, split on commas
        // without trimming. For example, ids [12, 34] with "Ford, Ram" give the names "Ford" and "
        // Ram". An id past the end of the labels gets an empty name. makeNames must be set
        // whenever makes is non-empty, because split is called on it.
        if (getMakes() != null && !getMakes().isEmpty()) {
            ArrayList<MakeModel> makeModels = new ArrayList<>();
            String[] makeNames = getMakeNames().split(",");
            for (int i = 0; i < getMakes().size(); i++) {
                MakeModel make = new MakeModel();
                make.setId(getMakes().get(i));
                if (i < makeNames.length) {
                    make.setName(makeNames[i]);
                } else {
                    make.setName("");
                }
                makeModels.add(make);
            }
            terms.put("makes", makeModels);
        }
        // Pairs model ids with modelNames the same way.
        if (getModels() != null && !getModels().isEmpty()) {
            ArrayList<ModelModel> models = new ArrayList<>();
            String[] modelNames = getModelNames().split(",");
            for (int i = 0; i < getModels().size(); i++) {
                ModelModel model = new ModelModel();
                model.setId(getModels().get(i));
                if (i < modelNames.length) {
                    model.setName(modelNames[i]);
                } else {
                    model.setName("");
                }
                models.add(model);
            }
            terms.put("models", models);
        }
        // Pairs trim ids with trimNames the same way.
        if (getTrims() != null && !getTrims().isEmpty()) {
            ArrayList<TrimModel> trims = new ArrayList<>();
            String[] trimNames = getTrimNames().split(",");
            for (int i = 0; i < getTrims().size(); i++) {
                TrimModel trim = new TrimModel();
                trim.setId(getTrims().get(i));
                if (i < trimNames.length) {
                    trim.setName(trimNames[i]);
                } else {
                    trim.setName("");
                }
                trims.add(trim);
            }
            terms.put("trims", trims);
        }
        // A radius of "250" is left out. Any other value is sent, including the "any" that
        // getRadius returns when no radius is set.
        if (!getRadius().equals("250")) {
            terms.put("radius", getRadius());
        }

        if (getZipcode() != null) {
            terms.put("zip", String.valueOf(getZipcode()));
        }

        if (getMaxYear() != null) {
            terms.put("maxYear", getMaxYear());
        }

        if (getMinYear() != null) {
            terms.put("minYear", getMinYear());
        }

        if (getMaxPrice() != null) {
            terms.put("maxPrice", getMaxPrice());
        }

        if (getMinPrice() != null) {
            terms.put("minPrice", getMinPrice());
        }

        if (getMaxPercentReduction() != null) {
            terms.put("maxPercentReduction", getMaxPercentReduction());
        }

        if (getMinPercentReduction() != null) {
            terms.put("minPercentReduction", getMinPercentReduction());
        }

        if (getKeywords() != null) {
            terms.put("keywords", getKeywords());
        }

        if (getCondition() != null) {
            terms.put("condition", getCondition());
        }


        // The fuel type option is split on ", " into a list.
        if (getFuelType() != null) {
            terms.put("fuelType", Arrays.asList(getFuelType().split(", ")));
        }

        if (getEngineSize() != null) {
            terms.put("engineSize", getEngineSize());
        }

        // These multi-value filters are tested on the option but sent as the matching label split
        // on ", "; for example, an engine type label "V6, V8" gives [V6, V8]. The label must
        // therefore be set whenever its option is, and the same holds for the transmission,
        // movement and cab type filters below.
        if (getEngineType() != null) {
            terms.put("engineType", Arrays.asList(getEngineTypeName().split(", ")));
        }

        // Drive train is taken only from its label, since that is where copy() and remove() keep
        // it.
        if (getDriveTrainName() != null) {
            terms.put("driveTrain", Arrays.asList(getDriveTrainName().split(", ")));
        }

        if (getTransmissionType() != null) {
            terms.put("transmissionType", Arrays.asList(getTransmissionTypeName().split(", ")));
        }

        if (getTransmissionSpeed() != null) {
            terms.put("transmissionSpeed", Arrays.asList(getTransmissionSpeedName().split(", ")));
        }

        if (getMovementType() != null) {
            terms.put("movementType", Arrays.asList(getMovementTypeName().split(", ")));
        }

        if (getBaseColor() != null) {
            terms.put("baseColor", getBaseColor());
        }

        if (getSize() != null) {
            terms.put("size", getSize());
        }

        // A tag line is sent as a one-element list holding the raw option string.
        if (getTagLine() != null) {
            ArrayList tagLines = new ArrayList();
            tagLines.add(getTagLine());
            terms.put("tagLine", tagLines);
        }

        if (getUpfitMakeName() != null) {
            terms.put("upfitMakeName", Arrays.asList(getUpfitMakeName().split(", ")));
        }

        if (getUpfitCategoryName() != null) {
            terms.put("upfitCategoryName", Arrays.asList(getUpfitCategoryName().split(", ")));
        }

        if (getCabType() != null) {
            terms.put("cabType", Arrays.asList(getCabTypeName().split(", ")));
        }

        if (getRentalType() != null) {
            terms.put("rentalType", getRentalType());
        }

        // The lease flag is always sent as "Y" when it is set, whatever the stored value is.
        if (getForLease() != null) {
            terms.put("rentalFlag", "Y");
        }

        if (getLatitude() != null) {
            terms.put("latitude", getLatitude());
        }

        if (getLongitude() != null) {
            terms.put("longitude", getLongitude());
        }

        if (getCity() != null) {
            terms.put("city", getCity());
        }

        if (getState() != null) {
            terms.put("state", getState());
        }

        if (getSellerType() != null) {
            terms.put("sellerType", getSellerType());
        }

        if (getMaxMileage() != null) {
            terms.put("maxMileage", getMaxMileage());
        }

        if (getMinMileage() != null) {
            terms.put("minMileage", getMinMileage());
        }

        if (getMaxHours() != null) {
            terms.put("maxHours", getMaxHours());
        }

        if (getMinHours() != null) {
            terms.put("minHours", getMinHours());
        }

        if (getMaxEngineSize() != null) {
            terms.put("maxEngineSize", getMaxEngineSize());
        }

        if (getMinEngineSize() != null) {
            terms.put("minEngineSize", getMinEngineSize());
        }

        if (getMaxLength() != null) {
            terms.put("maxLength", getMaxLength());
        }

        if (getMinLength() != null) {
            terms.put("minLength", getMinLength());
        }

        if (getMaxGrossVehicleWeight() != null) {
            terms.put("maxGrossVehicleWeight", getMaxGrossVehicleWeight());
        }

        if (getMinGrossVehicleWeight() != null) {
            terms.put("minGrossVehicleWeight", getMinGrossVehicleWeight());
        }

        if (getMaxSleepingCapacity() != null) {
            terms.put("maxSleepingCapacity", getMaxSleepingCapacity());
        }

        if (getMinSleepingCapacity() != null) {
            terms.put("minSleepingCapacity", getMinSleepingCapacity());
        }

        if (getHasFloorplan() != null) {
            terms.put("hasFloorplan", getHasFloorplan());
        }

        if (getIsBunkhouse() != null) {
            terms.put("isBunkhouse", getIsBunkhouse());
        }

        if (getMaxSlideouts() != null) {
            terms.put("maxSlideouts", getMaxSlideouts());
        }

        if (getMinSlideouts() != null) {
            terms.put("minSlideouts", getMinSlideouts());
        }

        if (getMaxWeight() != null) {
            terms.put("maxWeight", getMaxWeight());
        }

        if (getMinWeight() != null) {
            terms.put("minWeight", getMinWeight());
        }

        // terms is added to the body before the branch, so both return shapes carry it.
        searchBody.put("terms", terms);
        if (id != null) {
            searchBody.put("id", id);
            return searchBody;
        }
        search.put("search", searchBody);
        return search;
    }

    /**
     * Decides whether this query matches a saved search stored on the device. List filters must
     * match exactly and in order, except when the query list is empty and the saved value is null.
     * Range filters must have equal string ends. Single-value filters are compared only when this
     * query sets them, so a saved search with extra filters can still match. The first mismatch
     * returns false, and any exception along the way also gives false.
     */
    public boolean checkForMatchedSearch(LocalSavedSearchModel savedSearch) {
        try {
            DWSLog.v("DBG", "checking makes");
            // Skips the check when neither side has makes. Otherwise the ids must equal the saved
            // comma-separated string entry by entry; for example, ["12", "34"] matches "12, 34"
            // but not "34,12".
            if (getMakes().isEmpty() && savedSearch.getMakes() == null) {
                // ignored
            } else if (!isArrayParameterMatch(getMakes(), savedSearch.getMakes())) {
                    return false;
          }
            DWSLog.v("DBG", "checking models");
            if (getModels().isEmpty() && savedSearch.getModels() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getModels(), savedSearch.getModels())) {
                    return false;
            }
            DWSLog.v("DBG", "checking trims");
            if (getTrims().isEmpty() && savedSearch.getTrims() == null) {
               // ignored
            } else if(!isArrayParameterMatch(getTrims(), savedSearch.getTrims())) {
                    return false;
            }
            DWSLog.v("DBG", "checking classes");
            if (getClasses().isEmpty() && savedSearch.getClasses() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getClasses(), savedSearch.getClasses())) {
                    return false;
            }
            DWSLog.v("DBG", "checking categories");
            if (getCategories().isEmpty() && savedSearch.getCategories() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getCategories(), savedSearch.getCategories())) {
                    return false;
            }
            DWSLog.v("DBG", "checking master classes");
            if (getMasterClasses().isEmpty() && savedSearch.getMasterClasses() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getMasterClasses(), savedSearch.getMasterClasses())) {
                    return false;
            }
            DWSLog.v("DBG", "checking upfit makes");
            // Upfit makes and categories compare the split labels rather than ids.
            if (getUpfitMakeNames().isEmpty() && savedSearch.getUpfitMake() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getUpfitMakeNames(), savedSearch.getUpfitMake())) {
                    return false;
            }
            DWSLog.v("DBG", "checking upfit categories");
            if (getUpfitCategoryNames().isEmpty() && savedSearch.getUpfitCategory() == null) {
                // ignored
            } else if(!isArrayParameterMatch(getUpfitCategoryNames(), savedSearch.getUpfitCategory())) {
                    return false;
            }

            // Ranges compare the option strings exactly, so "5000" and "5000.0" do not match.
            DWSLog.v("DBG", "checking years");
            if (!isRangeParameterMatch(
                    getMinYear(),
                    savedSearch.getMinYear(),
                    getMaxYear(),
                    savedSearch.getMaxYear())) {
                return false;
            }

            DWSLog.v("DBG", "checking prices");
            if (!isRangeParameterMatch(
                    getMinPrice(),
                    savedSearch.getMinPrice(),
                    getMaxPrice(),
                    savedSearch.getMaxPrice())) {
                return false;
            }

            DWSLog.v("DBG", "checking mileage");
            if (!isRangeParameterMatch(
                    getMinMileage(),
                    savedSearch.getMinMileage(),
                    getMaxMileage(),
                    savedSearch.getMaxMileage())) {
                return false;
            }

            DWSLog.v("DBG", "checking engine size");
            if (!isRangeParameterMatch(
                    getMinEngineSize(),
                    savedSearch.getMinEngineSize(),
                    getMaxEngineSize(),
                    savedSearch.getMaxEngineSize())) {
                return false;
            }

            DWSLog.v("DBG", "checking state");
            // State compares the label, not the state option. Fuel type, condition and seller type
            // below compare option values, while cab type and base color compare labels.
            if (getStateName() != null && !getStateName().equals(savedSearch.getStateName())) {
                return false;
            }

            DWSLog.v("DBG", "checking fuel type");
            if (getFuelType() != null && !getFuelType().equals(savedSearch.getFuelType())) {
                return false;
            }

            DWSLog.v("DBG", "checking condition");
            if (getCondition() != null && !getCondition().equals(savedSearch.getCondition())) {
                return false;
            }

            DWSLog.v("DBG", "checking seller type");
            if (getSellerType() != null && !getSellerType().equals(savedSearch.getSellerType())) {
                return false;
            }

            DWSLog.v("DBG", "checking cab type");
            if (getCabTypeName() != null && !getCabTypeName().equals(savedSearch.getCabType())) {
                return false;
            }

            DWSLog.v("DBG", "checking base color");
            if (getBaseColorName() != null && !getBaseColorName().equals(savedSearch.getBaseColor())) {
                return false;
            }


        } catch (Exception e) {
            DWSLog.v("DBG", "Exception: " + e);
            return false;
        }

        return true;
    }

    /**
     * Returns false when the saved value is null. Otherwise it splits the saved string on commas
     * and compares the result with the ids position by position, so both order and count must
     * agree.
     */
    private boolean isArrayParameterMatch(List<String> array, String matchItem) {
        if (matchItem != null) {
                String[] matchArray = matchItem.split(",");
                // trims the entries in place: the generator hands back matchArray itself
                Arrays.stream(matchArray).map(String::trim).toArray(size -> matchArray);
                DWSLog.v("DBG", "searchTerms: " + array.toString());
                DWSLog.v("DBG", "savedArray: " + Arrays.toString(matchArray));
                // deepEquals compares the list's elements with the trimmed strings in order; a
                // list holding one extra or one fewer id fails.
                if(Arrays.deepEquals(array.toArray(), matchArray)) {
                    DWSLog.v("DBG", "in Arrays.deepEquals");
                    return true;
                }
            }

        return false;
    }

    /**
     * Returns true when all four values are null. Otherwise both ends must be equal strings, where
     * two nulls count as equal. For example, (null, null, "5000", "5000") gives true.
     */
    private boolean isRangeParameterMatch(String min, String matchMin, String max, String matchMax) {
        if(min == null && matchMin == null && max == null && matchMax == null) {
            return true;
        }

        DWSLog.v("DBG", "min: " + min);
        DWSLog.v("DBG", "savedMin: " + matchMin);
        DWSLog.v("DBG", "max: " + max);
        DWSLog.v("DBG", "savedMax: " + matchMax);

        try {
            if(!Objects.equals(min, matchMin) || !Objects.equals(max, matchMax)) {
                DWSLog.v("DBG", "items not equal");
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parceled, so no content flags are reported.
        return 0;
    }

    /**
     * The write order here must stay in step with the Parcel constructor. Listings, the totals,
     * the page number, the filter-count flag, the content URL and the exempt ad id are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(adTypes);
        out.writeStringList(makes);
        out.writeStringList(models);
        out.writeStringList(trims);
        out.writeStringList(categories);
        out.writeStringList(classes);
        out.writeStringList(masterClasses);
        out.writeStringList(features);
        writeMap(out, options);
        writeMap(out, currentParameterValues);
        out.writeByte((byte) (isSaved ? 1 : 0));
    }

    /**
     * Lets Android recreate queries from a Parcel through the Parcel constructor.
     */
    public static final Creator<VehicleSearchQuery> CREATOR = new Creator<VehicleSearchQuery>() {
        @Override
        public VehicleSearchQuery createFromParcel(Parcel in) {
            return new VehicleSearchQuery(in);
        }

        @Override
        public VehicleSearchQuery[] newArray(int size) {
            return new VehicleSearchQuery[size];
        }
    };

    /**
     * The name is the value stored in options. copy() recovers the constant by upper-casing that
     * value and removing spaces, which works because each constant name is its stored value in
     * upper case; for example, "hybridElectric" maps to HYBRIDELECTRIC.
     */
    public enum FuelType {
        GAS("gas"),
        DIESEL("diesel"),
        HYBRID("hybrid"),
        ANY("any"),
        GASOLINE("gasoline"),
        ELECTRIC("electric"),
        FLEXFUEL("flexfuel"),
        NATURALGAS("naturalGas"),
        BIODIESEL("bioDiesel"),
        HYBRIDELECTRIC("hybridElectric");
        private final String realName;

        FuelType (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * NEW and N both store "N", and USED and U both store "U", so either spelling sets the same
     * option and the stored code maps back to a constant in copy().
     */
    public enum Condition {
        NEW("N"),
        USED("U"),
        N("N"),
        U("U"),
        ANY("any");
        private String realName;

        Condition (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * The names are the option values. getSearchName puts the value, passed through
     * StringUtils.capitalizeString, at the front of the title.
     */
    public enum SellerType {
        PRIVATE("private"),
        DEALER("dealer"),
        ANY("any");
        private final String realName;

        SellerType (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * The names become the PARAM_SORT_BY value through orderByAscending and orderByDescending.
     */
    public enum SortParam {
        RELEVANT("relevant"),
        PRICE("price"),
        DISTANCE("distance"),
        YEAR("year"),
        CREATE_DATE("createDate"),
        FEATURED("featured");
        private final String realName;

        SortParam (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * Stored under PARAM_RENTAL_TYPE. copy() maps a stored value back to its constant by
     * upper-casing it.
     */
    public enum RentalType {
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY("monthly"),
        ALL("all");
        private String realName;

        RentalType (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * YES and TRUE both store "true", and NO and FALSE both store "false", so only TRUE and FALSE
     * come back from a stored value in copy().
     */
    public enum HasFloorplan {
        TRUE("true"),
        FALSE("false"),
        YES("true"),
        NO("false");
        private final String realName;

        HasFloorplan (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * Uses the same pairing as HasFloorplan, plus UNKNOWN, which copy() also uses when a stored
     * value matches no constant.
     */
    public enum IsBunkhouse {
        TRUE("true"),
        FALSE("false"),
        YES("true"),
        NO("false"),
        UNKNOWN("unknown");
        private final String realName;

        IsBunkhouse (String realName)
        {
            this.realName = realName;
        }
        public String getName()
        {
            return realName;
        }
    }

    /**
     * Collects filters into maps and lists and hands them to the query constructor in build().
     * Every setter returns the builder for chaining. A Builder made from a query works on that
     * query's own collections, so its setters change the original too, and build() returns a
     * second query over the same data.
     */
    public static class Builder {

        /**
         * Fresh collections for a new query. Builder(VehicleSearchQuery) replaces them with the
         * query's own collections.
         */
        private Map<String, String> options = new HashMap<>();
        private List<String> adTypes = new ArrayList<>();
        private List<String> makes = new ArrayList<>();
        private List<String> models = new ArrayList<>();
        private List<String> trims = new ArrayList<>();
        private List<String> categories = new ArrayList<>();
        private List<String> classes = new ArrayList<>();
        private List<String> masterClasses = new ArrayList<>();
        private List<String> features = new ArrayList<>();
        private Map<String, String> currentParameterValues = new HashMap<>();


        /**
         * Every new query starts with the full view, filter counts on with a limit of 100000, and
         * the configured default ad types. DEFAULT_AD_TYPE is split on commas with the surrounding
         * whitespace removed. For example, "a , b" becomes [a, b]. The result is a growable list
         * copied from Arrays.asList.
         */
        public Builder() {
            options.put(PARAM_VIEW, DEFAULT_VIEW);
            options.put(PARAM_INCLUDE_FILTER_COUNTS, DEFAULT_INCLUDE_FILTER_COUNTS);
            options.put(PARAM_FILTER_COUNT_LIMIT, DEFAULT_FILTER_LIMIT);
            adTypes = new ArrayList<>(Arrays.asList(DEFAULT_AD_TYPE.split("\\s*,\\s*")));
        }

        /**
         * Takes the query's collections by reference, without copying them and without applying
         * the defaults that Builder() sets. copy() uses this to add one filter at a time to the
         * query it is building.
         */
        public Builder(VehicleSearchQuery query) {
            options = query.options;
            adTypes = query.adTypes;
            makes = query.makes;
            models = query.models;
            trims = query.trims;
            categories = query.categories;
            classes = query.classes;
            masterClasses = query.masterClasses;
            features = query.features;
            currentParameterValues = query.currentParameterValues;
        }

        public Builder keywords(String keywords) {
            options.put(PARAM_KEYWORDS, keywords);
            return this;
        }

        public Builder state(String state) {
            options.put(PARAM_STATE, state);
            return this;
        }

        public Builder city(String city) {
            options.put(PARAM_CITY, city);
            return this;
        }

        /**
         * This and the other plural setters append to the current list. A Builder() that already
         * holds the default ad types therefore ends up with those plus the given ones.
         */
        public Builder adTypes(List<String> adType) {
            this.adTypes.addAll(adType);
            return this;
        }

        public Builder make(String make) {
            this.makes.add(make);
            return this;
        }

        public Builder makes(List<String> makes) {
            this.makes.addAll(makes);
            return this;
        }

        public Builder model(String model) {
            this.models.add(model);
            return this;
        }

        public Builder models(List<String> models) {
            this.models.addAll(models);
            return this;
        }

        public Builder trim(String trim) {
            this.trims.add(trim);
            return this;
        }

        public Builder trims(List<String> trims) {
            this.trims.addAll(trims);
            return this;
        }

        public Builder category(String category) {
            this.categories.add(category);
            return this;
        }

        public Builder categories(List<String> categories) {
            this.categories.addAll(categories);
            return this;
        }

        /**
         * Replaces classes with a new one-element list, whereas make and model append. A null
         * value leaves the current list untouched. Because a fresh list is created, a Builder made
         * from a query stops sharing the class list with that query after this call.
         */
        public Builder classId(String classValue) {
            if (classValue != null) {
                this.classes = new ArrayList<>();
                classes.add(classValue);
            }
            return this;
        }

        /**
         * Replaces rather than appends, copying the given ids into a new list. null is ignored.
         */
        public Builder classes(List<String> classes) {
            if (classes != null) {
                this.classes = new ArrayList<>();
                this.classes.addAll(classes);
            }
            return this;
        }

        public Builder masterClass(String masterClass) {
            this.masterClasses.add(masterClass);
            return this;
        }

        public Builder masterClasses(List<String> masterClasses) {
            this.masterClasses.addAll(masterClasses);
            return this;
        }

        public Builder feature(String feature) {
            this.features.add(feature);
            return this;
        }

        public Builder features(List<String> features) {
            this.features.addAll(features);
            return this;
        }

        /**
         * Each end is stored only when it is positive, so 0 means no bound. For example,
         * yearRange(0, 2020) sets maxYear "2020" and leaves any earlier minYear in place. The
         * other range setters follow the same rule.
         */
        public Builder yearRange(int minYear, int maxYear) {
            if (minYear > 0) {
                options.put(PARAM_YEAR_MIN, String.valueOf(minYear));
            }
            if (maxYear > 0){
                options.put(PARAM_YEAR_MAX, String.valueOf(maxYear));
            }
            return this;
        }

        public Builder priceRange(int minPrice, int maxPrice) {
            if (minPrice > 0){
                options.put(PARAM_PRICE_MIN, String.valueOf(minPrice));
            }
            if (maxPrice > 0) {
                options.put(PARAM_PRICE_MAX, String.valueOf(maxPrice));
            }
            return this;
        }

        public Builder percentReductionRange(int minPercentReduction, int maxPercentReduction) {
            if (minPercentReduction > 0){
                options.put(PARAM_PERCENTREDUCTION_MIN, String.valueOf(minPercentReduction));
            }
            if (maxPercentReduction > 0) {
                options.put(PARAM_PERCENTREDUCTION_MAX, String.valueOf(maxPercentReduction));
            }
            return this;
        }

        public Builder mileageRange(int minMileage, int maxMileage) {
            if (minMileage > 0){
                options.put(PARAM_MILEAGE_MIN, String.valueOf(minMileage));
            }
            if (maxMileage > 0){
                options.put(PARAM_MILEAGE_MAX, String.valueOf(maxMileage));
            }
            return this;
        }

        public Builder hoursRange(int minHours, int maxHours) {
            if (minHours > 0){
                options.put(PARAM_HOURS_MIN, String.valueOf(minHours));
            }
            if (maxHours > 0){
                options.put(PARAM_HOURS_MAX, String.valueOf(maxHours));
            }
            return this;
        }

        public Builder engineSizeRange(int minEngineSize, int maxEngineSize) {
            if (minEngineSize > 0){
                options.put(PARAM_ENGINESIZE_MIN, String.valueOf(minEngineSize));
            }
            if (maxEngineSize > 0) {
                options.put(PARAM_ENGINESIZE_MAX, String.valueOf(maxEngineSize));
            }
            return this;
        }

        /**
         * Single engine size value, kept separately from the min and max pair.
         * remove("EngineSize") clears both.
         */
        public Builder engineSize(String engineSize) {
            options.put(PARAM_ENGINE_SIZE, engineSize);
            return this;
        }

        public Builder grossVehicleWeightRange(int grossVehicleWeightMin, int grossVehicleWeightMax) {
            if (grossVehicleWeightMin > 0) {
                options.put(PARAM_GROSSWEIGHT_MIN, String.valueOf(grossVehicleWeightMin));
            }
            if (grossVehicleWeightMax > 0) {
                options.put(PARAM_GROSSWEIGHT_MAX, String.valueOf(grossVehicleWeightMax));
            }
            return this;
        }

        public Builder sleepingCapacityRange(int sleepingCapacityMin, int sleepingCapacityMax) {
            if (sleepingCapacityMin > 0) {
                options.put(PARAM_SLEEPINGCAPACITY_MIN, String.valueOf(sleepingCapacityMin));
            }
            if (sleepingCapacityMax > 0) {
                options.put(PARAM_SLEEPINGCAPACITY_MAX, String.valueOf(sleepingCapacityMax));
            }
            return this;
        }

        /**
         * Stores the enum's name, so YES and TRUE both store "true".
         */
        public Builder hasFloorplan(HasFloorplan hasFloorplan) {
            options.put(PARAM_HAS_FLOORPLAN, hasFloorplan.getName());
            return this;
        }

        public Builder isBunkhouse(IsBunkhouse isBunkhouse) {
            options.put(PARAM_IS_BUNKHOUSE, isBunkhouse.getName());
            return this;
        }

        public Builder slideoutsRange(int slideoutsMin, int slideoutsMax) {
            if (slideoutsMin > 0) {
                options.put(PARAM_SLIDEOUTS_MIN, String.valueOf(slideoutsMin));
            }
            if (slideoutsMax > 0) {
                options.put(PARAM_SLIDEOUTS_MAX, String.valueOf(slideoutsMax));
            }
            return this;
        }

        public Builder weightRange(int weightMin, int weightMax) {
            if (weightMin > 0) {
                options.put(PARAM_WEIGHT_MIN, String.valueOf(weightMin));
            }
            if (weightMax > 0) {
                options.put(PARAM_WEIGHT_MAX, String.valueOf(weightMax));
            }
            return this;
        }

        public Builder lengthRange(int minLength, int maxLength) {
            if (minLength > 0) {
                options.put(PARAM_LENGTH_MIN, String.valueOf(minLength));
            }
            if (maxLength > 0) {
                options.put(PARAM_LENGTH_MAX, String.valueOf(maxLength));
            }
            return this;
        }

        public Builder sellerType(SellerType sellerType) {
            options.put(PARAM_SELLER_TYPE, sellerType.getName());
            return this;
        }

        /**
         * Paging values. No getter in this class reads limit or offset back.
         */
        public Builder limit(int limit) {
            options.put(PARAM_LIMIT, String.valueOf(limit));
            return this;
        }

        public Builder offset(int offset) {
            options.put(PARAM_OFFSET, String.valueOf(offset));
            return this;
        }

        /**
         * The radius is a string so that values such as "any" can be stored. copy() passes the
         * current radius through here.
         */
        public Builder radius(String radius){
            options.put(PARAM_RADIUS, radius);
            return this;
        }

        /**
         * Switches the location to a zip code by dropping any latitude and longitude. geopoint
         * does not do the reverse, so a zip set earlier stays alongside the coordinates.
         */
        public Builder zipcode(String zipcode) {
            options.put(PARAM_ZIP, zipcode);
            options.remove(PARAM_LAT);
            options.remove(PARAM_LON);
            return this;
        }

        /**
         * Coordinates are stored through String.valueOf; for example, 40.5 becomes "40.5".
         */
        public Builder geopoint(double latitude, double longitude) {
            options.put(PARAM_LAT, String.valueOf(latitude));
            options.put(PARAM_LON, String.valueOf(longitude));
            return this;
        }

        /**
         * Reads "SortPreference" from the private shared preferences named "shared preferences". A
         * stored value is split at its first dash into sort key and order; for example,
         * "price-ascending" gives sort "price" and order "ascending", so the value must contain a
         * dash. With no stored value, the featured and descending defaults are used.
         */
        public Builder orderByDefault() {
            String searchSort = OSUtilities.getSharedPreferences(
                    "shared preferences", Context.MODE_PRIVATE).getString("SortPreference", null);
            if (searchSort != null) {
                String[] sortTokens = searchSort.split("-", 2);
                options.put(PARAM_SORT_BY, sortTokens[0]);
                options.put(PARAM_SORT_ORDER, sortTokens[1]);
            } else {
                options.put(PARAM_SORT_BY, DEFAULT_SEARCH_SORT);
                options.put(PARAM_SORT_ORDER, DEFAULT_SEARCH_ORDER);
            }
            return this;
        }

        /**
         * Sets both sort keys, so after orderByAscending(SortParam.PRICE) getSort returns "price
         * ascending".
         */
        public Builder orderByAscending(final SortParam sort) {
            options.put(PARAM_SORT_ORDER, SORT_ASC);
            options.put(PARAM_SORT_BY, sort.getName());
            return this;
        }

        public Builder orderByDescending(final SortParam sort) {
            options.put(PARAM_SORT_ORDER, SORT_DESC);
            options.put(PARAM_SORT_BY, sort.getName());
            return this;
        }

        /**
         * Stores the enum's code, so NEW and N both store "N".
         */
        public Builder condition(final Condition condition) {
            options.put(PARAM_CONDITION, condition.getName());
            return this;
        }

        public Builder fuelType(final FuelType fuelType) {
            options.put(PARAM_FUEL_TYPE, fuelType.getName());
            return this;
        }

        public Builder engineType(final String engineType) {
            options.put(PARAM_ENGINE_TYPE, engineType);
            return this;
        }

        public Builder transmissionType(final String transmissionType) {
            options.put(PARAM_TRANSMISSION_TYPE, transmissionType);
            return this;
        }

        public Builder transmissionSpeed(final String transmissionSpeed) {
            options.put(PARAM_TRANSMISSION_SPEED, transmissionSpeed);
            return this;
        }

        public Builder movementType(final String movementType) {
            options.put(PARAM_MOVEMENT_TYPE, movementType);
            return this;
        }

        public Builder baseColor(final String baseColor) {
            options.put(PARAM_BASE_COLOR, baseColor);
            return this;
        }

        public Builder size(final String size) {
            options.put(PARAM_SIZE, size);
            return this;
        }

        public Builder tagLine(final String tagLine) {
            options.put(PARAM_TAGLINE, tagLine);
            return this;
        }

        public Builder cabType(final String cabType) {
            options.put(PARAM_CABTYPE, cabType);
            return this;
        }

        public Builder rentalType(final RentalType rentalType) {
            options.put(PARAM_RENTAL_TYPE, rentalType.getName());
            return this;
        }

        /**
         * Lease is a flag: the value under PARAM_RENTALS is always "Y".
         */
        public Builder forLease() {
            options.put(PARAM_RENTALS, "Y");
            return this;
        }

        /**
         * The id is stored as a decimal string, which getDealerId returns.
         */
        public Builder dealerId(final long dealerId) {
            options.put(PARAM_DEALER_ID, String.valueOf(dealerId));
            return this;
        }

        public Builder customerId(final long customerId) {
            options.put(PARAM_CUSTOMER_ID, String.valueOf(customerId));
            return this;
        }

        /**
         * @return VehicleSearchQuery object with current values
         */
        public VehicleSearchQuery build() {
            // The query keeps these collections without copying them, so later calls on this
            // Builder keep changing the query it returned.
            return new VehicleSearchQuery(adTypes, makes, models, trims, categories, classes, masterClasses, features, options, currentParameterValues);
        }
        
    }
}
