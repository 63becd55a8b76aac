/*
 * Stores a saved vehicle listing as a Realm row and returns it through the VehicleModel interface,
 * so callers can read a saved listing the same way as the model it was copied from. The copying
 * constructor takes a one-time snapshot of the values this class keeps, and most getters return
 * those values unchanged. Members for data it does not keep, such as photos, videos, features,
 * options and coordinates, return null or false. A few results are derived from stored fields: the
 * year-make-model and location strings, the seller type from dealerId, and the ad tier from
 * isPremium. syncedWithMyt is not copied from the source and changes only through its setter.
 */
package com.OBRERIO.traderonline.data.savedlistings.local;

import com.OBRERIO.traderonline.data.model.Feature;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.Video;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class LocalSavedListingModel extends RealmObject implements VehicleModel {

    /**
     * Realm primary key. copyToRealmOrUpdate matches on it, so saving a listing with the same id
     * again overwrites the existing row instead of adding a second one. Deletes and isSaved also
     * query by this field under the name "id".
     */
    @PrimaryKey
    private long id;

    private String photoUrl;
    /**
     * className, categoryName, classId, dealerName and dealerAddress are copied from the source
     * model by the copying constructor.
     */
    private String className;
    private String categoryName;
    private String make;
    private String model;
    private String classId;

    private int year;
    private String city;
    private String state;
    private String zip;
    /**
     * Boxed so that a source without a distance stays null when stored, instead of turning into 0.
     */
    private Double distance;
    private String dealerLogo;
    private String dealerWebsite;
    private String trim;
    private String description;
    private double price;
    private double percentReduction;
    private double leasePrice;
    private double leaseDownPayment;
    private int leaseLength;
    private String rentalFlag;
    private double rentalPricePerDay;
    private double rentalPricePerWeek;
    private double rentalPricePerMonth;
    private String msrp;
    private double rebate;
    private boolean isRequestTradeIn;
    private boolean hasTradertraxxCombinedExperience;

    private String phone;
    private int mileage;
    /**
     * Boxed for the same reason as distance: a missing hours value is kept as null rather than 0.
     */
    private Integer hours;
    private String cabType;
    private boolean isPremium;
    private boolean isTopPremium;

    private String adUrl;
    private String adType;

    private long dealerId;
    /**
     * Filled from getCreateDate() and returned by getCreateDate(), so the stored name and the
     * interface name differ.
     */
    private long createdAt;

    private String dealerName;
    private String dealerAddress;
    private boolean isMsrp;
    private String priceDisclaimer;

    private String tagLine;
    private String tagIcon;
    private String condition;

    /**
     * The copying constructor does not set this, so every new snapshot starts as false until
     * setSyncedWithMyt is called.
     */
    private boolean syncedWithMyt;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back,
     * for example in copyFromRealm.
     */
    public LocalSavedListingModel() {
    }

    /**
     * Copies values once, so later changes to the source do not reach this object. The source must
     * be non-null, because every line dereferences it. Some names are remapped: phone comes from
     * getPhoneNumber(), dealerAddress from getAddress(), and createdAt from getCreateDate().
     * Values such as deal designations, photos or features are not copied, and their getters here
     * return null or false.
     */
    public LocalSavedListingModel(final VehicleModel searchableListingModel) {
        this.id = searchableListingModel.getId();

        this.photoUrl = searchableListingModel.getPhotoUrl();
        this.className = searchableListingModel.getClassName();
        this.categoryName = searchableListingModel.getCategoryName();
        this.make = searchableListingModel.getMake();
        this.model = searchableListingModel.getModel();
        this.trim = searchableListingModel.getTrim();

        this.year = searchableListingModel.getYear();
        this.city = searchableListingModel.getCity();
        this.state = searchableListingModel.getState();
        this.zip = searchableListingModel.getZip();
        this.distance = searchableListingModel.getDistance();
        this.description = searchableListingModel.getDescription();

        this.price = searchableListingModel.getPrice();
        this.leasePrice = searchableListingModel.getLeasePrice();
        this.leaseDownPayment = searchableListingModel.getLeaseDownPayment();
        this.leaseLength = searchableListingModel.getLeaseLength();

        this.rentalFlag = searchableListingModel.getRentalFlag();
        this.rentalPricePerDay = searchableListingModel.getRentalPricePerDay();
        this.rentalPricePerWeek = searchableListingModel.getRentalPricePerWeek();
        this.rentalPricePerMonth = searchableListingModel.getRentalPricePerMonth();

        this.isRequestTradeIn = searchableListingModel.isRequestTradeIn();
        this.msrp = searchableListingModel.getMsrp();
        this.percentReduction = searchableListingModel.getPercentReduction();
        this.rebate = searchableListingModel.getRebate();
        this.hasTradertraxxCombinedExperience = searchableListingModel.hasTradertraxxCombinedExperience();

        this.mileage = searchableListingModel.getMileage();
        // Copies the boxed value directly, so a null from the source stays null.
        this.hours = searchableListingModel.getHours();

        this.cabType = searchableListingModel.getCabType();

        this.isPremium = searchableListingModel.isPremium();
        this.isTopPremium = searchableListingModel.isTopPremium();
        this.createdAt = searchableListingModel.getCreateDate();

        this.adUrl = searchableListingModel.getAdUrl();
        this.adType = searchableListingModel.getAdType();

        this.dealerId = searchableListingModel.getDealerId();
        this.dealerName = searchableListingModel.getDealerName();
        // getAddress() on this class returns this field, so the address round-trips under the same
        // interface method.
        this.dealerAddress = searchableListingModel.getAddress();
        this.classId = searchableListingModel.getClassId();

        this.phone = searchableListingModel.getPhoneNumber();

        this.dealerLogo = searchableListingModel.getDealerLogo();
        this.dealerWebsite = searchableListingModel.getDealerWebsite();
        this.isMsrp = searchableListingModel.isMsrp();
        this.priceDisclaimer = searchableListingModel.getPriceDisclaimer();

        this.tagLine = searchableListingModel.getTagLine();
        this.tagIcon = searchableListingModel.getTagIcon();
        this.condition = searchableListingModel.getCondition();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean isTopPremium() {
        return isTopPremium;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public double getPrice() {
        return price;
    }

    public double getLeasePrice() {
        return leasePrice;
    }

    public double getLeaseDownPayment() {
        return leaseDownPayment;
    }

    public int getLeaseLength() {
        return leaseLength;
    }

    public String getRentalFlag() {
        return rentalFlag;
    }

    public double getRentalPricePerDay() {
        return rentalPricePerDay;
    }

    public double getRentalPricePerWeek() {
        return rentalPricePerWeek;
    }

    public double getRentalPricePerMonth() {
        return rentalPricePerMonth;
    }

    public String getMsrp() {
        return msrp;
    }

    @Override
    public double getPercentReduction() {
        return percentReduction;
    }

    @Override
    public double getRebate() {
        return rebate;
    }

    @Override
    public String getPhoneNumber() {
        return phone;
    }

    @Override
    public int getMileage() {
        return mileage;
    }

    @Override
    public Integer getHours() {
        return hours;
    }

    @Override
    public String getCabType() {
        return cabType;
    }

    /**
     * A positive year is the only condition for the year prefix. For example, year 2019, make
     * "Ford" and model "F-150" give "2019 Ford F-150". Year 0 gives "Ford F-150".
     */
    @Override
    public String getYearMakeModel() {
        if(this.year > 0) {
            return String.format(Locale.US, "%d %s %s", this.year, this.make, this.model);
        } else {
            return String.format(Locale.US, "%s %s", this.make, this.model);
        }
    }

    /**
     * Only a city that is non-null and not blank gets a prefix, and it is trimmed first. For
     * example, city "  Austin " and state "TX" give "Austin, TX". A city of "   " gives just "TX".
     * If the city is missing, the state is returned as stored, even when it is null.
     */
    @Override
    public String getLocation() {
        if (city != null && city.trim().length() > 0) {
            return String.format("%s, %s", city.trim(), state);
        } else {
            return state;
        }
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public String getZip() {
        return zip;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdType() {
        return adType;
    }

    @Override
    public long getCreateDate() {
        return createdAt;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getMake() {
        return make;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getClassId() {
        return classId;
    }

    /**
     * Deal designations are not stored, so this always returns null, and isDealDesignation below
     * always returns false. Callers reading a saved listing must handle the null list.
     */
    @Override
    public List<RemoteVehicleModel.DealDesignation> getDealDesignation() {
        return null;
    }

    @Override
    public boolean isDealDesignation() {
        return false;
    }

    @Override
    public String getDealerLogo() {
        return dealerLogo;
    }

    @Override
    public String getDealerWebsite() {
        return dealerWebsite;
    }

    @Override
    public String getTrim() {
        return trim;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Not stored. Like the other list getters in this class (features, options, photos, videos),
     * this returns null rather than an empty list.
     */
    @Override
    public List<String> getCategories() {
        return null;
    }

    @Override
    public int getSellerType() {
        // 1 when there is no dealer (private seller), 0 otherwise
        return getDealerId() == 0 ? 1 : 0;
    }

    @Override
    public boolean hasInspectionReport() {
        return false;
    }

    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public List<Feature> getFeatures() {
        return null;
    }

    @Override
    public boolean hasVinReport() {
        return false;
    }

    @Override
    public String getSerialNumber() {
        return null;
    }

    @Override
    public String getStockNumber() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return null;
    }

    @Override
    public long getDealerId() {
        return dealerId;
    }

    @Override
    public String getDealerName() {
        return dealerName;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public boolean isRequestTradeIn() {
        return isRequestTradeIn;
    }

    @Override
    public boolean hasTradertraxxCombinedExperience() {
        return hasTradertraxxCombinedExperience;
    }

    @Override
    public List<Photo> getPhotos() {
        return null;
    }

    @Override
    public List<Video> getAdVideos() {
        return null;
    }

    /**
     * Dealer city, state and zip are not kept separately. Only the combined dealerAddress is
     * stored, and it comes back through getAddress().
     */
    @Override
    public String getDealerCity() {
        return null;
    }

    @Override
    public String getDealerState() {
        return null;
    }

    @Override
    public String getDealerZipcode() {
        return null;
    }

    @Override
    public List<Video> getDealerVideos() {
        return null;
    }

    @Override
    public String getAddress() {
        return dealerAddress;
    }

    /**
     * Coordinates are not stored, so both latitude and longitude are always null for a saved
     * listing.
     */
    @Override
    public Double getLatitude() {
        return null;
    }

    @Override
    public Double getLongitude() {
        return null;
    }

    @Override
    public String getMakeId() {
        return null;
    }

    @Override
    public boolean isHibernate() {
        return false;
    }

    @Override
    public boolean isMakeAnOffer() {
        return false;
    }

    @Override
    public boolean hasHideDealerReviews() {
        return false;
    }

    @Override
    public boolean isRequestBestPrice() {
        return false;
    }

    @Override
    public String getFloorPlanMediaId() {
        return null;
    }

    @Override
    public LinkedHashMap<String, String> getExtraFields() {
        return null;
    }

    @Override
    public boolean hasVideoChatRequest() {
        return false;
    }

    @Override
    public boolean isMsrp() {
        return isMsrp;
    }

    @Override
    public String getPriceDisclaimer() {
        return priceDisclaimer;
    }

    @Override
    public String getTextNumber() {
        return null;
    }

    @Override
    public String getTagLine() {
        return tagLine;
    }

    @Override
    public String getTagIcon() {
        return tagIcon;
    }

    /**
     * Derived only from isPremium. A listing with isTopPremium true but isPremium false gets the
     * empty string, not "premier".
     */
    @Override
    public String getAdTier() {
        if (isPremium()) {
            return "premier";
        } else {
            return "";
        }
    }

    public boolean isSyncedWithMyt() {
        return syncedWithMyt;
    }

    /**
     * Objects returned by getSavedListings are unmanaged copies. Changing this flag on one of them
     * is not stored until the object is passed back through saveListing.
     */
    public void setSyncedWithMyt(boolean syncedWithMyt) {
        this.syncedWithMyt = syncedWithMyt;
    }
}
