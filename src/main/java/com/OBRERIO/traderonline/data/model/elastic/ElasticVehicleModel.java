/*
 * Adapts one vehicle listing from a search result to the VehicleModel interface. Each field is a
 * wrapper exposing getValue(), and the getters unwrap them, give missing values null or 0, and
 * parse strings such as ids, coordinates and weight into numbers. Several values are derived
 * rather than read: photo and video lists, phone numbers split from pipe-delimited dealer phone
 * entries, the year-make-model line and the location text. Getters build on each other:
 * getPhotoUrl falls back to getPhotos, getPhoneNumber picks getDealerPhone by way of getDealerId,
 * and the dealer feature flags and isMakeAnOffer all go through getDealerFeatures.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.Feature;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.ResUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ElasticVehicleModel implements Parcelable, VehicleModel {

    /**
     * Any of these wrappers may be null. Each getter decides on its own whether null is tolerated
     * and mapped to a default, or is assumed present and dereferenced directly.
     */
    private ElasticDataString id;
    private ElasticDataString is_premium;
    private ElasticDataString is_toppremium;
    private ElasticDataString is_jumbo;
    private ElasticDataArray photo_ids;
    private ElasticDataString thumbnail_path;
    private ElasticDataNumber price;
    private ElasticDataString rental_flag;
    private ElasticDataNumber rental_price_per_day;
    private ElasticDataNumber rental_price_per_week;
    private ElasticDataNumber rental_price_per_month;
    private ElasticDataString msrp;
    private ElasticDataNumber rebate;
    private ElasticDataString phone;
    private ElasticDataArray dealer_phone;
    private ElasticDataString stock_number;
    private ElasticDataString floorplan_mediaid;
    private ElasticDataString cab_type;
    private ElasticDataNumber mileage;
    private ElasticDataNumber hours;
    private ElasticDataString primary_color;
    private ElasticDataString secondary_color;
    private ElasticDataString condition;
    private ElasticDataLong create_date_timestamp;
    private ElasticDataString dealer_id;
    private ElasticDataString company_name;
    private ElasticDataString city;
    private ElasticDataString state_code;
    private ElasticDataString zip_code;
    private ElasticDataString latitude;
    private ElasticDataString longitude;
    private ElasticDataArray category_id;
    private ElasticDataArray category_name;
    private ElasticDataArray model_name;
    private ElasticDataArray make_name;
    private ElasticDataArray make_id;
    private ElasticDataArray trim_name;
    private ElasticDataArray trim_id;
    private ElasticDataNumber year;
    private ElasticDataString class_id;
    private ElasticDataString class_name;
    private ElasticDataStringArray ad_video;
    private ElasticDataStringArray dealer_video;
    private ElasticDataDealerFeatures dealer_features;
    private ElasticDataAdFeatures ad_features;
    private ElasticDataArray ad_feature_array;
    /**
     * Read only as a null check in isDealDesignation; getDealDesignation does not return it.
     */
    private List<RemoteVehicleModel.DealDesignation> dealDesignation;
    private ElasticDataString seller_type;
    private ElasticDataString description;
    private ElasticDataString ad_detail_url;
    private ElasticDataString dealer_logo;
    private ElasticDataString dealer_address_1;
    private ElasticDataString dealer_address_2;
    private ElasticDataString dealer_city;
    private ElasticDataString dealer_state_code;
    private ElasticDataString dealer_zip_code;
    private ElasticDataString dealer_lat;
    private ElasticDataString dealer_long;
    private ElasticDataString dealer_website_url;
    private ElasticDataString dealer_active_ad_count;
    private ElasticDataAdAttribs ad_attribs;
    private ElasticDataString mfr_serial_num;
    private ElasticDataString source_code;
    private ElasticDataArray model_id;
    private ElasticDataString movement_type;
    private ElasticDataString size;
    private ElasticDataNumber length;
    private ElasticDataNumber gross_vehicle_weight;
    private ElasticDataNumber sleeping_capacity;
    private ElasticDataString sleep_option;
    private ElasticDataString num_air_conditioners;
    private ElasticDataString awnings;
    private ElasticDataNumber slideouts;
    private ElasticDataString water_capacity;
    private ElasticDataString leveling_jacks;
    private ElasticDataString self_contained;
    private ElasticDataString transmission_type;
    private ElasticDataString transmission_speed;
    private ElasticDataString fuel_type;
    private ElasticDataString axles;
    private ElasticDataString rear_axles;
    private ElasticDataString drive_train;
    private ElasticDataString suspension;
    private ElasticDataString max_horse_power;
    private ElasticDataString max_torque;
    private ElasticDataString wheel_base;
    private ElasticDataString engine_manufacturer;
    private ElasticDataString engine_model;
    private ElasticDataString engine_size;
    private ElasticDataString exterior_color;
    private ElasticDataString interior_color;
    private ElasticDataString doors;
    private ElasticDataString brake_type;
    private ElasticDataString item_weight;
    private ElasticDataString front_tire_size;
    private ElasticDataString rear_tire_size;
    private ElasticDataString tread_depth;
    private ElasticDataString fuel_tank_size;
    private ElasticDataString oem_weight;
    private ElasticDataString upfit_category_name;
    private ElasticDataString upfit_make_name;
    private ElasticDataString upfit_model_name;

    protected ElasticVehicleModel(Parcel in) {
    }

    /**
     * Parcelable factory that Android uses to rebuild instances; each instance is built by the
     * Parcel constructor and arrays are sized as requested.
     */
    public static final Creator<ElasticVehicleModel> CREATOR = new Creator<ElasticVehicleModel>() {
        @Override
        public ElasticVehicleModel createFromParcel(Parcel in) {
            return new ElasticVehicleModel(in);
        }

        @Override
        public ElasticVehicleModel[] newArray(int size) {
            return new ElasticVehicleModel[size];
        }
    };

    @Override
    public long getId() {
        // Parses the wrapped id string as a decimal long, so "12345" gives 12345. The id must be
        // present and numeric, otherwise a NullPointerException or NumberFormatException escapes.
        return Long.parseLong(id.getValue());
    }

    @Override
    public boolean isPremium() {
        // True only for the exact string "1". Unlike isTopPremium, this assumes is_premium is
        // present.
        return is_premium.getValue().equals("1");
    }

    @Override
    public boolean isTopPremium() {
        if (is_toppremium == null) return false;
        return is_toppremium.getValue().equals("1");
    }

    @Override
    public String getPhotoUrl() {
        // Prefers the thumbnail path. Its extension is cut at the last dot, so "a.b.jpg" becomes
        // "a.b", before AdUtils turns it into a URL. Without a thumbnail it uses the first photo
        // from getPhotos, or returns null when there are none.
        if (thumbnail_path != null && !thumbnail_path.getValue().isEmpty()) {
            String thumbName = this.thumbnail_path.getValue();
            if (thumbName.contains(".")) {
                int dotIndex = thumbName.lastIndexOf('.');
                thumbName = thumbName.substring(0, dotIndex);
            }
            return AdUtils.getListingPhotoUrl(thumbName);
        } else {
            return !getPhotos().isEmpty() ? getPhotos().get(0).getUrl() : null;
        }
    }

    @Override
    public double getPrice() {
        return price.getValue();
    }

    @Override
    public String getRentalFlag() {
        // Normalises the flag: only the exact value "Y" is reported, and any other value or a
        // missing field gives null.
        if (rental_flag != null && rental_flag.getValue().equals("Y")) return "Y";
        return null;
    }

    @Override
    public double getRentalPricePerDay() {
        // A missing rental price is reported as 0, so callers cannot tell "absent" from "zero".
        // The week and month getters below follow the same rule.
        return rental_price_per_day != null ? rental_price_per_day.getValue() : 0;
    }

    @Override
    public double getRentalPricePerWeek() {
        return rental_price_per_week != null ? rental_price_per_week.getValue() : 0;
    }

    @Override
    public double getRentalPricePerMonth() {
        return rental_price_per_month != null ? rental_price_per_month.getValue() : 0;
    }

    @Override
    public String getMsrp() {
        // Returned as raw text and not parsed; compare isMsrp, which reads a separate Y/N
        // attribute.
        if (msrp != null) {
            if (msrp.getValue() != null) return msrp.getValue();
        }
        return null;
    }

    @Override
    public double getRebate() {
        return rebate != null ? rebate.getValue() : 0;
    }

    @Override
    public String getPhoneNumber() {
        // getDealerId is 0 when dealer_id is missing or not numeric. So only listings with a
        // parseable dealer id and a dealer phone array use getDealerPhone, which has its own
        // fallback to the listing phone. All others use the listing phone if it is non-empty.
        if (getDealerId() != 0 && dealer_phone != null) {
            return getDealerPhone();
        } else {
            if (phone != null) {
                if (phone.getValue() != null && phone.getValue().length() > 0) {
                    return phone.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public String getTextNumber() {
        // Each dealer phone entry is a pipe-separated record. This returns the first field of the
        // first entry whose fourth field is "TWG", or null when none matches. Each entry must have
        // at least four fields.
        if (dealer_phone == null) {
            return null;
        } else {
            for (String num : dealer_phone.getValue()) {
                // split takes a regex, so the pipe must be escaped; an unescaped "|" would match
                // the empty string and split between every character.
                String[] dataArray = num.split("\\|");
                if (dataArray[3].equals("TWG")) {
                    return dataArray[0];
                }
            }
        }
        return null;
    }

    @Override
    public String getStockNumber() {
        // Assumes stock_number is present.
        return stock_number.getValue();
    }

    @Override
    public int getMileage() {
        // Rounds to the nearest whole number with halves going up, so 12345.5 becomes 12346, then
        // narrows to int. A missing value gives 0.
        return mileage != null ? (int) Math.round(mileage.getValue()) : 0;
    }

    @Override
    public Integer getHours() {
        // Unlike getMileage, a missing value gives null rather than 0, so callers can tell "no
        // hours recorded" from zero.
        return hours != null ? (int) Math.round(hours.getValue()) : null;
    }

    /**
     * Same null-safe unwrap used by most string getters below: null when either the wrapper or its
     * value is absent, otherwise the text as given.
     */
    public String getPrimaryColor() {
        if (primary_color != null) {
            if (primary_color.getValue() != null) return primary_color.getValue();
        }
        return null;
    }

    public String getSecondaryColor() {
        if (secondary_color != null) {
            if (secondary_color.getValue() != null) return secondary_color.getValue();
        }
        return null;
    }

    /**
     * The weight is stored as text and parsed as a float, then rounded, so "1234.6" gives 1235. A
     * missing value gives 0, and non-numeric text throws NumberFormatException.
     */
    public int getWeight() {
        if (oem_weight != null) {
            if (oem_weight.getValue() != null) return Math.round(Float.parseFloat(oem_weight.getValue()));
        }
        return 0;
    }

    @Override
    public String getSerialNumber() {
        if (mfr_serial_num != null) {
            if (mfr_serial_num.getValue() != null) return mfr_serial_num.getValue();
        }
        return null;
    }

    public String getMovementType() {
        if (movement_type != null) {
            if (movement_type.getValue() != null) return movement_type.getValue();
        }
        return null;
    }

    public String getSize() {
        if (size != null) {
            if (size.getValue() != null) return size.getValue();
        }
        return null;
    }

    /**
     * Rounded like getMileage; a missing length gives 0. The gross weight, sleeping capacity and
     * slideout getters use the same rounding and default.
     */
    public int getLength() {
        return length != null ? (int) Math.round(length.getValue()) : 0;
    }

    public int getGrossVehicleWeight() {
        return gross_vehicle_weight != null ? (int) Math.round(gross_vehicle_weight.getValue()) : 0;
    }

    public int getSleepingCapacity() {
        return sleeping_capacity != null ? (int) Math.round(sleeping_capacity.getValue()) : 0;
    }

    public String getSleepOption() {
        if (sleep_option != null) {
            if (sleep_option.getValue() != null) return sleep_option.getValue();
        }
        return null;
    }

    public String getNumAirConditioners() {
        if (num_air_conditioners != null) {
            if (num_air_conditioners.getValue() != null) return num_air_conditioners.getValue();
        }
        return null;
    }

    public String getAwnings() {
        if (awnings != null) {
            if (awnings.getValue() != null) return awnings.getValue();
        }
        return null;
    }

    public int getSlideouts() {
        return slideouts != null ? (int) Math.round(slideouts.getValue()) : 0;
    }

    public String getWaterCapacity() {
        if (water_capacity != null) {
            if (water_capacity.getValue() != null) return water_capacity.getValue();
        }
        return null;
    }

    public String getLevelingJacks() {
        if (leveling_jacks != null) {
            if (leveling_jacks.getValue() != null) return leveling_jacks.getValue();
        }
        return null;
    }

    public String getSelfContained() {
        if (self_contained != null) {
            if (self_contained.getValue() != null) return self_contained.getValue();
        }
        return null;
    }

    @Override
    public String getFloorPlanMediaId() {
        if (floorplan_mediaid != null) {
            if (floorplan_mediaid.getValue() != null) return floorplan_mediaid.getValue();
        }
        return null;
    }

    @Override
    public String getCabType() {
        if (cab_type != null) {
            if (cab_type.getValue() != null) return cab_type.getValue();
        }
        return null;
    }

    public String getTransmissionType() {
        if (transmission_type != null) {
            if (transmission_type.getValue() != null) return transmission_type.getValue();
        }
        return null;
    }

    public String getTransmissionSpeed() {
        if (transmission_speed != null) {
            if (transmission_speed.getValue() != null) return transmission_speed.getValue();
        }
        return null;
    }

    public String getFuelType() {
        if (fuel_type != null) {
            if (fuel_type.getValue() != null) return fuel_type.getValue();
        }
        return null;
    }

    public String getDriveTrain() {
        if (drive_train != null) {
            if (drive_train.getValue() != null) return drive_train.getValue();
        }
        return null;
    }

    public String getAxles() {
        if (axles != null) {
            if (axles.getValue() != null) return axles.getValue();
        }
        return null;
    }

    public String getRearAxles() {
        if (rear_axles != null) {
            if (rear_axles.getValue() != null) return rear_axles.getValue();
        }
        return null;
    }

    public String getSuspension() {
        if (suspension != null) {
            if (suspension.getValue() != null) return suspension.getValue();
        }
        return null;
    }

    public String getMaxHorsePower() {
        if (max_horse_power != null) {
            if (max_horse_power.getValue() != null) return max_horse_power.getValue();
        }
        return null;
    }

    public String getMaxTorque() {
        if (max_torque != null) {
            if (max_torque.getValue() != null) return max_torque.getValue();
        }
        return null;
    }

    public String getWheelBase() {
        if (wheel_base != null) {
            if (wheel_base.getValue() != null) return wheel_base.getValue();
        }
        return null;
    }

    public String getBrakeType() {
        if (brake_type != null) {
            if (brake_type.getValue() != null) return brake_type.getValue();
        }
        return null;
    }

    public String getEngineManufacturer() {
        if (engine_manufacturer != null) {
            if (engine_manufacturer.getValue() != null) return engine_manufacturer.getValue();
        }
        return null;
    }

    public String getEngineModel() {
        if (engine_model != null) {
            if (engine_model.getValue() != null) return engine_model.getValue();
        }
        return null;
    }

    /**
     * Checks only the wrapper, but still yields null when the wrapped value is null, the same
     * outcome as the other string getters.
     */
    public String getEngineSize() {
        if (engine_size != null) return engine_size.getValue();
        return null;
    }

    public String getExteriorColor() {
        if (exterior_color != null) {
            if (exterior_color.getValue() != null) return exterior_color.getValue();
        }
        return null;
    }

    public String getInteriorColor() {
        if (interior_color != null) {
            if (interior_color.getValue() != null) return interior_color.getValue();
        }
        return null;
    }

    public String getDoors() {
        if (doors != null) {
            if (doors.getValue() != null) return doors.getValue();
        }
        return null;
    }

    public String getItemWeight() {
        if (item_weight != null) {
            if (item_weight.getValue() != null) return item_weight.getValue();
        }
        return null;
    }

    public String getFrontTireSize() {
        if (front_tire_size != null) {
            if (front_tire_size.getValue() != null) return front_tire_size.getValue();
        }
        return null;
    }

    public String getRearTireSize() {
        if (rear_tire_size != null) {
            if (rear_tire_size.getValue() != null) return rear_tire_size.getValue();
        }
        return null;
    }

    public String getTreadDepth() {
        if (tread_depth != null) {
            if (tread_depth.getValue() != null) return tread_depth.getValue();
        }
        return null;
    }

    public String getFuelTankSize() {
        if (fuel_tank_size != null) {
            if (fuel_tank_size.getValue() != null) return fuel_tank_size.getValue();
        }
        return null;
    }

    public String getUpfitCategoryName() {
        if (upfit_category_name != null) {
            if (upfit_category_name.getValue() != null) return upfit_category_name.getValue();
        }
        return null;
    }

    public String getUpfitMakeName() {
        if (upfit_make_name != null) {
            if (upfit_make_name.getValue() != null) return upfit_make_name.getValue();
        }
        return null;
    }

    public String getUpfitModelName() {
        if (upfit_model_name != null) {
            if (upfit_model_name.getValue() != null) return upfit_model_name.getValue();
        }
        return null;
    }

    /**
     * Builds a new list on every call, so changes to it are not kept. Display order starts at 1
     * and follows array order: ids [a, b] give orders 1 and 2. photo_ids must be present; a null
     * or empty value yields an empty list.
     */
    @Override
    public List<Photo> getPhotos() {
        List<Photo> photos = new ArrayList<>();
        int index = 1;
        if (photo_ids.getValue() != null && !photo_ids.getValue().isEmpty()) {
            for (String url : photo_ids.getValue()) {
                Photo photo = new Photo();
                // Each photo id goes to AdUtils as is, unlike the thumbnail in getPhotoUrl, which
                // is first stripped of its extension.
                photo.setUrl(AdUtils.getListingPhotoUrl(url));
                photo.setDisplayOrder(index);
                photos.add(photo);
                index++;
            }
        }
        return photos;
    }

    @Override
    public List<Video> getAdVideos() {
        List<Video> videos = new ArrayList<>();
        if (ad_video.getValue() != null && !ad_video.getValue().isEmpty()) {
            for (String video : ad_video.getValue()) {
                String[] contents = video.split(",");
                Video videoModel = new Video();
                String url = "/v1/videos/" + contents[0];
                String youTubeUrl = "https://www.youtube.com/watch?v=" + contents[1];
                String youTubeEmbedUrl = "https://www.youtube.com/embed/" + contents[1];
                videoModel.setUrl(url);
                videoModel.setVideoUrl(youTubeUrl);
                videoModel.setEmbedUrl(youTubeEmbedUrl);
                videoModel.setId(contents[0]);
                videoModel.setYouTubeVideoId(contents[1]);
                videos.add(videoModel);
            }
        }

        return videos;
    }

    @Override
    public List<Video> getDealerVideos() {
        List<Video> videos = new ArrayList<>();
        if (dealer_video.getValue() != null && !dealer_video.getValue().isEmpty()) {

            for (String video : dealer_video.getValue()) {
                String[] contents = video.split(",");
                Video videoModel = new Video();
                String url = "/v1/videos/" + contents[0];
                String youTubeUrl = "https://www.youtube.com/watch?v=" + contents[1];
                String youTubeEmbedUrl = "https://www.youtube.com/embed/" + contents[1];
                videoModel.setUrl(url);
                videoModel.setVideoUrl(youTubeUrl);
                videoModel.setEmbedUrl(youTubeEmbedUrl);
                videoModel.setId(contents[0]);
                videoModel.setYouTubeVideoId(contents[1]);
                videos.add(videoModel);
            }
        }

        return videos;
    }

    public RemoteVehicleModel.DealerFeatures getDealerFeatures() {
        // Null when the wrapper is absent. Every dealer feature flag below checks for this null
        // first and returns false.
        return dealer_features != null ? dealer_features.getValue() : null;
    }

    @Override
    public List<String> getCategories() {
        if (category_name == null) {
            return null;
        } else {
            List<String> categories = new ArrayList<>();
            if (category_name.getValue() != null && !category_name.getValue().isEmpty()) {
                for (String cat : category_name.getValue()) {
                    categories.add(cat);
                }
            } else {
                return null;
            }
            return categories;
        }
    }

    @Override
    public String getYearMakeModel() {
        String make = getMake() != null ? getMake() : "";
        String model = getModel() != null ? getModel() : "";

        if (getYear() > 0) {
            return String.format(Locale.US, "%d %s %s", getYear(), make, model).trim();
        } else {
            return String.format(Locale.US, "%s %s", make, model).trim();
        }
    }

    @Override
    public String getLocation() {
        if (getCity() != null && getCity().trim().length() > 0) {
            String city = getCity().trim();
            city = StringUtils.isAllLowerCase(city) ? com.OBRERIO.traderonline.util.StringUtils.capitalizeString(city) : city;
            return String.format("%s, %s", city, getState());
        }
        return null;
    }

    @Override
    public String getZip() {
        // Assumes zip_code is present.
        return zip_code.getValue();
    }

    @Override
    public Double getLatitude() {
        // Both branches promote to double, so a missing latitude comes back as 0.0 and never null.
        // A non-numeric string throws NumberFormatException. getLongitude behaves the same.
        return latitude != null ? Double.parseDouble(latitude.getValue()) : 0;
    }

    @Override
    public Double getLongitude() {
        return longitude != null ? Double.parseDouble(longitude.getValue()) : 0;
    }

    /**
     * This and the members down to getTagIcon return fixed values (null or 0), because no field
     * here supplies them.
     */
    @Override
    public String getAdTier() {
        return null;
    }

    @Override
    public String getAdUrl() {
        return ad_detail_url != null ? ad_detail_url.getValue() : null;
    }

    @Override
    public Double getDistance() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return null;
    }

    @Override
    public List<Feature> getFeatures() {
        return null;
    }

    @Override
    public List<RemoteVehicleModel.DealDesignation> getDealDesignation() {
        return null;
    }

    @Override
    public LinkedHashMap<String, String> getExtraFields() {
        return null;
    }

    @Override
    public double getLeaseDownPayment() {
        return 0;
    }

    @Override
    public double getLeasePrice() {
        return 0;
    }

    @Override
    public int getLeaseLength() {
        return 0;
    }

    @Override
    public double getPercentReduction() {
        return 0;
    }

    @Override
    public String getTagLine() {
        return null;
    }

    @Override
    public String getPriceDisclaimer() {
        return null;
    }

    @Override
    public String getTagIcon() {
        return null;
    }

    @Override
    public long getCreateDate() {
        // Assumes the timestamp wrapper is present.
        return create_date_timestamp.getValue();
    }

    @Override
    public String getClassName() {
        return class_name != null ? class_name.getValue() : null;
    }

    @Override
    public String getCategoryName() {
        // The catch turns a missing wrapper, a null list or an empty list into null; otherwise the
        // first name is returned. Make, make id, model and trim use the same pattern.
        try {
            return category_name.getValue().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getMake() {
        try {
            return make_name.getValue().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getMakeId() {
        try {
            return make_id.getValue().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getModel() {
        try {
            return model_name.getValue().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getClassId() {
        try {
            // The catch here covers a null class_id, returning null in that case.
            return class_id.getValue();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getDealerLogo() {
        // Joins the photo media base URL from the string resources, the logo value and ".jpg". A
        // missing wrapper gives null.
        return dealer_logo != null ? ResUtil.getInstance().getString(R.string.photo_media_url) + dealer_logo.getValue() + ".jpg" : null;
    }

    @Override
    public String getDealerWebsite() {
        String url = dealer_website_url != null ? dealer_website_url.getValue() : null;
        return url;
    }

    @Override
    public String getDealerCity() {
        return dealer_city != null ? dealer_city.getValue() : null;
    }

    @Override
    public String getDealerState() {
        return dealer_state_code != null ? dealer_state_code.getValue() : null;
    }

    @Override
    public String getDealerZipcode() {
        return dealer_zip_code != null ? dealer_zip_code.getValue() : null;
    }

    public String getDealerLatitude() {
        return dealer_lat != null ? dealer_lat.getValue() : null;
    }

    public String getDealerLongitude() {
        return dealer_long != null ? dealer_long.getValue() : null;
    }

    /**
     * Entries use the same pipe format as getTextNumber: field 0 is the number and field 3 a code.
     * Every entry read needs at least four fields.
     */
    public String getDealerPhone() {
        String phone = null;

        if (dealer_phone == null || dealer_phone.getValue() == null) {
            return null;
        } else {
            // An "OV" entry wins outright; otherwise the last "CS" entry is used.
            for (String num : dealer_phone.getValue()) {
                String[] dataArray = num.split("\\|");
                // For example, ["111|x|a|CS", "222|x|b|OV"] gives "222". ["111|x|a|CS",
                // "333|x|b|CS"] gives "333", because a later CS entry overwrites an earlier one.
                if (dataArray[3].equals("OV")) {
                    phone = dataArray[0];
                    break;
                } else if (dataArray[3].equals("CS")) {
                    phone = dataArray[0];
                }
            }
        }
        // With no OV or CS entry it falls back to the listing's own phone. The local variable
        // shadows that field, hence the explicit this.phone.
        if (phone != null) {
            return phone;
        } else {
            if (this.phone != null) {
                if (this.phone.getValue() != null && this.phone.getValue().length() > 0) {
                    return this.phone.getValue();
                }
            }
        }

        return null;
    }

    /**
     * Produces one Phone per entry, taking the number from field 0 and the type from field 2;
     * field 3 is not read. Entries need at least three fields. Returns null without dealer phones,
     * but an empty array yields an empty list.
     */
    public List<RemoteDealerModel.Phone> getPhones() {
        if (dealer_phone == null || dealer_phone.getValue() == null) {
            return null;
        } else {
            List<RemoteDealerModel.Phone> phones = new ArrayList<>();
            for (String num : dealer_phone.getValue()) {
                String[] dataArray = num.split("\\|");
                RemoteDealerModel.Phone phone = new RemoteDealerModel.Phone();
                phone.setType(dataArray[2]);
                phone.setNumber(dataArray[0]);
                phones.add(phone);
            }
            return phones;
        }
    }

    @Override
    public String getTrim() {
        try {
            return trim_name.getValue().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getYear() {
        // The cast drops any fractional part. Assumes year is present.
        return (int) year.getValue();
    }

    @Override
    public String getDescription() {
        // Defaults to an empty string, not null, unlike most text getters here.
        return description != null ? description.getValue() : "";
    }

    @Override
    public int getSellerType() {
        // 0 only for the exact value "Dealer" and 1 for any other value. Assumes seller_type is
        // present.
        return seller_type.getValue().equals("Dealer") ? 0 : 1;
    }

    @Override
    public String getCondition() {
        // Collapses the condition into two codes: "Used" becomes "U" and every other value becomes
        // "N". isMakeAnOffer relies on "N". Assumes condition is present.
        return condition.getValue().equals("Used") ? "U" : "N";
    }

    @Override
    public boolean isRequestBestPrice() {
        return false;
    }

    @Override
    public boolean hasHideDealerReviews() {
        return false;
    }

    @Override
    public long getDealerId() {
        // The catch maps both a missing value and non-numeric text to 0, which getPhoneNumber
        // reads as "no dealer".
        try {
            return Long.parseLong(dealer_id.getValue());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getDealerName() {
        return company_name != null ? company_name.getValue() : null;
    }

    @Override
    public String getCity() {
        return city.getValue();
    }

    @Override
    public String getState() {
        return state_code.getValue();
    }

    @Override
    public boolean isRequestTradeIn() {
        return getDealerFeatures() != null && getDealerFeatures().isRequestTradeIn();
    }

    @Override
    public boolean isDealDesignation() {
        // Also needs the dealDesignation field to be non-null, in addition to the dealer feature.
        return getDealerFeatures() != null && getDealerFeatures().isDealDesignation() && dealDesignation != null;
    }

    @Override
    public boolean isHibernate() {
        return getDealerFeatures() != null && getDealerFeatures().isHibernate();
    }

    @Override
    public boolean hasVideoChatRequest() {
        return getDealerFeatures() != null && getDealerFeatures().hasVideoChatRequest();
    }

    @Override
    public boolean isMakeAnOffer() {
        // Uses the device calendar's current year Y. An offer is shown when the dealer feature is
        // on, the price is above 0, best-price requests are off (always here), and the listing is
        // either older than Y or not "N". So a year-Y listing with condition "N" is excluded,
        // while a year-Y used one or a year-(Y-1) new one passes.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return getDealerFeatures() != null && getDealerFeatures().hasMakeAnOffer()
                && getPrice() > 0
                && !isRequestBestPrice()
                && (getYear() < year || !getCondition().equals("N"));
    }

    @Override
    public boolean hasTradertraxxCombinedExperience() {
        return getDealerFeatures() != null && getDealerFeatures().hasTradertraxxCombinedExperience();
    }

    @Override
    public String getAddress() {
        // Only the first address line is returned.
        return dealer_address_1 != null ? dealer_address_1.getValue() : null;
    }

    @Override
    public boolean isMsrp() {
        // Delegates to the wrapped attributes' flag. Assumes ad_attribs is present;
        // hasInspectionReport has the same requirement.
        return ad_attribs.getValue().isMsrp();
    }

    @Override
    public boolean hasInspectionReport() {
        return ad_attribs.getValue().hasInspectionReport();
    }

    @Override
    public boolean hasVinReport() {
        // A VIN report needs a serial number wrapper plus an exact, case-sensitive match of the
        // string resource in the ad feature array. ad_feature_array must then be present. Without
        // a serial number the result is false, whatever the array holds.
        if (mfr_serial_num != null) {
            boolean result = false;
            for (String op : ad_feature_array.getValue()) {
                if (op.equals(ResUtil.getInstance().getString(R.string.ad_feature_for_vin_report))) {
                    result = true;
                    break;
                }
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public String getAdType() {
        // The source code value serves as the ad type; null when it is missing.
        return source_code != null ? source_code.getValue() : null;
    }

    @Override
    public int describeContents() {
        // 0 declares that no special objects such as file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class AdFeatures {
        private boolean hideFloorPlans;

        public boolean hideFloorPlans() {
            return hideFloorPlans;
        }
    }

    /**
     * Each flag is true only for the exact string "Y"; null or any other value gives false. This
     * makeAnOffer attribute is separate from the outer isMakeAnOffer, which reads dealer features
     * instead.
     */
    public static class AdAttribs {
        private String msrp;
        private String makeAnOffer;
        private String paaInspectionReport;

        public boolean isMsrp() {
            return msrp != null && msrp.equals("Y");
        }

        public boolean isMakeAnOffer() {
            return makeAnOffer != null && makeAnOffer.equals("Y");
        }

        public boolean hasInspectionReport() {
            return paaInspectionReport != null && paaInspectionReport.equals("Y");
        }
    }
}
