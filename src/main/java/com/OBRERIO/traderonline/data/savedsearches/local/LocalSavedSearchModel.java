/*
 * Persists one saved vehicle search as a Realm object keyed by its title, with every search term
 * flattened into a nullable string field. The query constructor copies a VehicleSearchQuery
 * through setTerms, turning list filters into comma-separated ID strings. getQuery does the
 * reverse: it starts from a default-ordered query and, for each stored field that is set, or each
 * range whose two bounds are both set, rebuilds the query with that filter and then attaches a
 * display label. createSearchUpdateParameters runs getQuery and passes the title, email flag and
 * myTraderId to the query's own parameter builder. Numeric fields are parsed with Integer.parseInt
 * or Integer.valueOf, so a stored non-numeric value throws NumberFormatException during getQuery.
 */
package com.OBRERIO.traderonline.data.savedsearches.local;

import android.text.TextUtils;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class LocalSavedSearchModel extends RealmObject {

    /**
     * The title is the Realm primary key, so two searches with the same title map to one key;
     * callers must keep titles distinct per stored search.
     */
    @PrimaryKey
    private String title;
    private long createDate;
    /**
     * Stays null until something outside this class assigns it; the query constructor explicitly
     * resets it to null, and createSearchUpdateParameters passes it on as is.
     */
    private String myTraderId;
    private String minYear;
    private String maxYear;
    private String minPrice;
    private String maxPrice;
    private String latitude;
    private String longitude;
    private String zip;
    /**
     * Filled with String.valueOf of the query's radius, so it holds the textual form of whatever
     * getRadius returns; getQuery only checks it for null before using it.
     */
    private String radius;
    private String keywords;
    private String city;
    private String state;
    private String stateName;
    private String sellerType;
    private String fuelType;
    private String engineType;
    private String driveTrain;
    private String transmissionType;
    private String transmissionSpeed;
    private String movementType;
    private String size;
    private String tagLine;
    private String upfitMake;
    private String upfitCategory;
    private String cabType;
    private String rentalType;
    private String condition;
    /**
     * Comma-separated category IDs, or null when the query had none, so getQuery can skip the
     * filter entirely.
     */
    private String categoryIds;
    private String categoryNames;
    private String classIds;
    private String classNames;
    /**
     * When non-null, getClasses and getClassNames use this single ID in place of the stored
     * classIds and classNames.
     */
    private String classId;
    private String masterClassIds;
    private String masterClassNames;
    private String makeIds;
    private String makeNames;
    private String modelIds;
    private String modelNames;
    private String trimIds;
    private String trimNames;
    private String minMileage;
    private String maxMileage;
    private String minHours;
    private String maxHours;
    private String minEngineSize;
    private String maxEngineSize;
    private String minLength;
    private String maxLength;
    private String minGrossVehicleWeight;
    private String maxGrossVehicleWeight;
    private String minSleepingCapacity;
    private String maxSleepingCapacity;
    private String hasFloorplan;
    private String isBunkhouse;
    private String minSlideouts;
    private String maxSlideouts;
    private String baseColor;
    private String typeName;
    private String minPercentReduction;
    private String maxPercentReduction;
    /**
     * Set to false by the query constructor, marking a new search as not yet synced.
     */
    private boolean syncedWithMyt;
    private boolean shouldEmail;
    /**
     * Boxed so it can hold null; isSaved() reads null as false.
     */
    private Boolean isSaved;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public LocalSavedSearchModel() {
    }

    /**
     * shouldEmail is unboxed when passed to setShouldEmail(boolean), so a null value throws
     * NullPointerException; setTerms runs first and also marks the record saved.
     */
    public LocalSavedSearchModel(VehicleSearchQuery query, long createDate, Boolean shouldEmail, String title) {
        setTerms(query);
        this.createDate = createDate;
        setShouldEmail(shouldEmail);
        // A null title falls back to the query's own search name, which then becomes the primary
        // key.
        if (title != null) {
            setTitle(title);
        } else {
            setTitle(query.getSearchName());
        }
        setSyncedWithMyt(false);
        setMyTraderId(null);
    }

    /**
     * Copies each term from the query; ID lists are joined with commas so Realm can store them as
     * plain strings.
     */
    private void setTerms(VehicleSearchQuery query) {
        minYear = query.getMinYear();
        maxYear = query.getMaxYear();
        minPrice = query.getMinPrice();
        maxPrice = query.getMaxPrice();
        minPercentReduction = query.getMinPercentReduction();
        maxPercentReduction = query.getMaxPercentReduction();
        latitude = query.getLatitude();
        longitude = query.getLongitude();
        zip = query.getZipcode();
        radius = String.valueOf(query.getRadius());
        keywords = query.getKeywords();
        city = query.getCity();
        state = query.getState();
        stateName = query.getStateName();
        sellerType = query.getSellerType();
        fuelType = query.getFuelType();
        engineType = query.getEngineType();
        driveTrain = query.getDriveTrains();
        transmissionType = query.getTransmissionType();
        transmissionSpeed = query.getTransmissionSpeed();
        movementType = query.getMovementType();
        size = query.getSize();
        tagLine = query.getTagLine();
        upfitMake = query.getUpfitMakeName();
        upfitCategory = query.getUpfitCategoryName();
        cabType = query.getCabType();
        rentalType = query.getRentalType();
        condition = query.getCondition();
        // Categories, makes, models and trims are read with isEmpty() and no null check, so the
        // query must return non-null lists for them; for example ["12","34"] is stored as "12,34"
        // and an empty list as null.
        categoryIds = query.getCategories().isEmpty() ? null : TextUtils.join(",", query.getCategories());
        categoryNames = query.getCategoryNames();
        // Classes and master classes accept either a null or an empty list, and both are stored as
        // null.
        classIds = query.getClasses() == null || query.getClasses().isEmpty() ? null : TextUtils.join(",", query.getClasses());
        classNames = query.getClassNames();
        masterClassIds = query.getMasterClasses() == null || query.getMasterClasses().isEmpty() ? null : TextUtils.join(",", query.getMasterClasses());
        masterClassNames = query.getMasterClassNames();
        makeIds = query.getMakes().isEmpty() ? null : TextUtils.join(",", query.getMakes());
        makeNames = query.getMakeNames();
        modelIds = query.getModels().isEmpty() ? null : TextUtils.join(",", query.getModels());
        modelNames = query.getModelNames();
        trimIds = query.getTrims().isEmpty() ? null : TextUtils.join(",", query.getTrims());
        trimNames = query.getTrimNames();
        minMileage = query.getMinMileage();
        maxMileage = query.getMaxMileage();
        minHours = query.getMinHours();
        maxHours = query.getMaxHours();
        minEngineSize = query.getMinEngineSize();
        maxEngineSize = query.getMaxEngineSize();
        minLength = query.getMinLength();
        maxLength = query.getMaxLength();
        minGrossVehicleWeight = query.getMinGrossVehicleWeight();
        maxGrossVehicleWeight = query.getMaxGrossVehicleWeight();
        minSleepingCapacity = query.getMinSleepingCapacity();
        maxSleepingCapacity = query.getMaxSleepingCapacity();
        hasFloorplan = query.getHasFloorplan();
        isBunkhouse = query.getIsBunkhouse();
        minSlideouts = query.getMinSlideouts();
        maxSlideouts = query.getMaxSlideouts();
        baseColor = query.getBaseColorName();
        // Every record built from a query is marked as saved.
        isSaved = true;

    }

    public String getTitle() {
        // Returns an empty string in place of a null title, so callers of getTitle never see null.
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getMyTraderId() {
        return myTraderId;
    }

    public void setMyTraderId(String myTraderId) {
        this.myTraderId = myTraderId;
    }

    public String getMinYear() {
        return minYear;
    }

    public String getMaxYear() {
        return maxYear;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPercentReduction() {
        return minPercentReduction;
    }

    public String getMaxPercentReduction() {
        return maxPercentReduction;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getZip() {
        return zip;
    }

    public String getRadius() {
        return radius;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getDriveTrain() {
        return driveTrain;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getTransmissionSpeed() {
        return transmissionSpeed;
    }

    public String getMovementType() {
        return movementType;
    }

    public String getSize() {
        return size;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getUpfitMake() {
        return upfitMake;
    }

    public String getUpfitCategory() {
        return upfitCategory;
    }

    public String getCabType() {
        return cabType;
    }

    public String getRentalType() {
        return rentalType;
    }

    public String getCondition() {
        return condition;
    }

    public String getCategories() {
        return categoryIds;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    // A single stored classId, when present, replaces the classIds list.
    public String getClasses() {
        if (classId != null) {
            // The getter also writes classId into the classIds field, so after the first call the
            // field itself holds the single ID.
            classIds = classId;
        }
        return classIds;
    }

    public String getClassNames() {
        if (classId != null) {
            // Names are resolved from classId through StringUtils and overwrite the stored
            // classNames field.
            classNames = StringUtils.getClassNameFromId(classId);
        }
        return classNames;
    }

    public String getMasterClasses() {
        return masterClassIds;
    }

    public String getMasterClassNames() {
        return masterClassNames;
    }

    public String getMakes() {
        return makeIds;
    }

    public String getMakeNames() {
        return makeNames;
    }

    public String getModels() {
        return modelIds;
    }

    public String getModelNames() {
        return modelNames;
    }

    public String getTrims() {
        return trimIds;
    }

    public String getTrimNames() {
        return trimNames;
    }

    public String getMinMileage() {
        return minMileage;
    }

    public String getMaxMileage() {
        return maxMileage;
    }

    public String getMinHours() {
        return minHours;
    }

    public String getMaxHours() {
        return maxHours;
    }

    public String getMinEngineSize() {
        return minEngineSize;
    }

    public String getMaxEngineSize() {
        return maxEngineSize;
    }

    public String getMinLength() {
        return minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getMinGrossVehicleWeight() {
        return minGrossVehicleWeight;
    }

    public String getMaxGrossVehicleWeight() {
        return maxGrossVehicleWeight;
    }

    public String getMinSleepingCapacity() {
        return minSleepingCapacity;
    }

    public String getMaxSleepingCapacity() {
        return maxSleepingCapacity;
    }

    public String getHasFloorplan() {
        return hasFloorplan;
    }

    public String getIsBunkhouse() {
        return isBunkhouse;
    }

    public String getMinSlideouts() {
        return minSlideouts;
    }

    public String getMaxSlideouts() {
        return maxSlideouts;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public boolean isSyncedWithMyt() {
        return syncedWithMyt;
    }

    public boolean isSaved() {
        // Null-safe unboxing: a missing value counts as not saved.
        return isSaved != null && isSaved;
    }

    public void setSyncedWithMyt(boolean syncedWithMyt) {
        this.syncedWithMyt = syncedWithMyt;
    }

    public boolean isShouldEmail() {
        return shouldEmail;
    }

    public void setShouldEmail(boolean shouldEmail) {
        this.shouldEmail = shouldEmail;
    }

    /**
     * Every filter block wraps the current query in a new Builder, adds one filter and rebuilds
     * it; display-name setters run afterwards on the built object, so each label is set on the
     * query that the next block copies.
     */
    public VehicleSearchQuery getQuery() {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().orderByDefault().build();

        // Both bounds must be present; if only one is stored, no year filter is applied. Example:
        // "2015" and "2020" give yearRange(2015, 2020) with the label "2015 - 2020".
        if (getMinYear() != null && getMaxYear() != null) {
            query = new VehicleSearchQuery.Builder(query).yearRange(Integer.parseInt(getMinYear()), Integer.parseInt(getMaxYear())).build();
            query.setYearName(getMinYear() + " - " + getMaxYear());
        }

        // Each bound is formatted separately through NumberUtils.formatCurrency, and the two
        // results are joined with " - ".
        if (getMinPrice() != null && getMaxPrice() != null) {
            query = new VehicleSearchQuery.Builder(query).priceRange(Integer.parseInt(getMinPrice()), Integer.parseInt(getMaxPrice())).build();
            query.setPriceName(NumberUtils.formatCurrency(Integer.parseInt(getMinPrice()))
                    + " - " + NumberUtils.formatCurrency(Integer.parseInt(getMaxPrice())));
        }

        if (getMinPercentReduction() != null && getMaxPercentReduction() != null) {
            query = new VehicleSearchQuery.Builder(query).percentReductionRange(Integer.parseInt(getMinPercentReduction()), Integer.parseInt(getMaxPercentReduction())).build();
            query.setPercentReductionName(NumberUtils.formatCurrency(Integer.parseInt(getMinPercentReduction()))
                    + " - " + NumberUtils.formatCurrency(Integer.parseInt(getMaxPercentReduction())));
        }

        // A zip code takes precedence over coordinates. If neither is stored, the radius is
        // ignored and no location filter is added.
        if (getRadius() != null) {
            // Used only by the coordinate branch, where it is lowercased, giving for example "Near
            // me within 50 miles".
            final String name = "Within " + getRadius() + " miles";

            if (getZip() != null) {
                query = new VehicleSearchQuery.Builder(query).zipcode(getZip()).radius(getRadius()).build();
                // Example: radius "50" and zip "12345" produce the label "Within 50 miles of
                // 12345".
                query.setLocationName("Within " + getRadius() + " miles of " + getZip());
            } else if (getLatitude() != null && getLongitude() != null) {
                // Coordinates are stored as strings and parsed back with Double.parseDouble, which
                // throws on malformed text.
                query = new VehicleSearchQuery.Builder(query).geopoint(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude())).radius(getRadius()).build();
                query.setLocationName("Near me " + name.toLowerCase());
            }
        }


        if (getKeywords() != null) {
            query = new VehicleSearchQuery.Builder(query).keywords(getKeywords()).build();
        }

        if (getCity() != null) {
            query = new VehicleSearchQuery.Builder(query).city(getCity()).build();
            query.setCityName(getCity());
        }

        if (getState() != null) {
            query = new VehicleSearchQuery.Builder(query).state(getState()).build();
            // The state filter can be applied without a label when no state name was stored.
            if(getStateName() != null) {
                query.setStateName(getStateName());
            }
        }

        if (getSellerType() != null) {
            // The stored text is uppercased and stripped of spaces to match an enum constant, so
            // "private seller" becomes PRIVATESELLER; an unmatched value throws
            // IllegalArgumentException. The label test is a case-sensitive match on "dealer", and
            // every other value is labelled "Private Seller".
            query = new VehicleSearchQuery.Builder(query).sellerType(VehicleSearchQuery.SellerType.valueOf(getSellerType().toUpperCase().replace(" ", ""))).build();
            query.setSellerTypeName(getSellerType().equals("dealer") ? "Dealer" : "Private Seller");
        }

        if (getFuelType() != null) {
            // Uses the same uppercase, no-spaces enum lookup as seller type; the label is the raw
            // value passed through StringUtils.capitalizeString.
            query = new VehicleSearchQuery.Builder(query).fuelType(VehicleSearchQuery.FuelType.valueOf(getFuelType().toUpperCase().replace(" ", ""))).build();
            query.setFuelTypeName(StringUtils.capitalizeString(getFuelType()));
        }

        if (getEngineType() != null) {
            query = new VehicleSearchQuery.Builder(query).engineType(getEngineType()).build();
            query.setEngineTypeName(StringUtils.capitalizeString(getEngineType()));
        }

        if (getDriveTrain() != null) {
            // Only the display name is set for drive train, so the builder chain is not touched
            // here.
            query.setDriveTrainName(getDriveTrain());
        }


        if (getTransmissionType() != null) {
            query = new VehicleSearchQuery.Builder(query).transmissionType(getTransmissionType()).build();
            query.setTransmissionTypeName(StringUtils.capitalizeString(getTransmissionType()));
        }

        if (getTransmissionSpeed() != null) {
            query = new VehicleSearchQuery.Builder(query).transmissionSpeed(getTransmissionSpeed()).build();
            query.setTransmissionSpeedName(StringUtils.capitalizeString(getTransmissionSpeed()));
        }


        if (getMovementType() != null) {
            query = new VehicleSearchQuery.Builder(query).movementType(getMovementType()).build();
            query.setMovementTypeName(StringUtils.capitalizeString(getMovementType()));
        }

        if (getSize() != null) {
            query = new VehicleSearchQuery.Builder(query).size(getSize()).build();
            query.setSizeName(StringUtils.capitalizeString(getSize()));
        }


        if (getTagLine() != null) {
            query = new VehicleSearchQuery.Builder(query).tagLine(getTagLine()).build();
            query.setTagLineName(StringUtils.capitalizeString(getTagLine()));
        }

        if (getUpfitMake() != null) {
            // Upfit make and category set only their display names, with no builder call.
            query.setUpfitMakeName(StringUtils.capitalizeString(getUpfitMake()));
        }

        if (getUpfitCategory() != null) {
            query.setUpfitCategoryName(StringUtils.capitalizeString(getUpfitCategory()));
        }

        if (getCabType() != null) {
            query = new VehicleSearchQuery.Builder(query).cabType(getCabType()).build();
            query.setCabTypeName(StringUtils.capitalizeString(getCabType()));
        }

        if (getRentalType() != null) {
            // Rental type goes through the same uppercase, no-spaces enum lookup, so unknown text
            // throws IllegalArgumentException.
            query = new VehicleSearchQuery.Builder(query).rentalType(VehicleSearchQuery.RentalType.valueOf(getRentalType().toUpperCase().replace(" ", ""))).build();
            query.setRentalTypeName(StringUtils.capitalizeString(getRentalType()));
        }

        if (getCondition() != null) {
            // valueOf runs before the switch, so the value must already match a Condition
            // constant. The label then maps "new" or "n" to New, "used" or "u" to Used, and
            // anything else to Any, ignoring case.
            query = new VehicleSearchQuery.Builder(query).condition(VehicleSearchQuery.Condition.valueOf(getCondition().toUpperCase().replace(" ", ""))).build();
            String name;
            switch (getCondition().toLowerCase()) {
                case "new":
                case "n":
                    name = "New";
                    break;
                case "used":
                case "u":
                    name = "Used";
                    break;
                default:
                    name = "Any";
            }
            query.setConditionName(name);
        }

        if (getCategories() != null) {
            // Splitting "12,34" gives ["12","34"]; the copy into an ArrayList is needed because
            // Arrays.asList returns a fixed-size list.
            ArrayList<String> categories = new ArrayList<>(Arrays.asList(getCategories().split(",")));
            query = new VehicleSearchQuery.Builder(query).categories(categories).build();
            query.setCategoryNames(getCategoryNames());
        }

        if (getMasterClasses() != null) {

            ArrayList<String> masterClasses = new ArrayList<>(Arrays.asList(getMasterClasses().split(",")));
            query = new VehicleSearchQuery.Builder(query).masterClasses(masterClasses).build();
            query.setMasterClassNames(getMasterClassNames());
        }

        // getClasses may return the single classId in place of the stored list, and getClassNames
        // then resolves its name.
        if (getClasses() != null) {

            ArrayList<String> classes = new ArrayList<>(Arrays.asList(getClasses().split(",")));
            query = new VehicleSearchQuery.Builder(query).classes(classes).build();
            query.setClassNames(getClassNames());
        }

        if (getMakes() != null) {
            ArrayList<String> makes = new ArrayList<>(Arrays.asList(getMakes().split(",")));
            query = new VehicleSearchQuery.Builder(query).makes(makes).build();
            query.setMakeNames(getMakeNames());

        }


        if (getModels() != null) {
            ArrayList<String> models = new ArrayList<>();
            // Builds the same kind of mutable list as the other blocks, using Collections.addAll
            // in place of the copy constructor.
            Collections.addAll(models, getModels().split(","));
            query = new VehicleSearchQuery.Builder(query).models(models).build();
            query.setModelNames(getModelNames());
        }

        if (getTrims() != null) {
            ArrayList<String> trims = new ArrayList<>(Arrays.asList(getTrims().split(",")));
            query = new VehicleSearchQuery.Builder(query).trims(trims).build();
            query.setTrimNames(getTrimNames());
        }

        if (getMinMileage() != null && getMaxMileage() != null) {
            query = new VehicleSearchQuery.Builder(query).mileageRange(Integer.parseInt(getMinMileage()), Integer.parseInt(getMaxMileage())).build();
            // US number formatting adds grouping separators; for example 10000 and 50000 give
            // "10,000 mi. - 50,000 mi.".
            query.setMileageName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMinMileage()))
                    + " mi." + " - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMaxMileage())) + " mi.");
        }

        if (getMinHours() != null && getMaxHours() != null) {
            query = new VehicleSearchQuery.Builder(query).hoursRange(Integer.parseInt(getMinHours()), Integer.parseInt(getMaxHours())).build();
            // Same US-grouped formatting with an " Hrs." suffix; for example 1500 and 3000 give
            // "1,500 Hrs. - 3,000 Hrs.".
            query.setHoursName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMinHours()))
                    + " Hrs." + " - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMaxHours())) + " Hrs.");
        }

        if (getMinEngineSize() != null && getMaxEngineSize() != null) {
            query = new VehicleSearchQuery.Builder(query).engineSizeRange(Integer.parseInt(getMinEngineSize()), Integer.parseInt(getMaxEngineSize())).build();
            query.setEngineSizeName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMinEngineSize()))
                    + " cc" + " - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMaxEngineSize())) + " cc");
        }

        if (getMinLength() != null && getMaxLength() != null) {
            // Integer.valueOf follows the same parsing rules as parseInt here, and the result is
            // unboxed into the range call.
            query = new VehicleSearchQuery.Builder(query).lengthRange(Integer.valueOf(getMinLength()), Integer.valueOf(getMaxLength())).build();
            query.setLengthName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMinLength()))
                    + " ft." + " - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMaxLength())) + " ft.");
        }

        if (getMinGrossVehicleWeight() != null && getMaxGrossVehicleWeight() != null) {
            query = new VehicleSearchQuery.Builder(query).grossVehicleWeightRange(Integer.valueOf(getMinGrossVehicleWeight()), Integer.valueOf(getMaxGrossVehicleWeight())).build();
            // Weights use US grouping, so 10000 to 26000 becomes "10,000 lbs. - 26,000 lbs.".
            query.setGrossVehicleWeightName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMinGrossVehicleWeight()))
                    + " lbs." + " - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(getMaxGrossVehicleWeight())) + " lbs.");
        }

        if (getHasFloorplan() != null) {
            // Floorplan and bunkhouse flags use the same uppercase, no-spaces enum lookup as the
            // other enum-backed fields.
            query = new VehicleSearchQuery.Builder(query).hasFloorplan(VehicleSearchQuery.HasFloorplan.valueOf(getHasFloorplan().toUpperCase().replace(" ", ""))).build();
            query.setHasFloorplanName(StringUtils.capitalizeString(getHasFloorplan()));
        }

        if (getIsBunkhouse() != null) {
            query = new VehicleSearchQuery.Builder(query).isBunkhouse(VehicleSearchQuery.IsBunkhouse.valueOf(getIsBunkhouse().toUpperCase().replace(" ", ""))).build();
            query.setIsBunkhouseName(StringUtils.capitalizeString(getIsBunkhouse()));

        }

        if (getMinSleepingCapacity() != null && getMaxSleepingCapacity() != null) {
            query = new VehicleSearchQuery.Builder(query).sleepingCapacityRange(Integer.valueOf(getMinSleepingCapacity()), Integer.valueOf(getMaxSleepingCapacity())).build();
            // The stored strings are joined without number formatting, so "2" and "6" give "2 -
            // 6".
            query.setSleepingCapacityName(getMinSleepingCapacity() + " - " + getMaxSleepingCapacity());
        }

        if (getMinSlideouts() != null && getMaxSlideouts() != null) {
            query = new VehicleSearchQuery.Builder(query).slideoutsRange(Integer.valueOf(getMinSlideouts()), Integer.valueOf(getMaxSlideouts())).build();
            query.setSlideoutsName(getMinSlideouts() + " - " + getMaxSlideouts());
        }

        if (getBaseColor() != null) {
            query = new VehicleSearchQuery.Builder(query).baseColor(getBaseColor()).build();
            query.setBaseColorName(getBaseColor());
        }

        if(getTitle() != null) {
            // Because getTitle never returns null, the search name is always set, and it is an
            // empty string when no title was stored.
            query.setSearchName(getTitle());
        }

        // Carries the saved flag over, with a null stored flag read as false.
        query.setSaved(isSaved());

        return query;
    }

    public HashMap<String, Object> createSearchUpdateParameters() {
        // Rebuilds the whole query on each call, then adds the title, email preference and
        // myTraderId, which is still null for a search that has not been synced.
        return getQuery().createSavedSearchParameters(getTitle(), isShouldEmail(), getMyTraderId());
    }
}
