/*
 * Models one listing: its vehicle details, media counts and limits, orders and current order,
 * along with nested types for orders, promo code details, the current order, upfit entries and a
 * wrapper that holds a list of listings. Some setters normalize what they store: condition becomes
 * a one-letter code, a trim id of "0" becomes null, a category or package replaces the whole list
 * with a single entry, and a Spanned description is stored as an HTML string. getParameters reads
 * the fields back into a map keyed by field name. It adds a shared set first, then the fields for
 * whichever realm matches realmId among "5", "3", "4" and "9". Several getters work something out
 * instead of returning a field: a formatted price, a year-make-model label, numbers parsed from
 * strings, and the first element of a list field.
 */
package com.OBRERIO.traderonline.data.model;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.util.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyListing {

    private String id;
    private String adDetailUrl;
    private String status;
    private String year;
    /**
     * Nullable so that an unset price can be told apart from zero. getPrice and getFormattedPrice
     * return null while it is unset.
     */
    private Integer price;
    private String realmId;
    private String makeId;
    private String makeDisplayName;
    private String classId;
    private String className;
    private String categoryId;
    private String modelId;
    private String modelDisplayName;
    private String trimId;
    private String trimName;
    private String size;
    private String engineSize;
    private String engineType;
    private Integer length;
    private String primaryColor;
    private String secondaryColor;
    private Integer mileage;
    private Integer weightLbs;
    private String fuelType;
    private String horsePower;
    private String grossVehicleWeight;
    private String sleepingCapacity;
    private Boolean isBunkhouse;
    private String sleepOption;
    private Integer slideouts;
    private String engineManufacturer;
    private String waterCapacity;
    private String numAirConditioners;
    private String awnings;
    private String levelingJacks;
    private String interiorColor;
    private String exteriorColor;
    private String cabType;
    private String itemWeight;
    private String engineModel;
    private String fuelTankSize;
    private String maxHorsePower;
    private String maxRpm;
    private String maxTorque;
    private String transmissionMake;
    private String transmissionSpeed;
    private String axles;
    private String rearAxles;
    private String suspension;
    private String wheelBase;
    private String frontAxle;
    private String rearAxle;
    private String numberOfRearAxles;
    private String turningRadius;
    private String brakeType;
    private String treadDepth;
    private String frontTireSize;
    private String rearTireSize;
    private Integer hours;
    private String movementType;
    private String color;
    private String maxHeight;
    private String maxWidth;
    private String maxLength;
    private String weightDetail;
    private String capacityLbs;
    private String attachment1;
    private String attachment2;
    private String attachment3;
    private String attachment4;
    /**
     * Holds the one-letter code "N" or "U" that setCondition writes. getCondition maps it back to
     * a word, and getParameters sends the raw code.
     */
    private String condition;
    private String photoPath;
    private List<Photo> photos;
    private List<CategoryModel> categories;
    private Boolean isPAAInspectionReport;
    /**
     * Parsed by getNumericInspectionPrice and getNumericMileageFee as pipe-separated segments,
     * each containing a "..", with the number taken from after the "..".
     */
    private String paaInspectionPrice;
    private String remainingRenewal;
    private String tagLine;
    private String description;
    /**
     * Replaced wholesale by setOptions, which keeps the caller's list itself rather than a copy.
     */
    private List<String> options;
    /**
     * Primitive counters default to 0 when no value is ever assigned, so 0 can mean either "none"
     * or "never set".
     */
    private int photoCount;
    private int maxPhotoCount;
    private int videoCount;
    private int maxVideoCount;
    private List<Video> adVideos;
    private int pageViews;
    private int emailLeads;
    private List<Order> orders;
    private long createDate;
    /**
     * Kept as a string and converted to a long only when getOfflineDate is called.
     */
    private String offlineDate;
    private String manufacturerSerialNumber;
    /**
     * The upfit getters read the first entry of this list. The setters write upfitMake and
     * upfitDescription instead, and only getParameters uses those, so a value set here does not
     * show up in getUpfitMakeModel.
     */
    private List<Upfit> upfit;
    private String upfitMake;
    private String upfitDescription;
    private ActiveOrder activeOrder;
    private String city;
    private String state;

    /**
     * Read-only view of one order on the listing. No setters exist, so its fields can only be
     * filled by code that writes them directly.
     */
    public static class Order {
        private String orderStatus;
        private String price;
        private String priceId;
        private String programId;
        private String programName;
        private int photoCount;
        private int videoCount;

        public String getPrice() {
            return price;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getProgramId() {
            return programId;
        }

        public String getProgramName() {
            return programName;
        }

        public int getPhotoCount() {
            return photoCount;
        }

        public int getVideoCount() {
            return videoCount;
        }
    }

    public static class PromoCodeInfo implements Serializable {
        private String amount;
        private Boolean isPercent;

        public String getAmount() {
            return amount;
        }

        /**
         * Returns the wrapper type, so it may be null. Unboxing it straight into a boolean
         * condition would throw NullPointerException in that case.
         */
        public Boolean isPercent() {
            return isPercent;
        }
    }

    /**
     * Serializable, like PromoCodeInfo, which it holds as a field. The package list is exposed
     * through getPackage and setPackage as a single item.
     */
    public static class ActiveOrder implements Serializable {
        private String orderId;
        private String id;
        private String url;
        private String priceTotal;
        private String discount;
        private String promoCode;
        private String status;
        private String ipAddress;
        private String platform;
        private String type;
        private String customerId;
        private String adId;
        private String realmId;
        private List<AdPackageModel> packages;
        private PromoCodeInfo promoCodeInfo;

        /**
         * Returns the first package, or null when the list is null or empty. Callers must check
         * for null before using the result.
         */
        public AdPackageModel getPackage() {
            return packages != null ? (packages.size() > 0 ? packages.get(0) : null) : null;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Turns an empty promo code into null, so callers need only one check for "no code". For
         * example, "" becomes null and "ABC" is returned as is.
         */
        public String getPromoCode() {
            return promoCode != null && promoCode.length() > 0 ? promoCode : null;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public String getDiscount() {
            return discount;
        }

        public String getStatus() {
            return status;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Replaces the list with a new one holding only this package, so getPackage then returns
         * it. Any list a caller got earlier is left unchanged. Passing null stores a one-element
         * list containing null.
         */
        public void setPackage(AdPackageModel adPackageModel) {
            packages = new ArrayList<>();
            packages.add(adPackageModel);
        }

        public PromoCodeInfo getPromoCodeInfo() {
            return promoCodeInfo;
        }
    }

    /**
     * Wrapper for a listings response. Its fields are package-private and have no setters, so only
     * code in this package or code that writes fields directly can fill them.
     */
    public static class MyListingsResult {
        String auth;
        List<MyListing> result;
        Boolean loggedIn;

        public String getAuth() {
            return auth;
        }

        public List<MyListing> getResult() {
            return result;
        }

        public Boolean getLoggedIn() {
            return loggedIn;
        }
    }

    /**
     * An empty path is treated like a missing one, so callers only have to test for null before
     * loading a photo.
     */
    public String getPhotoUrl() {
        if (photoPath == null || photoPath.length() == 0)
            return null;
        return photoPath;
    }

    /**
     * Returns null when the make name is null or empty. A year of "0" is treated as unknown and
     * left out of the label: year "2019", make "A", model "B" gives "2019 A B", while year "0"
     * gives "A B". Calling equals on year requires year to be non-null whenever a make name is
     * set.
     */
    public String getYearMakeModel() {
        if (makeDisplayName == null || makeDisplayName.length() == 0)
            return null;

        if (!year.equals("0"))
            return year + " " + makeDisplayName + " " + modelDisplayName;
        else
            return makeDisplayName + " " + modelDisplayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price != null ? String.valueOf(price) : null;
    }

    /**
     * Builds a new formatter on each call. The "#,###" pattern groups thousands, using the default
     * locale's separator: 1234567 becomes "$1,234,567" in a locale that uses commas, and 950
     * becomes "$950". Returns null while price is unset.
     */
    public String getFormattedPrice() {
        NumberFormat priceFormat = new DecimalFormat("#,###");
        return price != null ? "$" + priceFormat.format(price) : null;
    }

    /**
     * Takes a primitive int, which is boxed on assignment, so this setter cannot put price back to
     * unset.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMake() {
        return makeId;
    }

    public String getAdDetailUrl() {
        return adDetailUrl;
    }

    public String getMakeName() {
        return makeDisplayName;
    }

    public void setMake(String make) {
        this.makeId = make;
    }

    public void setMakeName(String makeName) {
        this.makeDisplayName = makeName;
    }

    public String getModel() {
        return modelId;
    }

    public void setModel(String model) {
        this.modelId = model;
    }

    public String getModelName() {
        return modelDisplayName;
    }

    public void setModelName(String modelName) {
        this.modelDisplayName = modelName;
    }

    public String getTrim() {
        return trimId;
    }

    /**
     * Null and "0" are both stored as null. getParameters then leaves trimId out, because
     * isValidValue rejects null.
     */
    public void setTrim(String trimId) {
        if (trimId != null && !trimId.equals("0"))
            this.trimId = trimId;
        else
            this.trimId = null;
    }

    public String getTrimName() {
        return trimName;
    }

    public void setTrimName(String trimName) {
        this.trimName = trimName;
    }

    public String getClazz() {
        return classId;
    }

    public void setClass(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryModel> categories) {
        this.categories = categories;
    }

    /**
     * Returns the first category, or null when there are none. Other categories in the list are
     * ignored here.
     */
    public CategoryModel getCategory() {
        return getCategories() != null && getCategories().size() > 0 ? getCategories().get(0) : null;
    }

    /**
     * Clears the existing list in place instead of replacing it. Any caller holding the list from
     * getCategories will therefore see it emptied and then holding only this new category.
     */
    public void setCategory(String id, String name) {
        CategoryModel category = new CategoryModel();
        category.setId(id);
        category.setName(name);

        if (categories != null)
            categories.clear();
        else
            categories = new ArrayList<>();

        categories.add(category);
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getDescription() {
        return description;
    }

    //Save string as HTML
    public void setDescription(Spanned description) {
        // The Spanned is converted to HTML using legacy mode and passed through
        // StringUtils.consolidateHtml before it is stored. getDescription returns that HTML
        // string, not styled text, and getParameters sends it unchanged.
        this.description = StringUtils.consolidateHtml(HtmlCompat.toHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public List<Video> getAdVideos() {
        return adVideos;
    }

    /**
     * After this call getAdVideos returns null, so callers of that getter must handle null.
     */
    public void removeAdVideos() {
        adVideos = null;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Whatever list was held before is cleared first, unless it is the list passed in. The field
     * then takes the caller's list itself, so later changes by the caller show through, and
     * passing null leaves options null.
     */
    public void setOptions(List<String> options) {
        if (this.options != null && this.options != options)
            this.options.clear();
        else
            this.options = new ArrayList<>();

        this.options = options;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getMaxVideoCount() {
        return maxVideoCount;
    }

    public int getPageViews() {
        return pageViews;
    }

    public int getEmailLeads() {
        return emailLeads;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Long.parseLong throws NumberFormatException when offlineDate is null or not a whole number.
     * No default is returned, so the field must hold digits before this is called.
     */
    public long getOfflineDate() {
        return Long.parseLong(offlineDate);
    }

    /**
     * Null and empty strings count as 0 renewals. Any other text that is not an integer still
     * makes Integer.parseInt throw.
     */
    public int getRemainingRenewal() {
        return remainingRenewal != null && !remainingRenewal.equals("") ? Integer.parseInt(remainingRenewal) : 0;
    }

    public Boolean getIsPAAInspectionReport() {
        return isPAAInspectionReport;
    }

    public String getPaaInspectionPrice() {
        return paaInspectionPrice;
    }

    /**
     * Takes the first pipe-separated segment and parses the part after its "..". For example,
     * "x..150|y..2.5" gives 150.0. Any failure returns null, whether the field is null, a
     * separator is missing or the text is not a number.
     */
    public Double getNumericInspectionPrice() {
        try {
            return Double.parseDouble(paaInspectionPrice.split("\\|")[0].split("\\.\\.")[1]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same parsing as getNumericInspectionPrice, but on the second pipe-separated segment:
     * "x..150|y..2.5" gives 2.5. A string with no "|" throws an index error, which is caught, and
     * null is returned.
     */
    public Double getNumericMileageFee() {
        try {
            return Double.parseDouble(paaInspectionPrice.split("\\|")[1].split("\\.\\.")[1]);
        } catch (Exception e) {
            return null;
        }
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public Integer getWeight() {
        return weightLbs;
    }

    public void setWeight(Integer weightLbs) {
        this.weightLbs = weightLbs;
    }

    public String getVin() {
        return manufacturerSerialNumber;
    }

    public void setVin(String vin) {
        this.manufacturerSerialNumber = vin;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * A length of 0 is reported as null, meaning unset. getParameters reads the field directly,
     * though, so a stored 0 is still sent for realm "3".
     */
    public Integer getLength() {
        return length == null || length == 0 ? null : length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public String getGvwr() {
        return grossVehicleWeight;
    }

    public void setGvwr(String gvwr) {
        this.grossVehicleWeight = gvwr;
    }

    public String getSleeps() {
        return sleepingCapacity;
    }

    public void setSleeps(String sleeps) {
        this.sleepingCapacity = sleeps;
    }

    public Boolean getIsBunkhouse() {
        return isBunkhouse;
    }

    public void setIsBunkhouse(Boolean isBunkhouse) {
        this.isBunkhouse = isBunkhouse;
    }

    public String getSleepOptions() {
        return sleepOption;
    }

    public void setSleepOptions(String sleepOption) {
        this.sleepOption = sleepOption;
    }

    public Integer getSlideouts() {
        return slideouts;
    }

    public void setSlideouts(Integer slideouts) {
        this.slideouts = slideouts;
    }

    public String getEngineMake() {
        return engineManufacturer;
    }

    public void setEngineMake(String engineMake) {
        this.engineManufacturer = engineMake;
    }

    public String getWaterCapacity() {
        return waterCapacity;
    }

    public void setWaterCapacity(String waterCapacity) {
        this.waterCapacity = waterCapacity;
    }

    public String getNumAirConditioners() {
        return numAirConditioners;
    }

    public void setNumAirConditioners(String numAirConditioners) {
        this.numAirConditioners = numAirConditioners;
    }

    public String getAwnings() {
        return awnings;
    }

    public void setAwnings(String awnings) {
        this.awnings = awnings;
    }

    public String getLevelingJacks() {
        return levelingJacks;
    }

    public void setLevelingJacks(String levelingJacks) {
        this.levelingJacks = levelingJacks;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    /**
     * Maps the stored code back to a word: "N" gives "New" and "U" gives "Used". Any other code,
     * and null, gives null.
     */
    public String getCondition() {
        if (condition == null)
            return null;

        switch (condition) {
            case "N":
                return "New";
            case "U":
                return "Used";
        }
        return null;
    }

    public void setCondition(String condition) {
        // Only the exact string "Used" becomes "U". Every other non-null value becomes "N",
        // including "New", "used" in lower case and unrelated text, so only values produced by
        // getCondition round-trip reliably.
        this.condition = (condition == null) ? null : (condition.equals("Used")) ? "U" : "N";
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public String getFuelTankSize() {
        return fuelTankSize;
    }

    public void setFuelTankSize(String fuelTankSize) {
        this.fuelTankSize = fuelTankSize;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }

    public String getMaxHorsePower() {
        return maxHorsePower;
    }

    public void setMaxHorsePower(String maxHorsePower) {
        this.maxHorsePower = maxHorsePower;
    }

    public String getMaxRpm() {
        return maxRpm;
    }

    public void setMaxRpm(String maxRpm) {
        this.maxRpm = maxRpm;
    }

    public String getMaxTorque() {
        return maxTorque;
    }

    public void setMaxTorque(String maxTorque) {
        this.maxTorque = maxTorque;
    }

    public String getTransmissionMake() {
        return transmissionMake;
    }

    public void setTransmissionMake(String transmissionMake) {
        this.transmissionMake = transmissionMake;
    }

    public String getTransmissionSpeed() {
        return transmissionSpeed;
    }

    public void setTransmissionSpeed(String transmissionSpeed) {
        this.transmissionSpeed = transmissionSpeed;
    }

    public String getAxles() {
        return axles;
    }

    public void setAxles(String axles) {
        this.axles = axles;
    }

    public String getRearAxles() {
        return rearAxles;
    }

    public void setRearAxles(String rearAxles) {
        this.rearAxles = rearAxles;
    }

    public String getSuspension() {
        return suspension;
    }

    public void setSuspension(String suspension) {
        this.suspension = suspension;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getFrontAxle() {
        return frontAxle;
    }

    public void setFrontAxle(String frontAxle) {
        this.frontAxle = frontAxle;
    }

    public String getRearAxle() {
        return rearAxle;
    }

    public void setRearAxle(String rearAxle) {
        this.rearAxle = rearAxle;
    }

    public String getNumberOfRearAxles() {
        return numberOfRearAxles;
    }

    public void setNumberOfRearAxles(String numberOfRearAxles) {
        this.numberOfRearAxles = numberOfRearAxles;
    }

    public String getTurningRadius() {
        return turningRadius;
    }

    public void setTurningRadius(String turningRadius) {
        this.turningRadius = turningRadius;
    }

    public String getBrakeType() {
        return brakeType;
    }

    public void setBrakeType(String brakeType) {
        this.brakeType = brakeType;
    }

    public String getTreadDepth() {
        return treadDepth;
    }

    public void setTreadDepth(String treadDepth) {
        this.treadDepth = treadDepth;
    }

    public String getFrontTireSize() {
        return frontTireSize;
    }

    public void setFrontTireSize(String frontTireSize) {
        this.frontTireSize = frontTireSize;
    }

    public String getRearTireSize() {
        return rearTireSize;
    }

    public void setRearTireSize(String rearTireSize) {
        this.rearTireSize = rearTireSize;
    }

    public static class Upfit {
        String make;
        String description;

        public String getMake() {
            return make;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Only the first upfit entry is used. A null or empty list gives null, and the two getters
     * below pass that null on.
     */
    public Upfit getUpfit() {
        return upfit != null && !upfit.isEmpty() ? upfit.get(0) : null;
    }

    /**
     * Reads the make from the upfit list, not from the upfitMake field that setUpfitMake writes.
     */
    public String getUpfitMakeModel() {
        return getUpfit() != null ? getUpfit().getMake() : null;
    }

    /**
     * Stored only for getParameters, and used there only when the realm is "4" and a serial number
     * is present.
     */
    public void setUpfitMake(String make) {
        this.upfitMake = make;
    }

    public String getUpfitDescription() {
        return getUpfit() != null ? getUpfit().getDescription() : null;
    }

    public void setUpfitDescription(String upfitDescription) {
        this.upfitDescription = upfitDescription;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    public Integer getHours() {
        return hours;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public String getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(String maxWidth) {
        this.maxWidth = maxWidth;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getWeightDetail() {
        return weightDetail;
    }

    public void setWeightDetail(String weightDetail) {
        this.weightDetail = weightDetail;
    }

    public String getCapacity() {
        return capacityLbs;
    }

    public void setCapacity(String capacityLbs) {
        this.capacityLbs = capacityLbs;
    }

    public String getAttachment1() {
        return attachment1;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public String getAttachment3() {
        return attachment3;
    }

    public void setAttachment3(String attachment3) {
        this.attachment3 = attachment3;
    }

    public String getAttachment4() {
        return attachment4;
    }

    public void setAttachment4(String attachment4) {
        this.attachment4 = attachment4;
    }

    /**
     * Builds the request map from the current fields. A null price is written as the string
     * "null", since String.valueOf boxes it as an Object, and description is added even when it is
     * null. realmId must be non-null because equals is called on it. The four realm checks are
     * independent, but their values differ, so at most one block runs.
     */
    public HashMap<String, Object> getParameters() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("price", String.valueOf(price));
        params.put("description", description);

        // isValidValue also skips empty strings, while the plain null checks that follow let an
        // empty year, make or model through.
        if (isValidValue(tagLine)) {
            params.put("tagLine", tagLine);
        }
        if (year != null) {
            params.put("year", year);
        }
        if (makeId != null) {
            params.put("makeId", makeId);
        }
        if (makeDisplayName != null) {
            params.put("makeDisplayName", makeDisplayName);
        }
        if (modelId != null) {
            params.put("modelId", modelId);
        }
        if (modelDisplayName != null) {
            params.put("modelDisplayName", modelDisplayName);
        }
        if (isValidValue(trimId)) {
            params.put("trimId", trimId);
        }
        if (isValidValue(trimName)) {
            params.put("trimName", trimName);
        }
        if (classId != null) {
            params.put("classId", classId);
        }
        // The list objects themselves are placed in the map, so changing the lists later also
        // changes what the map holds.
        if (categories != null) {
            params.put("categories", categories);
        }
        if (options != null) {
            params.put("options", options);
        }
        // Every value in this block is added unconditionally, so keys with null values are present
        // in the map rather than absent.
        if (realmId.equals("5")) {
            params.put("engineSize", engineSize);
            params.put("engineType", engineType);
            params.put("mileage", mileage);
            params.put("manufacturerSerialNumber", manufacturerSerialNumber);
            params.put("weightLbs", weightLbs);
            params.put("primaryColor", primaryColor);
            params.put("secondaryColor", secondaryColor);

        }
        // Unlike the other realm blocks, this one adds a key only when its value is present:
        // non-null for numbers and booleans, non-empty for strings.
        if (realmId.equals("3")) {
            if (length != null)
                params.put("length", length);

            if (isValidValue(grossVehicleWeight))
                params.put("grossVehicleWeight", grossVehicleWeight);

            if (isValidValue(sleepingCapacity))
                params.put("sleepingCapacity", sleepingCapacity);

            if (isBunkhouse != null)
                params.put("isBunkhouse", isBunkhouse);

            if (isValidValue(manufacturerSerialNumber))
                params.put("manufacturerSerialNumber", manufacturerSerialNumber);

            if (isValidValue(sleepOption))
                params.put("sleepOption", sleepOption);

            if (slideouts != null)
                params.put("slideouts", slideouts);

            if (isValidValue(fuelType))
                params.put("fuelType", fuelType);

            if (isValidValue(engineType))
                params.put("engineType", engineType);

            if (isValidValue(engineManufacturer))
                params.put("engineManufacturer", engineManufacturer);

            if (isValidValue(waterCapacity))
                params.put("waterCapacity", waterCapacity);

            if (isValidValue(numAirConditioners))
                params.put("numAirConditioners", numAirConditioners);

            if (isValidValue(awnings))
                params.put("awnings", awnings);

            if (isValidValue(levelingJacks))
                params.put("levelingJacks", levelingJacks);

            if (isValidValue(interiorColor))
                params.put("interiorColor", interiorColor);

            if (isValidValue(exteriorColor))
                params.put("exteriorColor", exteriorColor);
        }
        // The condition is sent as its stored one-letter code. The upfit keys are added only when
        // the serial number is non-empty. In that case a null upfitMake is sent as "_" with a null
        // description, and the description is sent as stored otherwise, even if it is null.
        if (realmId.equals("4")) {
            if (condition != null && condition.length() > 0)
                params.put("condition", condition);
            params.put("mileage", mileage);

            if (manufacturerSerialNumber != null && manufacturerSerialNumber.length() > 0) {
                params.put("manufacturerSerialNumber", manufacturerSerialNumber);
                if (upfitMake != null) {
                    params.put("upfitMake", upfitMake);
                    params.put("upfitDescription", upfitDescription);
                } else {
                    params.put("upfitMake", "_");
                    params.put("upfitDescription", null);
                }
            }
            // From here on, the realm "4" fields are added whether or not they are null.
            params.put("cabType", cabType);
            params.put("itemWeight", itemWeight);
            params.put("interiorColor", interiorColor);
            params.put("exteriorColor", exteriorColor);
            params.put("engineManufacturer", engineManufacturer);
            params.put("engineModel", engineModel);
            params.put("engineSize", engineSize);
            params.put("fuelType", fuelType);
            params.put("fuelTankSize", fuelTankSize);
            params.put("horsePower", horsePower);
            params.put("maxHorsePower", maxHorsePower);
            params.put("maxRpm", maxRpm);
            params.put("maxTorque", maxTorque);
            params.put("transmissionMake", transmissionMake);
            params.put("transmissionSpeed", transmissionSpeed);
            params.put("axles", axles);
            params.put("rearAxles", rearAxles);
            params.put("suspension", suspension);
            params.put("wheelBase", wheelBase);
            params.put("frontAxle", frontAxle);
            params.put("rearAxle", rearAxle);
            params.put("numberOfRearAxles", numberOfRearAxles);
            params.put("turningRadius", turningRadius);
            params.put("brakeType", brakeType);
            params.put("treadDepth", treadDepth);
            params.put("frontTireSize", frontTireSize);
            params.put("rearTireSize", rearTireSize);
        }
        // All the realm "9" fields are added unconditionally, so keys with null values stay in the
        // map.
        if (realmId.equals("9")) {
            params.put("size", size);
            params.put("movementType", movementType);
            params.put("manufacturerSerialNumber", manufacturerSerialNumber);
            params.put("hours", hours);
            params.put("color", color);
            params.put("engineManufacturer", engineManufacturer);
            params.put("engineModel", engineModel);
            params.put("horsePower", horsePower);
            params.put("fuelType", fuelType);
            params.put("treadDepth", treadDepth);
            params.put("frontTireSize", frontTireSize);
            params.put("rearTireSize", rearTireSize);
            params.put("maxHeight", maxHeight);
            params.put("maxWidth", maxWidth);
            params.put("maxLength", maxLength);
            params.put("weightDetail", weightDetail);
            params.put("transmissionMake", transmissionMake);
            params.put("transmissionSpeed", transmissionSpeed);
            params.put("capacityLbs", capacityLbs);
            params.put("attachment1", attachment1);
            params.put("attachment2", attachment2);
            params.put("attachment3", attachment3);
            params.put("attachment4", attachment4);
        }

        return params;
    }

    public ActiveOrder getActiveOrder() {
        return activeOrder;
    }

    public void setActiveOrder(ActiveOrder activeOrder) {
        this.activeOrder = activeOrder;
    }

    /**
     * Treats null and "" alike as no value. A string of only spaces still counts as valid.
     */
    private boolean isValidValue(String value) {
        return value != null && !value.isEmpty();
    }
}
