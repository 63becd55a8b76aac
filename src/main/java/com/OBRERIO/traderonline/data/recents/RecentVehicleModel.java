/*
 * Persists a flattened copy of a VehicleModel as a Realm record keyed by the listing id, and hands
 * it back through the same VehicleModel interface so callers can treat a stored listing like a
 * live one. Data enters only through the copy constructor, which reads each source getter and
 * passes the value to the matching realmSet$ accessor. The VehicleModel getters read back through
 * the realmGet$ accessors, and those accessor pairs are the only methods that touch the fields
 * directly. Details with no stored field, such as photo lists, videos, features, coordinates and
 * several dealer parts, come back as null or false. Both constructors inject the Realm object
 * context before any accessor runs.
 */
package com.OBRERIO.traderonline.data.recents;

import com.OBRERIO.traderonline.data.model.Feature;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.Video;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_OBRERIO_traderonline_data_recents_RecentVehicleModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implementing the RealmProxyInterface gives Realm's proxy subclass the realmGet$ and realmSet$
 * methods to override. Every public getter in this class goes through those accessors rather than
 * reading a field itself, so the same code works for an unmanaged instance and for a managed
 * proxy.
 */
public class RecentVehicleModel extends RealmObject implements VehicleModel,
        com_OBRERIO_traderonline_data_recents_RecentVehicleModelRealmProxyInterface {

    /**
     * The id is taken from the source listing, and Realm allows at most one stored row per primary
     * key value. Saving the same listing a second time is therefore rejected unless the write is
     * done as an update, which then replaces the earlier snapshot.
     */
    @PrimaryKey
    private long id;

    private String photoUrl;
    private String make;
    private String model;
    private String trim;
    private String className;
    private String categoryName;
    private String classId;
    private int year;
    private String city;
    private String state;
    private String zip;
    private String condition;

    /**
     * Boxed so that a missing distance can be stored and returned as null, unlike price and the
     * other primitive doubles, which fall back to 0.0.
     */
    private Double distance;
    private double price;
    /**
     * Filled from the source's getPhoneNumber and returned by getPhoneNumber, so the field name
     * and the interface name differ.
     */
    private String phone;
    private String adUrl;
    private String adType;

    /**
     * Filled from getAddress and returned by getAddress, not by any getter named after the dealer.
     */
    private String dealerAddress;
    private boolean isRequestTradeIn;
    private boolean isMsrp;
    private String dealerWebsite;
    private String dealerLogo;

    /**
     * getSellerType derives its result only from this id, so a value of 0 changes the seller type
     * that callers see.
     */
    private long dealerId;
    private String dealerName;
    private String location;
    private String description;

    // Lease
    private double leasePrice;
    private double leaseDownPayment;
    private int leaseLength;

    // Rental
    private String rentalFlag;
    private double rentalPricePerDay;
    private double rentalPricePerWeek;
    private double rentalPricePerMonth;

    /**
     * Text value kept separately from the isMsrp flag; the constructor copies the two
     * independently, so they are not checked against each other.
     */
    private String msrp;
    private double percentReduction;
    private double rebate;
    private boolean isPremium;
    private boolean isTopPremium;
    private String priceDisclaimer;
    private String tagLine;
    private String tagIcon;

    private boolean hasTradertraxxCombinedExperience;
    private boolean hasVinReport;

	private int mileage;
    /**
     * Boxed Integer, so a null number of hours survives the copy. mileage is a primitive int and
     * has no null state.
     */
    private Integer hours;
    private String cabType;

    /**
     * Filled from the source's getCreateDate and returned by getCreateDate; the stored name
     * differs from the interface name.
     */
    private long createdAt;

    /**
     * Realm builds instances through a public no-argument constructor. When this object is a Realm
     * proxy subclass, its context is injected here so the proxy's accessors have what they need
     * before any field is read.
     */
    public RecentVehicleModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a snapshot by reading each VehicleModel getter once and storing the result, so later
     * changes to the source are not seen here. A null model throws a NullPointerException at the
     * first getter call.
     */
    public RecentVehicleModel(VehicleModel model) {
        // The context injection must come before the realmSet$ calls below, because on a proxy
        // subclass those calls dispatch to the proxy's overrides rather than to the plain field
        // writes.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setting the primary key first matters when this runs on a proxy. The copy goes through
        // realmSet$ rather than direct field assignment so that a proxy subclass intercepts every
        // write.
        realmSet$id(model.getId());
        realmSet$photoUrl(model.getPhotoUrl());

        realmSet$className(model.getClassName());
        realmSet$categoryName(model.getCategoryName());
        realmSet$make(model.getMake());
        realmSet$model(model.getModel());
        realmSet$trim(model.getTrim());
        realmSet$classId(model.getClassId());
        realmSet$year(model.getYear());

        realmSet$city(model.getCity());
        realmSet$state(model.getState());
        realmSet$zip(model.getZip());
        // getDistance returns a Double, so a null distance from the source is stored as null
        // rather than unboxed.
        realmSet$distance(model.getDistance());
        realmSet$description(model.getDescription());
        realmSet$location(model.getLocation());

        realmSet$price(model.getPrice());
        realmSet$leasePrice(model.getLeasePrice());
        realmSet$leaseDownPayment(model.getLeaseDownPayment());
        realmSet$leaseLength(model.getLeaseLength());

        realmSet$rentalFlag(model.getRentalFlag());
        realmSet$rentalPricePerDay(model.getRentalPricePerDay());
        realmSet$rentalPricePerWeek(model.getRentalPricePerWeek());
        realmSet$rentalPricePerMonth(model.getRentalPricePerMonth());

        realmSet$msrp(model.getMsrp());
        realmSet$percentReduction(model.getPercentReduction());
        realmSet$rebate(model.getRebate());

        realmSet$hasTradertraxxCombinedExperience(model.hasTradertraxxCombinedExperience());

        realmSet$mileage(model.getMileage());
		// Passed straight through as an Integer with no unboxing, so a null value for hours cannot
		// throw here.
		realmSet$hours(model.getHours());
		realmSet$cabType(model.getCabType());

        realmSet$isPremium(model.isPremium());
        realmSet$isTopPremium(model.isTopPremium());

		// The source's creation time is kept as given; this constructor does not stamp the current
		// time.
		realmSet$createdAt(model.getCreateDate());
        realmSet$adUrl(model.getAdUrl());
        realmSet$adType(model.getAdType());

		realmSet$dealerId(model.getDealerId());
        realmSet$phone(model.getPhoneNumber());

        realmSet$isRequestTradeIn(model.isRequestTradeIn());

        realmSet$dealerName(model.getDealerName());
        realmSet$dealerAddress(model.getAddress());
        realmSet$dealerLogo(model.getDealerLogo());
        realmSet$dealerWebsite(model.getDealerWebsite());

        realmSet$isMsrp(model.isMsrp());
        realmSet$priceDisclaimer(model.getPriceDisclaimer());
        realmSet$tagLine(model.getTagLine());
        realmSet$tagIcon(model.getTagIcon());

        realmSet$condition(model.getCondition());
        // hasVinReport is the last value copied; the lists and flags that this class answers with
        // constants are never read from the source.
        realmSet$hasVinReport(model.hasVinReport());
    }

    @Override
    public long getId() {
        // Reads through realmGet$ rather than the field, so a managed proxy can return its stored
        // value; the getters below follow the same pattern.
        return realmGet$id();
    }

    @Override
    public boolean isPremium() {
        return realmGet$isPremium();
    }

    @Override
    public boolean isTopPremium() {
        return realmGet$isTopPremium();
    }

    @Override
    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    @Override
    public double getPrice() {
        return realmGet$price();
    }

    @Override
    public double getLeasePrice() {
        return realmGet$leasePrice();
    }

    @Override
    public double getLeaseDownPayment() {
        return realmGet$leaseDownPayment();
    }

    @Override
    public int getLeaseLength() {
        return realmGet$leaseLength();
    }

    @Override
    public String getRentalFlag() {
        return realmGet$rentalFlag();
    }

    @Override
    public double getRentalPricePerDay() {
        return realmGet$rentalPricePerDay();
    }

    @Override
    public double getRentalPricePerWeek() {
        return realmGet$rentalPricePerWeek();
    }

    @Override
    public double getRentalPricePerMonth() {
        return realmGet$rentalPricePerMonth();
    }

    @Override
    public String getMsrp() {
        return realmGet$msrp();
    }

    @Override
    public double getPercentReduction() {
        return realmGet$percentReduction();
    }

    @Override
    public double getRebate() {
        return realmGet$rebate();
    }

    @Override
    public String getPhoneNumber() {
        return realmGet$phone();
    }

    @Override
    public int getMileage() {
        return realmGet$mileage();
    }

    @Override
    public Integer getHours() {
        return realmGet$hours();
    }

    @Override
    public String getCabType() {
        return realmGet$cabType();
    }

    /**
     * Builds a display label from the stored year, make and model, formatted with Locale.US so the
     * year always uses ASCII digits.
     */
    @Override
    public String getYearMakeModel() {
        // A year of 0 or less counts as unknown. For example, year 2015, make "X" and model "Y"
        // give "2015 X Y", while year 0 gives "X Y".
        if (realmGet$year() > 0) {
            return String.format(Locale.US, "%d %s %s", realmGet$year(), realmGet$make(), realmGet$model());
        }

        // String.format writes a null make or model as the text "null", so "X null" is possible
        // when the model is missing.
        return String.format(Locale.US, "%s %s", realmGet$make(), realmGet$model());
    }

    /**
     * The ad tier is not stored, so this always returns null and callers must handle that.
     */
    @Override
    public String getAdTier() {
        return null;
    }

    @Override
    public String getAdType() {
        return realmGet$adType();
    }

    @Override
    public String getAdUrl() {
        return realmGet$adUrl();
    }

    /**
     * Deal designations are not stored; this returns null, and isDealDesignation returns false to
     * match.
     */
    @Override
    public List<RemoteVehicleModel.DealDesignation> getDealDesignation() {
        return null;
    }

    @Override
    public Double getDistance() {
        return realmGet$distance();
    }

    @Override
    public String getLocation() {
        return realmGet$location();
    }

    @Override
    public long getCreateDate() {
        return realmGet$createdAt();
    }

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getCategoryName() {
        return realmGet$categoryName();
    }

    @Override
    public String getMake() {
        return realmGet$make();
    }

    @Override
    public String getMakeId() {
        return null;
    }

    @Override
    public String getClassId() {
        return realmGet$classId();
    }

    @Override
    public String getModel() {
        return realmGet$model();
    }

    @Override
    public String getFloorPlanMediaId() {
        return null;
    }

    @Override
    public String getDealerState() {
        return null;
    }

    @Override
    public String getDealerLogo() {
        return realmGet$dealerLogo();
    }

    @Override
    public String getDealerWebsite() {
        return realmGet$dealerWebsite();
    }

    @Override
    public String getDealerZipcode() {
        return null;
    }

    /**
     * Only the single photoUrl is kept, so the photo list is null rather than empty and callers
     * must check before they iterate.
     */
    @Override
    public List<Photo> getPhotos() {
        return null;
    }

    @Override
    public String getTrim() {
        return realmGet$trim();
    }

    @Override
    public int getYear() {
        return realmGet$year();
    }

    @Override
    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Derives the seller type from dealerId alone: an id of 0 gives 1, and any other id, including
     * a negative one, gives 0. For example, dealerId 0 returns 1, and dealerId 42 returns 0.
     */
    @Override
    public int getSellerType() {
        return realmGet$dealerId() == 0 ? 1 : 0;
    }

    @Override
    public List<Video> getAdVideos() {
        return null;
    }

    @Override
    public List<Video> getDealerVideos() {
        return null;
    }

    @Override
    public List<Feature> getFeatures() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return null;
    }

    @Override
    public List<String> getCategories() {
        return null;
    }

    @Override
    public String getDealerCity() {
        return null;
    }

    @Override
    public String getStockNumber() {
        return null;
    }

    @Override
    public String getSerialNumber() {
        return null;
    }

    @Override
    public String getCondition() {
        return realmGet$condition();
    }

    /**
     * Coordinates are not stored, so both latitude and longitude are always null.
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
    public String getTextNumber() {
        return null;
    }

    @Override
    public LinkedHashMap<String, String> getExtraFields() {
        return null;
    }

    @Override
    public long getDealerId() {
        return realmGet$dealerId();
    }

    @Override
    public String getDealerName() {
        return realmGet$dealerName();
    }

    @Override
    public String getCity() {
        return realmGet$city();
    }

    @Override
    public String getState() {
        return realmGet$state();
    }

    @Override
    public String getZip() {
        return null;
    }

    /**
     * The capability flags that have no stored field, such as this one, isMakeAnOffer and
     * hasVideoChatRequest, always answer false regardless of what the source listing had.
     */
    @Override
    public boolean isRequestBestPrice() {
        return false;
    }

    @Override
    public boolean isMakeAnOffer() {
        return false;
    }

    @Override
    public boolean isRequestTradeIn() {
        return realmGet$isRequestTradeIn();
    }

    @Override
    public boolean hasTradertraxxCombinedExperience() {
        return realmGet$hasTradertraxxCombinedExperience();
    }

    @Override
    public boolean hasVideoChatRequest() {
        return false;
    }

    @Override
    public String getAddress() {
        return realmGet$dealerAddress();
    }

    @Override
    public boolean isDealDesignation() {
        return false;
    }

    @Override
    public boolean isHibernate() {
        return false;
    }

    @Override
    public boolean isMsrp() {
        return realmGet$isMsrp();
    }

    @Override
    public boolean hasInspectionReport() {
        return false;
    }

    @Override
    public boolean hasVinReport() {
        return realmGet$hasVinReport();
    }

    @Override
    public boolean hasHideDealerReviews() {
        return false;
    }

    @Override
    public String getPriceDisclaimer() {
        return realmGet$priceDisclaimer();
    }

    @Override
    public String getTagLine() {
        return realmGet$tagLine();
    }

    @Override
    public String getTagIcon() {
        return realmGet$tagIcon();
    }

    /**
     * The realmGet$ accessors read the plain fields, which is correct for an unmanaged instance.
     * On a managed proxy these methods are overridden, so the public getters above must keep
     * routing through them.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public double realmGet$leasePrice() {
        return leasePrice;
    }

    @Override
    public double realmGet$leaseDownPayment() {
        return leaseDownPayment;
    }

    @Override
    public int realmGet$leaseLength() {
        return leaseLength;
    }

    @Override
    public String realmGet$rentalFlag() {
        return rentalFlag;
    }

    @Override
    public double realmGet$rentalPricePerDay() {
        return rentalPricePerDay;
    }

    @Override
    public double realmGet$rentalPricePerWeek() {
        return rentalPricePerWeek;
    }

    @Override
    public double realmGet$rentalPricePerMonth() {
        return rentalPricePerMonth;
    }

    @Override
    public String realmGet$msrp() {
        return msrp;
    }

    @Override
    public double realmGet$percentReduction() {
        return percentReduction;
    }

    @Override
    public double realmGet$rebate() {
        return rebate;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$mileage() {
        return mileage;
    }

    /**
     * Returns the boxed value as stored, so null is possible here; getHours passes it on without
     * unboxing.
     */
    @Override
    public Integer realmGet$hours() {
        return hours;
    }

    @Override
    public String realmGet$cabType() {
        return cabType;
    }

    @Override
    public String realmGet$adType() {
        return adType;
    }

    @Override
    public String realmGet$adUrl() {
        return adUrl;
    }

    /**
     * May return null, as only the distance and hours accessors among the numbers use boxed types.
     */
    @Override
    public Double realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$className() {
        return className;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$make() {
        return make;
    }

    @Override
    public String realmGet$classId() {
        return classId;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$dealerLogo() {
        return dealerLogo;
    }

    @Override
    public String realmGet$dealerWebsite() {
        return dealerWebsite;
    }

    @Override
    public String realmGet$trim() {
        return trim;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$condition() {
        return condition;
    }

    @Override
    public long realmGet$dealerId() {
        return dealerId;
    }

    @Override
    public String realmGet$dealerName() {
        return dealerName;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public boolean realmGet$isRequestTradeIn() {
        return isRequestTradeIn;
    }

    @Override
    public boolean realmGet$hasTradertraxxCombinedExperience() {
        return hasTradertraxxCombinedExperience;
    }

    @Override
    public String realmGet$dealerAddress() {
        return dealerAddress;
    }

    @Override
    public boolean realmGet$isMsrp() {
        return isMsrp;
    }

    @Override
    public boolean realmGet$hasVinReport() {
        return hasVinReport;
    }

    @Override
    public boolean realmGet$isPremium() {
        return isPremium;
    }

    @Override
    public boolean realmGet$isTopPremium() {
        return isTopPremium;
    }

    @Override
    public String realmGet$priceDisclaimer() {
        return priceDisclaimer;
    }

    @Override
    public String realmGet$tagLine() {
        return tagLine;
    }

    @Override
    public String realmGet$tagIcon() {
        return tagIcon;
    }

    /**
     * The realmSet$ accessors write the plain fields; the copy constructor uses only these, never
     * direct assignment, so that a proxy subclass receives every value.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$leasePrice(double leasePrice) {
        this.leasePrice = leasePrice;
    }

    @Override
    public void realmSet$leaseDownPayment(double leaseDownPayment) {
        this.leaseDownPayment = leaseDownPayment;
    }

    @Override
    public void realmSet$leaseLength(int leaseLength) {
        this.leaseLength = leaseLength;
    }

    @Override
    public void realmSet$rentalFlag(String rentalFlag) {
        this.rentalFlag = rentalFlag;
    }

    @Override
    public void realmSet$rentalPricePerDay(double rentalPricePerDay) {
        this.rentalPricePerDay = rentalPricePerDay;
    }

    @Override
    public void realmSet$rentalPricePerWeek(double rentalPricePerWeek) {
        this.rentalPricePerWeek = rentalPricePerWeek;
    }

    @Override
    public void realmSet$rentalPricePerMonth(double rentalPricePerMonth) {
        this.rentalPricePerMonth = rentalPricePerMonth;
    }

    @Override
    public void realmSet$msrp(String msrp) {
        this.msrp = msrp;
    }

    @Override
    public void realmSet$percentReduction(double percentReduction) {
        this.percentReduction = percentReduction;
    }

    @Override
    public void realmSet$rebate(double rebate) {
        this.rebate = rebate;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$mileage(int mileage) {
        this.mileage = mileage;
    }

    /**
     * Takes an Integer so that null can be stored; changing this to int would make a null from the
     * source throw during the copy.
     */
    @Override
    public void realmSet$hours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public void realmSet$cabType(String cabType) {
        this.cabType = cabType;
    }

    @Override
    public void realmSet$adType(String adType) {
        this.adType = adType;
    }

    @Override
    public void realmSet$adUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    /**
     * Takes a Double so that a null distance can be stored rather than replaced by zero.
     */
    @Override
    public void realmSet$distance(Double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$className(String className) {
        this.className = className;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$make(String make) {
        this.make = make;
    }

    @Override
    public void realmSet$classId(String classId) {
        this.classId = classId;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$dealerLogo(String dealerLogo) {
        this.dealerLogo = dealerLogo;
    }

    @Override
    public void realmSet$dealerWebsite(String dealerWebsite) {
        this.dealerWebsite = dealerWebsite;
    }

    @Override
    public void realmSet$trim(String trim) {
        this.trim = trim;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$condition(String condition) {
        this.condition = condition;
    }

    @Override
    public void realmSet$dealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public void realmSet$dealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }

    @Override
    public void realmSet$isRequestTradeIn(boolean isRequestTradeIn) {
        this.isRequestTradeIn = isRequestTradeIn;
    }

    @Override
    public void realmSet$hasTradertraxxCombinedExperience(boolean hasTradertraxxCombinedExperience) {
        this.hasTradertraxxCombinedExperience = hasTradertraxxCombinedExperience;
    }

    @Override
    public void realmSet$dealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    @Override
    public void realmSet$isMsrp(boolean isMsrp) {
        this.isMsrp = isMsrp;
    }

    @Override
    public void realmSet$hasVinReport(boolean hasVinReport) {
        this.hasVinReport = hasVinReport;
    }

    @Override
    public void realmSet$isPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    @Override
    public void realmSet$isTopPremium(boolean isTopPremium) {
        this.isTopPremium = isTopPremium;
    }

    @Override
    public void realmSet$priceDisclaimer(String priceDisclaimer) {
        this.priceDisclaimer = priceDisclaimer;
    }

    @Override
    public void realmSet$tagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    /**
     * The tag icon is the last field with an accessor pair. Any new field needs both a realmGet$
     * and a realmSet$ here and a matching copy in the constructor, or it will keep its default
     * value.
     */
    @Override
    public void realmSet$tagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }
}
