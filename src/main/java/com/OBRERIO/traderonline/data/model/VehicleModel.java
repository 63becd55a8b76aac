/*
 * Contract for a vehicle listing that other code reads without knowing where it came from. It
 * covers identity, pricing, dealer and location details, media, features, and rental or lease
 * terms. SavedListing.initialize reads the id, year make model, location, class id, photo url and
 * price through it.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.LinkedHashMap;
import java.util.List;

public interface VehicleModel {
    /**
     * Seller type codes; as interface fields they are implicitly public static final.
     */
    int SELLER_DEALER = 0;
    int SELLER_PRIVATE = 1;

    String getTextNumber();
    boolean isRequestTradeIn();
    boolean isRequestBestPrice();
    long getId();
    String getLocation();
    String getTrim();
    String getClassName();
    int getMileage();
    String getYearMakeModel();
    String getTagLine();
    String getTagIcon();
    String getDealerName();
    String getDescription();
    String getPhotoUrl();
    String getClassId();
    String getPhoneNumber();
    String getAdUrl();
    double getPrice();
    String getPriceDisclaimer();
    String getMsrp();
    String getCabType();
    String getMake();
    String getMakeId();
    String getModel();
    int getYear();
    String getStockNumber();
    String getSerialNumber();
    String getCondition();
    String getDealerCity();
    String getDealerState();
    String getDealerWebsite();
    String getDealerZipcode();
    long getDealerId();
    /**
     * These three are boxed Doubles, so callers have to allow for null as well as a number.
     */
    Double getLatitude();
    Double getLongitude();
    Double getDistance();
    boolean isPremium();
    boolean isTopPremium();
    String getState();
    String getCity();
    String getZip();
    String getAddress();
    String getDealerLogo();
    boolean isDealDesignation();
    /**
     * The element type is nested in RemoteVehicleModel, so every implementer depends on that
     * class.
     */
    List<RemoteVehicleModel.DealDesignation> getDealDesignation();
    List<Photo> getPhotos();
    List<Video> getAdVideos();
    List<Video> getDealerVideos();
    List<String> getCategories();
    String getCategoryName();
    List<String> getOptions();
    boolean isHibernate();
    boolean hasHideDealerReviews();
    List<Feature> getFeatures();
    LinkedHashMap<String, String> getExtraFields();
    /**
     * Boxed hours, so null is a possible value, unlike the int from getMileage.
     */
    Integer getHours();
    boolean isMsrp();
    String getAdType();
    long getCreateDate();
    String getAdTier();
    boolean hasInspectionReport();
    boolean hasVinReport();
    boolean hasTradertraxxCombinedExperience();
    boolean hasVideoChatRequest();
    String getRentalFlag();
    double getLeasePrice();
    double getLeaseDownPayment();
    double getRebate();
    double getRentalPricePerWeek();
    double getRentalPricePerMonth();
    double getPercentReduction();
    int getLeaseLength();
    double getRentalPricePerDay();
    int getSellerType();
    String getFloorPlanMediaId();
    boolean isMakeAnOffer();
}
