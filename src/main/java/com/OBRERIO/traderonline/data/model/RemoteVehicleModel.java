/*
 * Holds one vehicle listing and answers the VehicleModel queries the app makes about it. An
 * instance is filled in one of three ways: through the no-arg constructor plus field-by-field JSON
 * binding (the @SerializedName keys), by copying from an ElasticVehicleModel, or by reading a
 * Parcel. Most getters return fields as stored, but several derive display values by falling back
 * between fields: photo URL, category, location, year/make/model, ad tier and the labelled spec
 * map from getExtraFields. Dealer-dependent answers go through the nested RemoteDealerModel and
 * DealerFeatures objects and give null, "" or false when those are absent. writeToParcel and the
 * private Parcel constructor must stay in the same field order, because each reads back exactly
 * what the other wrote.
 */
package com.OBRERIO.traderonline.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleModel;
import com.OBRERIO.traderonline.util.ResUtil;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class RemoteVehicleModel implements VehicleModel, Parcelable {

    private long id;
    private int year;
    private String city;
    private String state;
    private boolean hasVinReport;
    private long dealerId;
    private RemoteDealerModel dealerInfo;
    private String dealerName;
    private String phone;
    private String zip;
    /**
     * Boxed so "no distance" can be told apart from 0.0; the Parcel code sends a presence int
     * before the value for this reason.
     */
    private Double distance;
    private boolean isMsrp;
    private boolean isPremium;
    private String priceDisclaimer;
    private String tagLine;
    private String tagIcon;
    @SerializedName("adDetailUrl")
    private String adUrl;
    @SerializedName("adType")
    private String adType;
    @SerializedName("className")
    private String className;
    private String categoryName;
    /**
     * The display name arrives under makeDisplayName, while makeId holds the separate identifier
     * field.
     */
    @SerializedName("makeDisplayName")
    private String make;
    private String makeId;
    /**
     * Starts as "" so a listing whose JSON omits the key keeps a non-null model, trim and classId;
     * the Elastic and Parcel constructors overwrite these with whatever their source holds.
     */
    @SerializedName("modelDisplayName")
    private String model = "";
    @SerializedName("trimName")
    private String trim = "";
    @SerializedName("classId")
    private String classId = "";
    private String description;
    private String condition;
    /**
     * Used by getPhotoUrl as the fallback when photoUrl is empty; the first entry is treated as
     * the lead photo.
     */
    private List<Photo> photos;
    private String photoUrl;
    private List<Video> adVideos;
    private List<Video> dealerVideos;
    private List<Feature> features;
    private List<String> options;
    private List<String> categories;
    private double price;

    private double leasePrice;
    private double leaseDownPayment;
    private int leaseLength;

    private String rentalFlag;
    private double rentalPricePerDay;
    private double rentalPricePerWeek;
    private double rentalPricePerMonth;

    private String msrp;
    private double percentReduction;
    private double rebate;

    private int mileage;
    private String cabType;
    private long createDate;
    private String primaryColor;
    private String secondaryColor;
    private String engineSize;
    private String engineType;
    private String maxHorsePower;
    private String maxTorque;
    private String fuelType;
    private String axles;
    private String rearAxles;
    private String suspension;
    private String wheelBase;
    private String brakeType;
    private String stockNumber;
    private String manufacturerSerialNumber;
    private String driveTrain;
    private String engineManufacturer;
    private String engineModel;
    private String transmissionMake;
    private String transmissionSpeed;
    private String transmissionType;
    private String itemWeight;
    private String frontTireSize;
    private String rearTireSize;
    private String treadDepth;
    private String fuelTankSize;
    private String upfitCategoryName;
    private String upfitMakeName;
    private String upfitModelName;
    /**
     * Numeric weight, as opposed to the free-text itemWeight; getExtraFields only shows it above
     * 100.
     */
    private int weight;
    private String exteriorColor;
    private String interiorColor;
    private String doors;
    /**
     * Kept as a nullable Float, but getHours and the Parcel round it to a whole number, so
     * fractions do not survive a round trip (for example 12.6 becomes 13.0).
     */
    private Float hours;
    private String movementType;
    private String size;
    private int length;
    private int gross_vehicle_weight;
    private int sleeping_capacity;
    private String sleep_option;
    private String num_air_conditioners;
    private String awnings;
    private int slideouts;
    private String water_capacity;
    private String leveling_jacks;
    private String self_contained;
    private String floorPlanMediaId;
    /**
     * 0.0 stands for "unknown" here: getLatitude and getLongitude turn it into null.
     */
    private double latitude;
    private double longitude;
    private boolean hasInspectionReport;
    /**
     * Price-rating entries; they are only reported as active by isDealDesignation when the dealer
     * also has the matching feature flag.
     */
    private List<DealDesignation> dealDesignation;
    private boolean isRequestBestPrice;
    private boolean isTopPremium;
    /**
     * Per-dealer switches; when this is null every dealer-feature check in this class returns
     * false.
     */
    private DealerFeatures dealerFeatures;


    /**
     * One price-rating entry made of three strings. It is Parcelable so that writeToParcel and the
     * Parcel constructor of the outer class can carry the list with writeTypedList and
     * createTypedArrayList.
     */
    public static class DealDesignation implements Parcelable {
        private String radius;
        private String designation;
        private String averagePrice;

        public String getRadius() {
            return radius;
        }

        public String getDesignation() {
            return designation;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        /**
         * Reads radius, designation and averagePrice in the same order writeToParcel writes them;
         * changing one order without the other shifts every value.
         */
        public DealDesignation(Parcel in) {
            radius = in.readString();
            designation = in.readString();
            averagePrice = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(radius);
            dest.writeString(designation);
            dest.writeString(averagePrice);
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list entry.
         */
        public static final Creator<DealDesignation> CREATOR = new Creator<DealDesignation>() {
            @Override
            public DealDesignation createFromParcel(Parcel in) {
                return new DealDesignation(in);
            }

            @Override
            public DealDesignation[] newArray(int size) {
                return new DealDesignation[size];
            }
        };
    }

    /**
     * Plain holder of dealer feature flags, filled by JSON binding or taken over from the Elastic
     * model. Primitive flags default to false when the JSON omits them; the two boxed ones can be
     * null and their getters map null to false.
     */
    public static class DealerFeatures {
        private boolean hasContactAtOnce;
        private boolean isHibernate;
        private boolean hasVideoChatRequest;
        private boolean hasRequestTradeIn;
        private boolean hasDealDesignation;
        private boolean hasMakeAnOffer;
        private boolean hasRequestPrice;
        private boolean hasRequestBestPrice;
        /**
         * Boxed so a missing key stays null instead of failing; hasHideDealerReviews() turns that
         * null into false.
         */
        private Boolean hasHideDealerReviews;
        private Boolean hasTradertraxxCombinedExperience;

        public boolean hasRequestBestPrice() {
            return hasRequestBestPrice;
        }

        public boolean isContactAtOnce() {
            return hasContactAtOnce;
        }

        public boolean isHibernate() {
            return isHibernate;
        }

        public boolean hasVideoChatRequest() {
            return hasVideoChatRequest;
        }

        public boolean isRequestPrice() {
            return hasRequestPrice;
        }

        public boolean isRequestTradeIn() {
            return hasRequestTradeIn;
        }

        /**
         * The only mutator here; it lets callers switch the trade-in option after loading, which
         * isRequestTradeIn on the outer class then reflects.
         */
        public void setIsRequestTradeIn(boolean value) {
            this.hasRequestTradeIn = value;
        }

        public boolean isDealDesignation() {
            return hasDealDesignation;
        }

        public boolean hasMakeAnOffer() {
            return hasMakeAnOffer;
        }

        public boolean hasHideDealerReviews() {
            return hasHideDealerReviews != null ? hasHideDealerReviews : false;
        }

        public boolean hasTradertraxxCombinedExperience() {
            return hasTradertraxxCombinedExperience != null ? hasTradertraxxCombinedExperience : false;
        }
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Needed for reflective creation such as JSON binding; with it, the "" initializers on model,
     * trim and classId take effect before any fields are set.
     */
    public RemoteVehicleModel(){

    }

    /**
     * Copies a search-index record field by field. Fields the index does not carry (such as
     * makeId, options, features, createDate, engineType, transmissionMake, dealDesignation,
     * isRequestBestPrice) keep their Java defaults or initializers.
     */
    public RemoteVehicleModel(ElasticVehicleModel ev) {
        this.id = ev.getId();
        this.photoUrl = ev.getPhotoUrl();
        this.photos = ev.getPhotos();
        this.className = ev.getClassName();
        this.categoryName = ev.getCategoryName();
        this.categories = ev.getCategories();
        this.make = ev.getMake();
        this.model = ev.getModel();
        this.trim = ev.getTrim();
        this.classId = ev.getClassId();
        this.year = ev.getYear();

        this.city = ev.getCity();
        this.state = ev.getState();
        this.zip = ev.getZip();
        this.latitude = ev.getLatitude();
        this.longitude = ev.getLongitude();
        this.distance = ev.getDistance();

        this.description = ev.getDescription();
        this.adVideos = ev.getAdVideos();
        this.price = ev.getPrice();

        this.leasePrice = ev.getLeasePrice();
        this.leaseDownPayment = ev.getLeaseDownPayment();
        this.leaseLength = ev.getLeaseLength();

        this.rentalFlag = ev.getRentalFlag();
        this.rentalPricePerDay = ev.getRentalPricePerDay();
        this.rentalPricePerWeek = ev.getRentalPricePerWeek();
        this.rentalPricePerMonth = ev.getRentalPricePerMonth();

        this.msrp = ev.getMsrp();
        this.percentReduction = ev.getPercentReduction();
        this.rebate = ev.getRebate();

        this.mileage = ev.getMileage();
        this.weight = ev.getWeight();

        this.engineSize = ev.getEngineSize();

        // Assigned only when present, so a null serial number leaves the field at its default.
        if (ev.getSerialNumber() != null) {
            this.manufacturerSerialNumber = ev.getSerialNumber();
        }

        // intValue() drops any fractional part before the value is stored as a float, so a source
        // value of 7.9 would be kept as 7.0, not rounded.
        if (ev.getHours() != null) {
            this.hours = (float) ev.getHours().intValue();
        }

        this.primaryColor = ev.getPrimaryColor();
        this.secondaryColor = ev.getSecondaryColor();
        this.movementType = ev.getMovementType();
        this.size = ev.getSize();
        this.length = ev.getLength();
        this.gross_vehicle_weight = ev.getGrossVehicleWeight();
        this.sleeping_capacity = ev.getSleepingCapacity();
        this.sleep_option = ev.getSleepOption();
        this.num_air_conditioners = ev.getNumAirConditioners();
        this.awnings = ev.getAwnings();
        this.slideouts = ev.getSlideouts();
        this.water_capacity = ev.getWaterCapacity();
        this.leveling_jacks = ev.getLevelingJacks();
        this.self_contained = ev.getSelfContained();
        this.floorPlanMediaId = ev.getFloorPlanMediaId();

        this.cabType = ev.getCabType();
        this.transmissionType = ev.getTransmissionType();
        this.transmissionSpeed = ev.getTransmissionSpeed();
        this.itemWeight = ev.getItemWeight();
        this.frontTireSize = ev.getFrontTireSize();
        this.rearTireSize = ev.getRearTireSize();
        this.treadDepth = ev.getTreadDepth();
        this.fuelTankSize = ev.getFuelTankSize();
        this.upfitCategoryName = ev.getUpfitCategoryName();
        this.upfitMakeName = ev.getUpfitMakeName();
        this.upfitModelName=ev.getUpfitModelName();
        this.fuelType=ev.getFuelType();
        this.driveTrain=ev.getDriveTrain();

        this.axles = ev.getAxles();
        this.rearAxles=ev.getRearAxles();
        this.suspension=ev.getSuspension();
        this.wheelBase=ev.getWheelBase();

        this.brakeType=ev.getBrakeType();
        this.maxHorsePower=ev.getMaxHorsePower();
        this.maxTorque=ev.getMaxTorque();
        this.engineManufacturer=ev.getEngineManufacturer();
        this.engineModel=ev.getEngineModel();

        this.exteriorColor=ev.getExteriorColor();
        this.interiorColor=ev.getInteriorColor();
        this.doors=ev.getDoors();

        this.isPremium = ev.isPremium();
        this.isTopPremium = ev.isTopPremium();
        this.adUrl = ev.getAdUrl();
        this.adType = ev.getAdType();
        this.dealerId = ev.getDealerId();
        this.phone = ev.getPhoneNumber();
        this.dealerName = ev.getDealerName();
        this.isMsrp = ev.isMsrp();
        this.hasInspectionReport = ev.hasInspectionReport();
        this.hasVinReport = ev.hasVinReport();
        this.priceDisclaimer = ev.getPriceDisclaimer();
        this.tagLine = ev.getTagLine();
        this.tagIcon = ev.getTagIcon();
        this.condition = ev.getCondition();
        this.stockNumber = ev.getStockNumber();
        this.dealerFeatures = ev.getDealerFeatures();

        // A dealer record is built only for a non-zero dealer id. With id 0 dealerInfo stays null,
        // getSellerType reports a private seller, and the dealer getters (logo, city, address,
        // text number) return null, or "" for the website.
        if(ev.getDealerId() != 0) {
            this.dealerInfo = new RemoteDealerModel();
            this.dealerInfo.setId(ev.getDealerId() );
            this.dealerInfo.setName( ev.getDealerName() );
            this.dealerInfo.setAddress1( ev.getAddress() );
            this.dealerInfo.setPhone(ev.getDealerPhone() );
            this.dealerInfo.setLogoUrl( ev.getDealerLogo() );
            this.dealerInfo.setWebsite( ev.getDealerWebsite() );
            this.dealerInfo.setCity( ev.getDealerCity() );
            this.dealerInfo.setState( ev.getDealerState() );
            this.dealerInfo.setZip( ev.getDealerZipcode() );
            this.dealerInfo.setLatitude(ev.getDealerLatitude());
            this.dealerInfo.setLongitude(ev.getDealerLongitude());
            this.dealerInfo.setPhones(ev.getPhones());
        }

        this.dealerVideos = ev.getDealerVideos();
    }

    /**
     * Returns the explicit photoUrl when it is non-empty, otherwise the URL of the first entry in
     * photos, otherwise null. For example, photoUrl "" with two photos yields photos[0]'s URL, and
     * with no photos it yields null.
     */
    @Override
    public String getPhotoUrl() {
        if(this.photoUrl != null && this.photoUrl.length() > 0) {
            return this.photoUrl;
        }

        if(this.photos == null || this.photos.size() == 0) {
            return null;
        }

        return this.photos.get(0).getUrl();
    }

    @Override
    public double getPrice() {
        return this.price;
    }

    @Override
    public double getLeasePrice() {return this.leasePrice;}

    @Override
    public double getLeaseDownPayment() {
        return this.leaseDownPayment;
    }

    @Override
    public int getLeaseLength() {
        return this.leaseLength;
    }

    @Override
    public String getRentalFlag() {
        return this.rentalFlag;
    }

    @Override
    public double getRentalPricePerDay() {
        return this.rentalPricePerDay;
    }

    @Override
    public double getRentalPricePerWeek() {
        return this.rentalPricePerWeek;
    }

    @Override
    public double getRentalPricePerMonth() {
        return this.rentalPricePerMonth;
    }

    @Override
    public String getMsrp() {
        return this.msrp;
    }

    @Override
    public double getPercentReduction() {
        return this.percentReduction;
    }

    @Override
    public double getRebate() {
        return this.rebate;
    }

    @Override
    public String getPhoneNumber() {
        return this.phone;
    }

    /**
     * The text number lives only on the dealer record, so private-seller listings return null.
     */
    @Override
    public String getTextNumber() {
        return this.dealerInfo == null ? null : this.dealerInfo.getTextNumber();
    }

    @Override
    public String getStockNumber() {
        return stockNumber;
    }

    @Override
    public int getMileage() {
        return mileage;
    }

    /**
     * Math.round on a Float returns an int, half rounding up: 12.5f becomes 13 and 12.4f becomes
     * 12; null stays null.
     */
    @Override
    public Integer getHours() {
        return hours != null ? Math.round(hours) : null;
    }

    @Override
    public String getCabType() {
        return cabType;
    }

    @Override
    public List<Photo> getPhotos() {
        return photos;
    }

    @Override
    public List<Video> getAdVideos() {
        return this.adVideos;
    }

    @Override
    public List<Video> getDealerVideos() {
        return this.dealerVideos;
    }

    @Override
    public List<String> getOptions() {
        return options;
    }

    @Override
    public List<String> getCategories() {
        return this.categories;
    }

    @Override
    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * Prefixes the year only when it is positive. With year 2015, make "Ford" and model "F-150"
     * this gives "2015 Ford F-150"; with year 0 it gives "Ford F-150". A null make or model is
     * printed as the text "null". Locale.US keeps the year in ASCII digits.
     */
    @Override
    public String getYearMakeModel() {
        if(year > 0)
            return String.format(Locale.US, "%d %s %s", year, make, model);

        return String.format(Locale.US, "%s %s", make, model);
    }

    /**
     * Formats "City, State" from a trimmed city, or returns state alone when city is null or
     * blank. For example, "  dallas " becomes "dallas" after trimming, then goes through
     * capitalizeString because it is all lower case.
     */
    @Override
    public String getLocation() {
        if(this.city != null && this.city.trim().length() > 0) {
            String city = this.city.trim();

            // The commons-lang3 check is false for any character that is not a lower-case letter,
            // spaces included, so a multi-word value such as "el paso" is left unchanged.
            if (StringUtils.isAllLowerCase(city)){
                city = com.OBRERIO.traderonline.util.StringUtils.capitalizeString(city);
            }

            return String.format("%s, %s", city, this.state);
        }

        return this.state;
    }

    @Override
    public Double getDistance() {
        return this.distance;
    }

    @Override
    public String getZip() {
        return this.zip;
    }

    /**
     * Maps the 0.0 default to null so callers can skip the map; a true coordinate of exactly 0.0
     * is reported as missing as well.
     */
    @Override
    public Double getLatitude() {
        return this.latitude != 0.0 ? this.latitude : null;
    }

    @Override
    public Double getLongitude() {
        return this.longitude != 0.0 ? this.longitude : null;
    }

    @Override
    public String getAdUrl() {
        return adUrl;
    }

    @Override
    public long getCreateDate() {
        return createDate;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getState() {
        return this.state;
    }

    /**
     * Prefers the explicit categoryName; if that is null, the first entry of categories is used;
     * an empty or null list gives null.
     */
    @Override
    public String getCategoryName() {
        if (this.categoryName != null){
            return this.categoryName;
        } else if(this.getCategories() != null && this.getCategories().size() > 0) {
            return this.getCategories().get(0);
        }

        return null;
    }

    @Override
    public String getMake() {
        return this.make;
    }

    @Override
    public String getMakeId() {
        return this.makeId;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getClassId() {
        return this.classId;
    }

    /**
     * Dealer getters read through dealerInfo, which is null for private sellers and for records
     * whose source gave no dealer object.
     */
    @Override
    public String getDealerLogo() {
        return this.dealerInfo == null ? null : this.dealerInfo.getLogoUrl();
    }

    @Override
    public String getDealerWebsite() {
        // Unlike the other dealer getters, this one returns "" rather than null when there is no
        // dealer record.
        return this.dealerInfo == null ? "" : this.dealerInfo.getWebsite();
    }

    @Override
    public String getDealerCity() {
        return this.dealerInfo == null ? null : this.dealerInfo.getCity();
    }

    @Override
    public String getDealerState() {
        return this.dealerInfo == null ? null : this.dealerInfo.getState();
    }

    @Override
    public String getDealerZipcode() {
        return this.dealerInfo == null ? null : this.dealerInfo.getZip();
    }

    @Override
    public String getTrim() {
        return this.trim;
    }

    @Override
    public int getYear() {
        return this.year;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public int getSellerType() {
        // 1 for private sellers (no dealer), 0 for dealers
        return this.dealerId==0 ? 1 : 0;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public String getSerialNumber(){
        return this.manufacturerSerialNumber;
    }

    /**
     * Returns "premier" whenever isPremium() is true, which covers both the stored flag and a
     * featured feature id; otherwise it returns "".
     */
    @Override
    public String getAdTier() {
        String ad_tier = "";

        if(this.isPremium()) {
            ad_tier = "premier";
        }

        return ad_tier;
    }

    @Override
    public String getAdType() {
        return this.adType;
    }

    @Override
    public long getDealerId() {
        return dealerId;
    }

    @Override
    public String getDealerName() {
        return dealerName;
    }

    /**
     * The trade-in, hibernate and video-chat answers need a DealerFeatures object; a null object
     * gives false.
     */
    @Override
    public boolean isRequestTradeIn() {
        return dealerFeatures != null && dealerFeatures.isRequestTradeIn();
    }

    @Override
    public boolean isHibernate() {
        return dealerFeatures != null && dealerFeatures.isHibernate();
    }

    @Override
    public boolean hasVideoChatRequest() {
        return dealerFeatures != null && dealerFeatures.hasVideoChatRequest();
    }

    /**
     * Reads this listing's own flag, not DealerFeatures.hasRequestBestPrice, and isMakeAnOffer
     * depends on it.
     */
    @Override
    public boolean isRequestBestPrice() {
        return isRequestBestPrice;
    }

    /**
     * An offer is allowed only when the dealer has the make-an-offer feature, the price is above
     * zero and best-price requests are off. A listing marked new ("N") also needs a model year
     * before the current calendar year (default time zone). So a new car of last year's model
     * qualifies, while a new car of this year's or next year's model does not; any condition other
     * than "N" passes the year test.
     */
    @Override
    public boolean isMakeAnOffer() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        return this.dealerFeatures != null && this.dealerFeatures.hasMakeAnOffer() && this.getPrice() > 0.0
                && !this.isRequestBestPrice() && (this.getYear() < currentYear || !"N".equals(this.getCondition()));
    }

    @Override
    public boolean hasHideDealerReviews() {
        return this.dealerFeatures != null && this.dealerFeatures.hasHideDealerReviews();
    }

    @Override
    public boolean hasTradertraxxCombinedExperience() {
        return dealerFeatures != null && dealerFeatures.hasTradertraxxCombinedExperience();
    }

    /**
     * Needs both the dealer flag and a non-null list; an empty list still counts as active.
     */
    @Override
    public boolean isDealDesignation() {
        return dealerFeatures != null && dealerFeatures.isDealDesignation() && dealDesignation != null;
    }

    @Override
    public List<DealDesignation> getDealDesignation() {
        return dealDesignation;
    }

    /**
     * Empty and null IDs both come back as null, so callers only need a null check.
     */
    @Override
    public String getFloorPlanMediaId() {
        if (this.floorPlanMediaId != null && !this.floorPlanMediaId.isEmpty()){
            return this.floorPlanMediaId;
        } else {
            return null;
        }
    }

    public RemoteDealerModel getDealerInfo() {
        return this.dealerInfo;
    }

    @Override
    public String getAddress() {
        return dealerInfo == null ? null : dealerInfo.getAddress1();
    }

    /**
     * Builds the label-to-value spec table in display order, since LinkedHashMap keeps insertion
     * order. Text fields are added only when non-null and non-empty, numeric ones only above their
     * thresholds, and a few text fields also treat "0" as absent.
     */
    @Override
    public LinkedHashMap<String, String> getExtraFields() {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        if (!"".equals( primaryColor ) && primaryColor != null )
            fields.put( "Primary Color", primaryColor );
        if (!"".equals( secondaryColor ) && secondaryColor != null )
            fields.put( "Secondary Color", secondaryColor );
        if (!"".equals( engineType ) && engineType != null )
            fields.put( "Engine Type", engineType);
        if (!"".equals( maxHorsePower ) && maxHorsePower != null )
            fields.put( "Max Horse Power", maxHorsePower);
        if (!"".equals( maxTorque ) && maxTorque != null )
            fields.put( "Max Torque", maxTorque);
        if (!"".equals( fuelType ) && fuelType != null )
            fields.put( "Fuel Type", fuelType);
        if (!"".equals( axles ) && axles != null )
            fields.put( "Axles", axles);
        if (!"".equals( rearAxles ) && rearAxles != null )
            fields.put( "Rear Axles", rearAxles);
        if (!"".equals( suspension ) && suspension != null )
            fields.put( "Suspension", suspension);
        if (!"".equals( wheelBase ) && wheelBase != null )
            fields.put( "Wheelbase", wheelBase);
        if (!"".equals( brakeType ) && brakeType != null )
            fields.put( "Brake Type", brakeType);
        if (!"".equals( stockNumber ) && stockNumber != null )
            fields.put( "Stock Number", stockNumber);
        // The label comes from a string resource via ResUtil, so it follows the app's resources
        // instead of a fixed English key.
        if (!"".equals( manufacturerSerialNumber ) && manufacturerSerialNumber != null ) {
            String manufacturerSerialNumberLabelText = ResUtil.getInstance().getString(R.string.manufacturerSerialNumberLabelText);
            fields.put( manufacturerSerialNumberLabelText, manufacturerSerialNumber);
        }
        if (!"".equals( driveTrain ) && driveTrain != null )
            fields.put( "Drive Train", driveTrain);
        if (!"".equals( engineManufacturer ) && engineManufacturer != null )
            fields.put( "Engine Manufacturer", engineManufacturer);
        if (!"".equals( engineModel ) && engineModel != null )
            fields.put( "Engine Model", engineModel);
        // Appends the unit label from resources unless the stored text already contains it, so a
        // value that carries the unit is not doubled, while a bare number gains it.
        if (!"".equals( engineSize ) && engineSize != null ) {

            String engineSizeLabelText = ResUtil.getInstance().getString(R.string.engineSizeLabelText);
            String engineSizeText = engineSize;
            if (!engineSizeText.contains(engineSizeLabelText)) {
                engineSizeText += engineSizeLabelText;
            }
            fields.put( "Engine Size", engineSizeText);
        }
        if (!"".equals( transmissionMake ) && transmissionMake != null )
            fields.put( "Transmission Make", transmissionMake);
        if (!"".equals( transmissionSpeed ) && transmissionSpeed != null )
            fields.put( "Transmission Speed", transmissionSpeed);
        if (!"".equals( transmissionType ) && transmissionType != null )
            fields.put( "Transmission Type", transmissionType);
        // Writes the "Weight" key; the numeric weight check below reuses that key, so when both
        // apply the numeric value replaces this text but keeps this first position in the map.
        if (!"".equals( itemWeight ) && itemWeight != null )
            fields.put( "Weight", itemWeight);
        if (!"".equals( frontTireSize ) && frontTireSize != null )
            fields.put( "Front Tire Size", frontTireSize);
        if (!"".equals( rearTireSize ) && rearTireSize != null )
            fields.put( "Rear Tire Size", rearTireSize);
        if (!"".equals( treadDepth ) && treadDepth != null )
            fields.put( "Tread Depth", treadDepth);
        if (!"".equals( fuelTankSize ) && fuelTankSize != null )
            fields.put( "Fuel Tank Size", fuelTankSize);
        if (!"".equals( upfitCategoryName ) && upfitCategoryName != null )
            fields.put( "Upfit Body Type", upfitCategoryName);
        if (!"".equals( upfitMakeName ) && upfitMakeName != null )
            fields.put( "Upfit Make", upfitMakeName);
        if (!"".equals( upfitModelName ) && upfitModelName != null )
            fields.put( "Upfit Model", upfitModelName);
        // Values of 100 or less, including the 0 default, are not shown. For example, weight 4800
        // shows as "4800" with no grouping separators.
        if (weight > 100)
            fields.put( "Weight", String.valueOf(weight) );
        if (!"".equals(exteriorColor) && exteriorColor != null){
            fields.put("Color", exteriorColor);
        }
        if (!"".equals(interiorColor) && interiorColor != null){
            fields.put("Interior Color", interiorColor);
        }
        // "0" counts as no value, so a listing with doors "0" shows no Doors row.
        if (doors != null && !doors.equals("") && !doors.equals("0")){
            fields.put("Doors", doors);
        }
        // The pattern has no decimal places, so the value is rounded and grouped using the default
        // locale's symbols: 12345.0 gives "12,345" in a US locale.
        if (hours != null && (hours != 0)) {
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String formattedHours = formatter.format(hours);
            fields.put("Hours", formattedHours);
        }
        if (movementType != null && !movementType.equals("")){
            fields.put("Movement Type", movementType);
        }
        if (size != null && !size.equals("")){
            fields.put("Size", size);
        }
        // Shown as a raw integer, while the weight, sleeping and slide-out counts below go through
        // the default-locale NumberFormat: 26000 becomes "26,000" in a US locale.
        if (length > 0){
            fields.put("Length", String.valueOf(length));
        }
        if (gross_vehicle_weight > 0){
            fields.put("Gross Vehicle Weight", NumberFormat.getInstance().format(gross_vehicle_weight));
        }
        if (sleeping_capacity > 0){
            fields.put("Sleeping Capacity", NumberFormat.getInstance().format(sleeping_capacity));
        }
        if (sleep_option != null && !sleep_option.equals("")){
            fields.put("Sleep Options", sleep_option);
        }
        // Like doors and awnings, "0" air conditioners is treated as absent.
        if (num_air_conditioners != null && !num_air_conditioners.equals("")
                && !num_air_conditioners.equals("0")){
            fields.put("Air Conditioners", num_air_conditioners);
        }
        if (awnings != null && !awnings.equals("") && !awnings.equals("0")){
            fields.put("Awnings", awnings);
        }
        if (slideouts > 0){
            fields.put("Slide Outs", NumberFormat.getInstance().format(slideouts));
        }
        if (water_capacity != null && !water_capacity.equals("")){
            fields.put("Water Capacity", water_capacity);
        }
        if (leveling_jacks != null && !leveling_jacks.equals("")){
            fields.put("Leveling Jacks", leveling_jacks);
        }
        if (self_contained != null && !self_contained.equals("")){
            fields.put("Self Contained", self_contained);
        }
        return fields;
    }

    @Override
    public boolean isMsrp() {
        return this.isMsrp;
    }

    @Override
    public boolean hasInspectionReport() {return hasInspectionReport;}

    @Override
    public boolean hasVinReport() {return hasVinReport;}

    /**
     * True when the stored flag is set, or when any feature id equals an entry of the featured_ids
     * string array resource. With no features, or none matching, it returns false.
     */
    @Override
    public boolean isPremium() {
        if(this.isPremium)
            return true;

        if(this.getFeatures() != null) {
            for(Feature feature : this.getFeatures()) {
                String feature_id = feature.getId();
                // The resource array is fetched through ResUtil, so this check needs ResUtil to be
                // usable at call time.
                List<String> featured_feature_ids = new ArrayList<>(Arrays.asList(ResUtil.getInstance().getStringArray( R.array.featured_ids)));

                for(String featured_feature_id : featured_feature_ids) {
                    if(featured_feature_id.equals(feature_id))
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isTopPremium() {
        return this.isTopPremium;
    }

    @Override
    public String getPriceDisclaimer() {
        return this.priceDisclaimer;
    }

    @Override
    public String getTagLine() {
        return this.tagLine;
    }

    @Override
    public String getTagIcon() {
        return this.tagIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back in the same
     * sequence; a field added to one side must go in the same position on the other. Null lists
     * written with writeTypedList or writeStringList come back as null from the matching create
     * calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(year);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeLong(dealerId);
        // The dealer record is written as a nested Parcelable, which the reader rebuilds using
        // RemoteDealerModel's class loader.
        dest.writeParcelable(dealerInfo, flags);
        dest.writeString(dealerName);
        dest.writeString(phone);
        dest.writeString(zip);
        // A leading 0 or 1 marks whether a distance follows, because a Parcel cannot hold a null
        // double directly.
        if (distance == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(distance);
        }
        // Booleans go in as single bytes, 1 for true, and are read back as "not 0".
        dest.writeByte((byte) (isMsrp ? 1 : 0));
        dest.writeByte((byte) (isPremium ? 1 : 0));
        dest.writeString(priceDisclaimer);
        dest.writeString(tagLine);
        dest.writeString(tagIcon);
        dest.writeString(adUrl);
        dest.writeString(adType);
        dest.writeString(className);
        dest.writeString(categoryName);
        dest.writeString(make);
        dest.writeString(makeId);
        dest.writeString(model);
        dest.writeString(trim);
        dest.writeString(classId);
        dest.writeString(description);
        dest.writeString(condition);
        dest.writeTypedList(photos);
        dest.writeString(photoUrl);
        dest.writeTypedList(adVideos);
        dest.writeTypedList(dealerVideos);
        dest.writeTypedList(features);
        dest.writeStringList(options);
        dest.writeStringList(categories);
        dest.writeDouble(price);

        dest.writeDouble(leasePrice);
        dest.writeDouble(leaseDownPayment);
        dest.writeInt(leaseLength);

        dest.writeString(rentalFlag);
        dest.writeDouble(rentalPricePerDay);
        dest.writeDouble(rentalPricePerWeek);
        dest.writeDouble(rentalPricePerMonth);

        dest.writeString(msrp);
        dest.writeDouble(percentReduction);
        dest.writeDouble(rebate);

        dest.writeInt(mileage);
        dest.writeString(cabType);
        dest.writeLong(createDate);
        dest.writeString(primaryColor);
        dest.writeString(secondaryColor);
        dest.writeString(engineSize);
        dest.writeString(engineType);
        dest.writeString(maxHorsePower);
        dest.writeString(maxTorque);
        dest.writeString(fuelType);
        dest.writeString(axles);
        dest.writeString(rearAxles);
        dest.writeString(suspension);
        dest.writeString(wheelBase);

        dest.writeString(brakeType);
        dest.writeString(stockNumber);
        dest.writeString(manufacturerSerialNumber);
        dest.writeString(driveTrain);
        dest.writeString(engineManufacturer);
        dest.writeString(engineModel);
        dest.writeString(transmissionMake);
        dest.writeString(transmissionSpeed);
        dest.writeString(transmissionType);

        dest.writeString(itemWeight);
        dest.writeString(frontTireSize);
        dest.writeString(rearTireSize);
        dest.writeString(treadDepth);
        dest.writeString(fuelTankSize);
        dest.writeString(upfitCategoryName);
        dest.writeString(upfitMakeName);
        dest.writeString(upfitModelName);
        dest.writeInt(weight);

        dest.writeString(exteriorColor);
        dest.writeString(interiorColor);
        dest.writeString(doors);
        // Same presence marker as distance, but the value is rounded to an int first, so 7.5 hours
        // arrives as 8.0.
        if (hours == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(Math.round(hours));
        }
        dest.writeString(movementType);
        dest.writeString(size);
        dest.writeInt(length);
        dest.writeInt(gross_vehicle_weight);
        dest.writeInt(sleeping_capacity);
        dest.writeString(sleep_option);
        dest.writeString(num_air_conditioners);
        dest.writeString(awnings);
        dest.writeInt(slideouts);
        dest.writeString(water_capacity);
        dest.writeString(leveling_jacks);
        dest.writeString(self_contained);
        dest.writeString(floorPlanMediaId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // Written last with the two flag bytes after it, matching the tail of the Parcel
        // constructor.
        dest.writeTypedList(dealDesignation);
        dest.writeByte((byte) (isRequestBestPrice ? 1 : 0));
        dest.writeByte((byte) (hasVinReport ? 1 : 0));
    }

    /**
     * Entry point that Parcel readers use; it hands off to the private constructor, which can only
     * read data laid out by writeToParcel.
     */
    public static final Creator<RemoteVehicleModel> CREATOR = new Creator<RemoteVehicleModel>() {
        @Override
        public RemoteVehicleModel createFromParcel(Parcel in) {
            return new RemoteVehicleModel(in);
        }

        @Override
        public RemoteVehicleModel[] newArray(int size) {
            return new RemoteVehicleModel[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read. One missing or extra read shifts every later field and
     * can throw or misassign values.
     */
    private RemoteVehicleModel(Parcel in) {
        id = in.readLong();
        year = in.readInt();
        city = in.readString();
        state = in.readString();
        dealerId = in.readLong();
        dealerInfo = in.readParcelable(RemoteDealerModel.class.getClassLoader());
        dealerName = in.readString();
        phone = in.readString();
        zip = in.readString();
        // Reads the presence flag written for distance; only 1 means a double follows, anything
        // else leaves distance null.
        if (in.readInt() == 1) {
            distance = in.readDouble();
        } else {
            distance = null;
        }
        isMsrp = in.readByte() != 0;
        isPremium = in.readByte() != 0;
        priceDisclaimer = in.readString();
        tagLine = in.readString();
        tagIcon = in.readString();
        adUrl = in.readString();
        adType = in.readString();
        className = in.readString();
        categoryName = in.readString();
        make = in.readString();
        makeId = in.readString();
        model = in.readString();
        trim = in.readString();
        classId = in.readString();
        description = in.readString();
        condition = in.readString();
        // Each typed list is rebuilt through its element type's CREATOR, and must be read in the
        // same order the lists were written.
        photos = in.createTypedArrayList(Photo.CREATOR);
        photoUrl = in.readString();
        adVideos = in.createTypedArrayList(Video.CREATOR);
        dealerVideos = in.createTypedArrayList(Video.CREATOR);
        features = in.createTypedArrayList(Feature.CREATOR);
        options = in.createStringArrayList();
        categories = in.createStringArrayList();
        price = in.readDouble();

        leasePrice = in.readDouble();
        leaseDownPayment = in.readDouble();
        leaseLength = in.readInt();

        rentalFlag = in.readString();
        rentalPricePerDay = in.readDouble();
        rentalPricePerWeek = in.readDouble();
        rentalPricePerMonth = in.readDouble();

        msrp = in.readString();
        percentReduction = in.readDouble();
        rebate = in.readDouble();

        mileage = in.readInt();
        cabType = in.readString();
        createDate = in.readLong();

        primaryColor = in.readString();
        secondaryColor = in.readString();
        engineSize = in.readString();
        engineType = in.readString();
        maxHorsePower = in.readString();
        maxTorque = in.readString();
        fuelType = in.readString();
        axles = in.readString();
        rearAxles = in.readString();
        suspension = in.readString();
        wheelBase = in.readString();
        brakeType = in.readString();
        stockNumber = in.readString();
        manufacturerSerialNumber = in.readString();
        driveTrain = in.readString();
        engineManufacturer = in.readString();
        engineModel = in.readString();
        transmissionMake = in.readString();
        transmissionSpeed = in.readString();
        transmissionType = in.readString();

        itemWeight = in.readString();
        frontTireSize = in.readString();
        rearTireSize = in.readString();
        treadDepth = in.readString();
        fuelTankSize = in.readString();
        upfitCategoryName = in.readString();
        upfitMakeName = in.readString();
        upfitModelName = in.readString();
        weight = in.readInt();

        exteriorColor = in.readString();
        interiorColor = in.readString();
        doors = in.readString();
        // Hours come back as a whole number stored in the Float, as written after rounding.
        if (in.readInt() == 1) {
            hours = (float)in.readInt();
        } else {
            hours = null;
        }
        movementType = in.readString();
        size = in.readString();
        length = in.readInt();
        gross_vehicle_weight = in.readInt();
        sleeping_capacity = in.readInt();
        sleep_option = in.readString();
        num_air_conditioners = in.readString();
        awnings = in.readString();
        slideouts = in.readInt();
        water_capacity = in.readString();
        leveling_jacks = in.readString();
        self_contained = in.readString();
        floorPlanMediaId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Reads the designation list with DealDesignation.CREATOR; the two flag bytes after it
        // must stay in the order they were written.
        dealDesignation = in.createTypedArrayList(DealDesignation.CREATOR);
        isRequestBestPrice = in.readByte() != 0;
        hasVinReport = in.readByte() != 0;
    }
}
