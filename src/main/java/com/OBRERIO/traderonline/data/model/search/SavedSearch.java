/*
 * Holds one saved vehicle search (title, email flag, server id, search id, creation time and
 * sub-realm) together with a nested SavedSearchTerms bag of filter values, and turns it into a
 * VehicleSearchQuery. The terms are filled either by their setters or by Gson, which reads the
 * outer id field under the JSON key "id". The terms getters normalise what is stored: several
 * lists are joined into comma strings, the tag line is cut to its first entry, and the floorplan
 * flag is kept as a Boolean but read back as text. convertToVehicleSearchQuery reads those getters
 * in a fixed order. For each filter that is present it rebuilds the query through a fresh Builder,
 * and it sets display names directly on the built query.
 */
package com.OBRERIO.traderonline.data.model.search;

import android.text.TextUtils;

import com.OBRERIO.traderonline.data.model.refine.Category;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.MasterClass;
import com.OBRERIO.traderonline.data.model.refine.Model;
import com.OBRERIO.traderonline.data.model.refine.Trim;
import com.OBRERIO.traderonline.data.model.refine.Type;
import com.OBRERIO.traderonline.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SavedSearch {

    /**
     * Integer status codes 0, 1 and 2 for a saved search; setStatus takes an int of this kind.
     */
    public static final int STATUS_NEW = 0;
    public static final int STATUS_SYNCED = 1;
    public static final int STATUS_DELETED_LOCAL = 2;

    private String subRealm;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private boolean shouldEmail;
    /**
     * Gson maps this field to the JSON key "id". searchId is a separate field read under its own
     * field name.
     */
    @SerializedName("id")
    private String myTraderId;
    private String searchId;
    private SavedSearchTerms terms;
    private long createDate;

    /**
     * The terms passed here, or later through setTerms, must be non-null.
     * convertToVehicleSearchQuery calls getTerms() on every filter check, so null terms make
     * conversion throw NullPointerException.
     */
    public SavedSearch(SavedSearchTerms terms) {
        this.terms = terms;
    }

    public boolean isShouldEmail() {
        return shouldEmail;
    }

    public void setShouldEmail(boolean shouldEmail) {
        this.shouldEmail = shouldEmail;
    }

    public String getMyTraderId() {
        // Returns an empty string rather than null when the id was never set or Gson found no "id"
        // key, so callers can compare or concatenate without a null check.
        return myTraderId == null ? "" : myTraderId;
    }

    public void setMyTraderId(String myTraderId) {
        this.myTraderId = myTraderId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public SavedSearchTerms getTerms() {
        return terms;
    }

    public void setTerms(SavedSearchTerms terms) {
        this.terms = terms;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getSubRealm() {
        return subRealm;
    }

    public void setSubRealm(String subRealm) {
        this.subRealm = subRealm;
    }

    /**
     * Builds the query in one pass. It starts from a default-ordered query flagged as saved, then
     * for each term that is present it seeds a new Builder with the current query, applies that
     * one filter and builds again. Paired min/max terms apply only when both ends are non-null, so
     * minYear 2015 with no maxYear adds no year filter at all. Enum-valued text is upper-cased and
     * stripped of spaces before valueOf. Drive train and the upfit names are only set as display
     * names on the built query and are never passed to a Builder.
     */
    public VehicleSearchQuery convertToVehicleSearchQuery() {

        // The starting query only fixes default ordering; every later step rebuilds from this one,
        // so its ordering is the base every filter is layered on.
        VehicleSearchQuery vehicleSearchQuery = new VehicleSearchQuery.Builder()
                .orderByDefault()
                .build();
        vehicleSearchQuery.setSaved(true);

        // classIds holds raw id strings. Each id is mapped to a display name with
        // StringUtils.getClassNameFromId, and the names are joined with commas, so two ids give
        // one string "first,second". The classes block further down runs after this one and calls
        // classes(...) and setClassNames again when getClasses() is non-null.
        if (getTerms().getClassIds() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .classes(getTerms().getClassIds())
                    .build();
            List<String> classNames = new ArrayList<>();
            for (String id : getTerms().getClassIds()) {
                classNames.add(StringUtils.getClassNameFromId(id));
            }
            vehicleSearchQuery.setClassNames(TextUtils.join(",", classNames));
        }

        // Either end missing skips the year filter entirely instead of making an open-ended range.
        // The price and percent-reduction blocks below follow the same rule.
        if (getTerms().getMinYear() != null && getTerms().getMaxYear() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .yearRange(getTerms().getMinYear(), getTerms().getMaxYear())
                    .build();
        }

        if (getTerms().getMinPrice() != null && getTerms().getMaxPrice() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .priceRange(getTerms().getMinPrice(), getTerms().getMaxPrice())
                    .build();
        }

        if (getTerms().getMinPercentReduction() != null && getTerms().getMaxPercentReduction() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .percentReductionRange(getTerms().getMinPercentReduction(),
                            getTerms().getMaxPercentReduction())
                    .build();
        }

        // Latitude and longitude are boxed Doubles set by separate setters, so a geopoint is
        // applied only when both were set.
        if (getTerms().getLatitude() != null && getTerms().getLongitude() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .geopoint(getTerms().getLatitude(), getTerms().getLongitude())
                    .build();
        }

        // Zip and geopoint are checked independently: terms carrying both apply both to the query.
        if (getTerms().getZip() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .zipcode(getTerms().getZip())
                    .build();
        }

        // An explicit radius passes through as its stored text. The fallback below fires only when
        // some location (zip or both coordinates) exists; with no location and no radius, no
        // radius is set.
        if (getTerms().getRadius() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .radius(getTerms().getRadius())
                    .build();
        } else if (getTerms().getZip() != null
                || (getTerms().getLatitude() != null && getTerms().getLongitude() != null)) {
            // A missing radius means the default "250" that the terms writer leaves out.
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .radius("250")
                    .build();
        }

        if (getTerms().getKeywords() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .keywords(getTerms().getKeywords())
                    .build();
        }

        // getCity returns the stored city passed through StringUtils.capitalizeString, so the
        // filter and the city display name both get that capitalised form.
        if (getTerms().getCity() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .city(getTerms().getCity())
                    .build();

            vehicleSearchQuery.setCityName(getTerms().getCity());
        }

        // Only the first state code and the first state name are used, and any further entries are
        // ignored. The name is set whenever the names list is non-empty; the code does not check
        // that its length matches the state list.
        if (getTerms().getStates() != null && !getTerms().getStates().isEmpty()) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .state(getTerms().getStates().get(0))
                    .build();
            if (getTerms().getStateNames() != null && !getTerms().getStateNames().isEmpty()) {
                vehicleSearchQuery.setStateName(getTerms().getStateNames().get(0));
            }
        }

        // Normalises the text before lookup, so a stored "new car" would become "NEWCAR". valueOf
        // throws IllegalArgumentException when no constant matches, and the catch turns that into
        // ANY. An unrecognised seller type therefore still calls the builder, with ANY.
        if (getTerms().getSellerType() != null) {
            VehicleSearchQuery.SellerType sellerType;
            try {
                sellerType = VehicleSearchQuery.SellerType.valueOf(getTerms().getSellerType().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                sellerType = VehicleSearchQuery.SellerType.ANY;
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .sellerType(sellerType)
                    .build();
        }

        // Same normalise-then-valueOf pattern as seller type, falling back to Condition.ANY on any
        // failure.
        if (getTerms().getCondition() != null) {
            VehicleSearchQuery.Condition condition;
            try {
                condition = VehicleSearchQuery.Condition.valueOf(getTerms().getCondition().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                condition = VehicleSearchQuery.Condition.ANY;
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .condition(condition)
                    .build();
        }

        // Falls back to FuelType.ANY when the normalised text matches no constant.
        if (getTerms().getFuelType() != null) {
            VehicleSearchQuery.FuelType fuelType;
            try {
                fuelType = VehicleSearchQuery.FuelType.valueOf(getTerms().getFuelType().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                fuelType = VehicleSearchQuery.FuelType.ANY;
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .fuelType(fuelType)
                    .build();
        }

        if (getTerms().getEngineSize() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .engineSize(getTerms().getEngineSize())
                    .build();
        }

        // getEngineType is already comma-joined here. An empty stored list yields an empty,
        // non-null string, so the builder is still called.
        if (getTerms().getEngineType() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .engineType(getTerms().getEngineType())
                    .build();
        }

        // Drive train is recorded only as a display name on the built query; no Builder method is
        // called for it here.
        if (getTerms().getDriveTrain() != null) {
            vehicleSearchQuery.setDriveTrainName(getTerms().getDriveTrain());
        }

        if (getTerms().getTransmissionType() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .transmissionType(getTerms().getTransmissionType())
                    .build();
        }

        if (getTerms().getTransmissionSpeed() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .transmissionSpeed(getTerms().getTransmissionSpeed())
                    .build();
        }

        if (getTerms().getMovementType() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .movementType(getTerms().getMovementType())
                    .build();
        }

        if (getTerms().getSize() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .size(getTerms().getSize())
                    .build();
        }

        // getTagLine yields only the first stored tag line, or null for a null or empty list, so
        // an empty list skips this block.
        if (getTerms().getTagLine() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .tagLine(getTerms().getTagLine())
                    .build();
        }

        // Upfit make and upfit category, like drive train, are set only on the built query, as
        // comma-joined strings.
        if (getTerms().getUpfitMakeName() != null) {
            vehicleSearchQuery.setUpfitMakeName(getTerms().getUpfitMakeName());
        }

        if (getTerms().getUpfitCategoryName() != null) {
            vehicleSearchQuery.setUpfitCategoryName(getTerms().getUpfitCategoryName());
        }

        if (getTerms().getCabType() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .cabType(getTerms().getCabType())
                    .build();
        }

        // Unlike seller type, condition and fuel type, there is no fallback constant here.
        // rentalType starts null so that the guard below can tell a failed parse from a match.
        if (getTerms().getRentalType() != null) {
            VehicleSearchQuery.RentalType rentalType = null;
            try {
                rentalType = VehicleSearchQuery.RentalType.valueOf(getTerms().getRentalType().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                // An unmatched value leaves the builder's default in place.
            }
            if (rentalType != null) {
                vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                        .rentalType(rentalType)
                        .build();
            }
        }

        // Ids and names are collected into two lists in the same order, so the i-th name in the
        // joined string belongs to the i-th id. An empty categories list still calls the builder,
        // with an empty id list and an empty name string.
        if (getTerms().getCategories() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Category category : getTerms().getCategories()) {
                itemIds.add(category.getId());
                names.add(category.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .categories(itemIds)
                    .build();
            vehicleSearchQuery.setCategoryNames(TextUtils.join(",", names));
        }

        // Same paired id/name pattern as categories, applied to master classes.
        if (getTerms().getMasterClasses() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (MasterClass masterClass : getTerms().getMasterClasses()) {
                itemIds.add(masterClass.getId());
                names.add(masterClass.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .masterClasses(itemIds)
                    .build();
            vehicleSearchQuery.setMasterClassNames(TextUtils.join(",", names));
        }

        // Because this runs after the classIds block, these classes(...) and setClassNames calls
        // come last when both are set. An entry created by setClassId has an empty name, which
        // shows up as an empty slot in the joined names.
        if (getTerms().getClasses() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Type type : getTerms().getClasses()) {
                itemIds.add(type.getId());
                names.add(type.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .classes(itemIds)
                    .build();
            vehicleSearchQuery.setClassNames(TextUtils.join(",", names));
        }

        // Makes, models and trims each follow the same paired id/name pattern. Each list is
        // handled on its own, with no check here that models or trims belong to the chosen makes.
        if (getTerms().getMakes() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Make make : getTerms().getMakes()) {
                itemIds.add(make.getId());
                names.add(make.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .makes(itemIds)
                    .build();
            vehicleSearchQuery.setMakeNames(TextUtils.join(",", names));
        }

        if (getTerms().getModels() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Model model : getTerms().getModels()) {
                itemIds.add(model.getId());
                names.add(model.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .models(itemIds)
                    .build();
            vehicleSearchQuery.setModelNames(TextUtils.join(",", names));
        }

        if (getTerms().getTrims() != null) {
            List<String> itemIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Trim trim : getTerms().getTrims()) {
                itemIds.add(trim.getId());
                names.add(trim.getName());
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .trims(itemIds)
                    .build();
            vehicleSearchQuery.setTrimNames(TextUtils.join(",", names));
        }

        // Mileage, hours, engine size, length, gross vehicle weight, sleeping capacity and
        // slideouts all use the both-ends rule. The int setters box their values, so a range is
        // half-null only when just one of its two setters was called.
        if (getTerms().getMinMileage() != null && getTerms().getMaxMileage() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .mileageRange(getTerms().getMinMileage(), getTerms().getMaxMileage())
                    .build();
        }

        if (getTerms().getMinHours() != null && getTerms().getMaxHours() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .hoursRange(getTerms().getMinHours(), getTerms().getMaxHours())
                    .build();
        }

        if (getTerms().getMinEngineSize() != null && getTerms().getMaxEngineSize() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .engineSizeRange(getTerms().getMinEngineSize(), getTerms().getMaxEngineSize())
                    .build();
        }

        if (getTerms().getMinLength() != null && getTerms().getMaxLength() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .lengthRange(getTerms().getMinLength(), getTerms().getMaxLength())
                    .build();
        }

        if (getTerms().getMinGrossVehicleWeight() != null && getTerms().getMaxGrossVehicleWeight() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .grossVehicleWeightRange(getTerms().getMinGrossVehicleWeight(), getTerms().getMaxGrossVehicleWeight())
                    .build();
        }

        if (getTerms().getMinSleepingCapacity() != null && getTerms().getMaxSleepingCapacity() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .sleepingCapacityRange(getTerms().getMinSleepingCapacity(), getTerms().getMaxSleepingCapacity())
                    .build();
        }

        // getHasFloorplan returns only "true", "false" or null, so valueOf receives "TRUE" or
        // "FALSE". If HasFloorplan has no such constant, the catch picks NO.
        if (getTerms().getHasFloorplan() != null) {

            VehicleSearchQuery.HasFloorplan hasFloorplan;

            try {
                hasFloorplan = VehicleSearchQuery.HasFloorplan.valueOf(getTerms().getHasFloorplan().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                hasFloorplan = VehicleSearchQuery.HasFloorplan.NO;
            }
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .hasFloorplan(hasFloorplan)
                    .build();
        }

        // isBunkhouse is free text from setIsBunkhouse or JSON. A value that matches no constant
        // after upper-casing and space removal becomes IsBunkhouse.UNKNOWN.
        if (getTerms().getIsBunkhouse() != null) {

            VehicleSearchQuery.IsBunkhouse isBunkhouse;

            try {
                isBunkhouse = VehicleSearchQuery.IsBunkhouse.valueOf(getTerms().getIsBunkhouse().toUpperCase().replace(" ", ""));
            } catch (Exception e) {
                isBunkhouse = VehicleSearchQuery.IsBunkhouse.UNKNOWN;
            }

            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .isBunkhouse(isBunkhouse)
                    .build();
        }

        if (getTerms().getMinSlideouts() != null && getTerms().getMaxSlideouts() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .slideoutsRange(getTerms().getMinSlideouts(), getTerms().getMaxSlideouts())
                    .build();
        }

        // baseColor has no setter in SavedSearchTerms, so it is only filled through
        // deserialisation. The same text serves as both the filter and the display name.
        if (getTerms().getBaseColor() != null) {
            vehicleSearchQuery = new VehicleSearchQuery.Builder(vehicleSearchQuery)
                    .baseColor(getTerms().getBaseColor())
                    .build();
            vehicleSearchQuery.setBaseColorName(getTerms().getBaseColor());
        }

        // The outer title, not any terms field, names the query; a null title skips the call.
        if (getTitle() != null) {
            vehicleSearchQuery.setSearchName(getTitle());
        }

        return vehicleSearchQuery;
    }

    public void save() {
    }
    public void setStatus(int status) {
    }

    /**
     * Bag of optional filter values in which boxed types let null mean unset. Every getter returns
     * null for an unset value, and convertToVehicleSearchQuery relies on that. Getters for
     * list-valued attribute fields flatten the lists to comma-joined strings. Makes, models,
     * trims, categories, classes and master classes stay as objects that carry both id and name.
     */
    public static class SavedSearchTerms {

        private Integer classId;
        private List<String> classIds;
        private Integer minYear;
        private Integer maxYear;
        private Integer minPrice;
        private Integer maxPrice;
        private Integer minPercentReduction;
        private Integer maxPercentReduction;
        private String zip;
        private String radius;
        private Double latitude;
        private Double longitude;
        private String keywords;
        private String city;
        /**
         * Holds a list of state codes despite its singular name, so Gson reads it from the JSON
         * key "state". getStates exposes it.
         */
        private List<String> state;
        private List<String> stateNames;
        private String sellerType;
        private String condition;
        private String fuelType;
        private String engineSize;
        private List<String> engineType;
        private List<String> driveTrain;
        private List<String> transmissionType;
        private List<String> transmissionSpeed;
        private List<String> movementType;
        private String size;
        private List<String> tagLine;
        private List<String> upfitMakeName;
        private List<String> cabType;
        private String rentalType;
        private List<String> upfitCategoryName;

        private List<Category> categories;
        private List<Type> classes;
        private List<MasterClass> masterClasses;
        private List<Make> makes;
        private List<Model> models;
        private List<Trim> trims;

        private Integer minMileage;
        private Integer maxMileage;
        private Integer minHours;
        private Integer maxHours;
        private Integer minWeight;
        private Integer maxWeight;
        private Integer minEngineSize;
        private Integer maxEngineSize;
        private String baseColor;
        private Integer minLength;
        private Integer maxLength;
        private Integer minGrossVehicleWeight;
        private Integer maxGrossVehicleWeight;
        private Integer minSleepingCapacity;
        private Integer maxSleepingCapacity;
        /**
         * Held as a Boolean although it is set and read as text: setHasFloorplan parses into it
         * and getHasFloorplan writes it back out.
         */
        private Boolean hasFloorplan;
        private String isBunkhouse;
        private Integer minSlideouts;
        private Integer maxSlideouts;

        public Integer getClassId() {
            return classId;
        }

        public List<String> getClassIds() {
            return classIds;
        }

        public Integer getMinYear() {
            return minYear;
        }

        public Integer getMaxYear() {
            return maxYear;
        }

        public Integer getMinPrice() {
            return minPrice;
        }

        public Integer getMaxPrice() {
            return maxPrice;
        }

        public Integer getMinPercentReduction() {
            return minPercentReduction;
        }

        public Integer getMaxPercentReduction() {
            return maxPercentReduction;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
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

        /**
         * Capitalises on every read and leaves the stored value untouched, so setCity followed by
         * getCity can return text that differs from what was set.
         */
        public String getCity() {
            return city != null ? StringUtils.capitalizeString(city) : null;
        }

        public List<String> getStates() {
            return state;
        }

        public List<String> getStateNames() {
            return stateNames;
        }

        public String getSellerType() {
            return sellerType;
        }

        public String getCondition() {
            return condition;
        }

        public String getFuelType() {
            return fuelType;
        }

        public String getEngineSize() {
            return engineSize;
        }

        public String getEngineType() {
            // A list such as ["a","b"] becomes "a,b". Null stays null, but an empty list becomes
            // an empty string. The other joining getters below behave the same way.
            return engineType == null ? null : TextUtils.join(",", engineType);
        }

        public String getDriveTrain() {
            return driveTrain == null ? null : TextUtils.join(",", driveTrain);
        }

        public String getTransmissionType() {
            return transmissionType == null ? null : TextUtils.join(",", transmissionType);
        }

        public String getTransmissionSpeed() {
            return transmissionSpeed == null ? null : TextUtils.join(",", transmissionSpeed);
        }

        public String getMovementType() {
            return movementType == null ? null : TextUtils.join(",", movementType);
        }

        public String getSize() {
            return size;
        }

        public String getTagLine() {
            // Only the first element is kept; null and empty lists both read as null.
            return tagLine == null || tagLine.isEmpty() ? null : tagLine.get(0);
        }

        public String getUpfitMakeName() {
            return upfitMakeName == null ? null : TextUtils.join(",", upfitMakeName);
        }

        public String getCabType() {
            return cabType == null ? null : TextUtils.join(",", cabType);
        }

        public String getRentalType() {
            return rentalType;
        }

        public String getUpfitCategoryName() {
            return upfitCategoryName == null ? null : TextUtils.join(",", upfitCategoryName);
        }

        public List<Make> getMakes() {
            return makes;
        }

        public List<Model> getModels() {
            return models;
        }

        public List<Trim> getTrims() {
            return trims;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<Type> getClasses() {
            return classes;
        }

        public List<MasterClass> getMasterClasses() {
            return masterClasses;
        }

        /**
         * The int parameter is boxed into the Integer field, so once a bound is set it can never
         * be cleared back to unset through these setters.
         */
        public void setMinYear(int minYear) {
            this.minYear = minYear;
        }

        public void setMaxYear(int maxYear) {
            this.maxYear = maxYear;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPercentReduction(int minPercentReduction) {
            this.minPercentReduction = minPercentReduction;
        }

        public void setMaxPercentReduction(int maxPercentReduction) {
            this.maxPercentReduction = maxPercentReduction;
        }

        public void setMinEngineSize(int minEngineSize) {
            this.minEngineSize = minEngineSize;
        }

        public void setMaxEngineSize(int maxEngineSize) {
            this.maxEngineSize = maxEngineSize;
        }

        public void setMinGrossVehicleWeight(int minGrossVehicleWeight) {
            this.minGrossVehicleWeight = minGrossVehicleWeight;
        }

        public void setMaxGrossVehicleWeight(int maxGrossVehicleWeight) {
            this.maxGrossVehicleWeight = maxGrossVehicleWeight;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setMinMileage(int minMileage) {
            this.minMileage = minMileage;
        }

        public void setMaxMileage(int maxMileage) {
            this.maxMileage = maxMileage;
        }

        public void setMinHours(int minHours) {
            this.minHours = minHours;
        }

        public void setMaxHours(int maxHours) {
            this.maxHours = maxHours;
        }

        public void setMinSleepingCapacity(int minSleepingCapacity) {
            this.minSleepingCapacity = minSleepingCapacity;
        }

        public void setMaxSleepingCapacity(int maxSleepingCapacity) {
            this.maxSleepingCapacity = maxSleepingCapacity;
        }

        public void setHasFloorplan(String value) {
            // value must be non-null or equals throws NullPointerException. Only the exact
            // lowercase text "true" stores true, so "True" or "1" store false rather than leaving
            // the flag unset.
            this.hasFloorplan = value.equals("true");
        }

        public void setIsBunkhouse(String isBunkhouse) {
            this.isBunkhouse = isBunkhouse;
        }

        public void setMinSlideouts(int minSlideouts) {
            this.minSlideouts = minSlideouts;
        }

        public void setMaxSlideouts(int maxSlideouts) {
            this.maxSlideouts = maxSlideouts;
        }

        public void setRadius(int radius) {
            // Stored as decimal text, so setRadius(25) leaves "25", which is what getRadius hands
            // to the builder.
            this.radius = Integer.toString(radius);
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setSellerType(String sellerType) {
            this.sellerType = sellerType;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public void setEngineSize(String engineSize) {
            this.engineSize = engineSize;
        }

        public void setEngineType(List<String> engineType) {
            this.engineType = engineType;
        }

        public void setDriveTrain(List<String> driveTrain) {
            this.driveTrain = driveTrain;
        }

        public void setTransmissionType(List<String> transmissionType) {
            this.transmissionType = transmissionType;
        }

        public void setTransmissionSpeed(List<String> transmissionSpeed) {
            this.transmissionSpeed = transmissionSpeed;
        }

        public void setMovementType(List<String> movementType) {
            this.movementType = movementType;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTagLine(List<String> tagLine) {
            this.tagLine = tagLine;
        }

        public void setUpfitMakeName(List<String> upfitMakeName) {
            this.upfitMakeName = upfitMakeName;
        }

        public void setCabType(List<String> cabType) {
            this.cabType = cabType;
        }

        public void setRentalType(String rentalType) {
            this.rentalType = rentalType;
        }

        public void setUpfitCategoryName(List<String> upfitCategoryName) {
            this.upfitCategoryName = upfitCategoryName;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setState(List<String> state) {
            this.state = state;
        }

        public void setStateNames(List<String> stateNames) {
            this.stateNames = stateNames;
        }

        public void setCity(String city) {
            this.city = city;
        }

        // Stored as a single unnamed class entry rather than in classId
        public void setClassId(Integer classId) {
            // Replaces any existing classes list with a fresh one-element list, so classes set
            // earlier through setClasses are lost. A null classId still produces one entry.
            Type newType = new Type(classId, "");
            List<Type> types = new ArrayList<>();
            types.add(newType);
            this.classes = types;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        public void setClasses(List<Type> classes) {
            this.classes = classes;
        }

        public void setMasterClasses(List<MasterClass> masterClasses) {
            this.masterClasses = masterClasses;
        }

        public void setMakes(List<Make> makes) {
            this.makes = makes;
        }

        public void setModels(List<Model> models) {
            this.models = models;
        }

        public void setTrims(List<Trim> trims) {
            this.trims = trims;
        }

        public Integer getMinMileage() {
            return minMileage;
        }

        public Integer getMaxMileage() {
            return maxMileage;
        }

        public Integer getMinHours() {
            return minHours;
        }

        public Integer getMaxHours() {
            return maxHours;
        }

        public Integer getMinWeight() {
            return minWeight;
        }

        public Integer getMaxWeight() {
            return maxWeight;
        }

        public Integer getMinEngineSize() {
            return minEngineSize;
        }

        public Integer getMaxEngineSize() {
            return maxEngineSize;
        }

        public Integer getMinLength() {
            return minLength;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public Integer getMinGrossVehicleWeight() {
            return minGrossVehicleWeight;
        }

        public Integer getMaxGrossVehicleWeight() {
            return maxGrossVehicleWeight;
        }

        public Integer getMinSleepingCapacity() {
            return minSleepingCapacity;
        }

        public Integer getMaxSleepingCapacity() {
            return maxSleepingCapacity;
        }

        public String getHasFloorplan() {
            // Nested ternary: null stays null, and otherwise the Boolean is written back as "true"
            // or "false", the exact text setHasFloorplan accepts.
            return hasFloorplan == null ? null : hasFloorplan ? "true" : "false";
        }

        public String getIsBunkhouse() {
            return isBunkhouse;
        }

        public Integer getMinSlideouts() {
            return minSlideouts;
        }

        public Integer getMaxSlideouts() {
            return maxSlideouts;
        }

        public String getBaseColor() {
            return baseColor;
        }
    }
}
