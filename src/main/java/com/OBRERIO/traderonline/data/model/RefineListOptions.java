/*
 * Builds a RefineListOptionModel for each refine key in a given order, holding its display name,
 * default value, default view, trash icon flag, current value and an enabled flag. build reads the
 * first four from string and bool resources named after the key, takes the current value from
 * adTokens, and decides enablement from the counts in a FilterCount. getResult then returns the
 * models keyed by refine key, in the order the keys were given.
 */
package com.OBRERIO.traderonline.data.model;

import android.content.Context;
import android.content.res.Resources;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RefineListOptions {

    /**
     * Null until build runs; each build replaces it with a new map.
     */
    private LinkedHashMap<String, RefineListOptionModel> refineList;
    private String refineLayoutDefault;
    private Context context;

    public RefineListOptions(Context context) {
        this.context = context;
    }

    public LinkedHashMap<String, RefineListOptionModel> getResult() {
        return refineList;
    }

    /**
     * Every key needs _Display, _Default, _DefaultView and _UseTrashIcon resources, and adTokens
     * must not be null. adConfig may be null, which leaves keys disabled unless a later rule turns
     * them on.
     */
    public void build(ArrayList refineKeysList, HashMap<String, String> adTokens, FilterCount adConfig) {
        refineList = new LinkedHashMap<String, RefineListOptionModel>();
        for (int i = 0; i < refineKeysList.size(); i++) {
            RefineListOptionModel refineModel = new RefineListOptionModel();

            Resources resources = this.context.getResources();
            String key = refineKeysList.get(i).toString();
            refineModel.setName(key);
            refineModel.setDisplayName(resources.getString(resources.getIdentifier(key + "_Display", "string", this.context.getPackageName())));
            refineModel.setDefaultValue(resources.getString(resources.getIdentifier(key + "_Default", "string", this.context.getPackageName())));

            String defaultView = resources.getString(resources.getIdentifier(key + "_DefaultView", "string", this.context.getPackageName()));
            // A slider default view is shown as a list here; other views pass through unchanged.
            if (defaultView.equals("slider")) {
                refineModel.setDefaultView("list");
            } else {
                refineModel.setDefaultView(defaultView);
            }
            refineModel.setUseTrashIcon(resources.getBoolean(resources.getIdentifier(key + "_UseTrashIcon", "bool", this.context.getPackageName())));

            // Enablement is decided in steps, each able to override the one before: counts from
            // adConfig, refineLocation forced on, refineCategory forced off when there are several
            // classes, and finally forced on whenever adTokens holds a value for the key. So
            // refineCategory with two types and a token still ends up enabled.
            boolean isEnabled;

            if (adConfig == null) {
                isEnabled = false;
            } else {
                isEnabled = getEnabledStatus(key, adConfig);
            }

            //Sanity check that refineLocation is enabled
            if (key.equals("refineLocation")) {
                isEnabled = true;
            }

            boolean hasMultipleClasses = false;
            boolean disableCategoryForMulticlass = resources.getBoolean(R.bool.disable_category_for_multiclass);
            //Check if category filter is allowed
            if(key.equals("refineCategory") && disableCategoryForMulticlass && adConfig != null) {
                // More than one type in adConfig counts as several classes; this check runs only
                // when the disable_category_for_multiclass flag is true and adConfig is present.
                hasMultipleClasses = adConfig.getTypes().size() > 1;
            }

            if (hasMultipleClasses){
                isEnabled = false;
            }

            if (adTokens.containsKey(key)) {
                //Strip the parenthesised count from refine class values
                if (key.equals("refineClass")) {
                    // The regex removes each parenthesised group that follows whitespace, matching
                    // lazily up to the first closing bracket, so "Box Truck (12)" becomes "Box
                    // Truck".
                    String value = adTokens.get(key).replaceAll("\\s\\(.*?\\)", "");
                    refineModel.setValue(value);
                } else {
                    refineModel.setValue(adTokens.get(key));
                }

                isEnabled = true;
            }
            refineModel.setIsEnabled(isEnabled);
            // A repeated key replaces the earlier model but keeps its first position, since
            // re-inserting a key does not change LinkedHashMap order.
            refineList.put(key, refineModel);
        }
    }

    /**
     * Maps each known key to its list of counts in adConfig and enables the key when any value in
     * that list has a positive count.
     */
    private boolean getEnabledStatus(String key, FilterCount adConfig) {
        switch (key) {
            case "refineClass":
                return checkForCounts(adConfig.getTypes());
            case "refinePrice":
                return checkForCounts(adConfig.getPrices());
            case "refineYear":
                return checkForCounts(adConfig.getYears());
            case "refineRentalType":
                return checkForCounts(adConfig.getRentalTypes());
            case "refineMake":
                return checkForCounts(adConfig.getMakes());
            case "refineModel":
                return checkForCounts(adConfig.getModels());
            case "refineSize":
                return checkForCounts(adConfig.getSizes());
            case "refineFuelType":
                return checkForCounts(adConfig.getFuelTypes());
            case "refineCabType":
                return checkForCounts(adConfig.getCabTypes());
            case "refineTransmissionType":
                return checkForCounts(adConfig.getTransmissionTypes());
            case "refineEngineType":
                return checkForCounts(adConfig.getEngineTypes());
            case "refineColor":
                return checkForCounts(adConfig.getBaseColors());
            case "refineHours":
                return checkForCounts(adConfig.getHoursList());
            case "refineState":
                return checkForCounts(adConfig.getStates());
            case "refineCity":
                return checkForCounts(adConfig.getCities());
            case "refineDriveTrain":
                return checkForCounts(adConfig.getDriveTrains());
            case "refineUpfitMake":
                return checkForCounts(adConfig.getUpfitMakes());
            case "refineEngineSize":
                return checkForCounts(adConfig.getEngineSizes());
            case "refineTransmissionSpeed":
                return checkForCounts(adConfig.getTransmissionSpeeds());
            case "refineMasterClass":
                return checkForCounts(adConfig.getMasterClasses());
            case "refineMileage":
                return checkForCounts(adConfig.getMileages());
            case "refineMovementType":
                return checkForCounts(adConfig.getMovementTypes());
            case "refineGrossVehicleWeight":
                return checkForCounts(adConfig.getGrossVehicleWeights());
            case "refineSellerType":
                return checkForCounts(adConfig.getSellerTypes());
            case "refineTagLine":
                return checkForCounts(adConfig.getTagLines());
            case "refineLength":
                return checkForCounts(adConfig.getLengths());
            case "refineUpfitCategory":
                return checkForCounts(adConfig.getUpfitCategories());
            case "refineSlideouts":
                return checkForCounts(adConfig.getSlideoutList());
            case "refineSleepingCapacity":
                return checkForCounts(adConfig.getSleepingCapacitys());
            case "refineIsBunkhouse":
                return checkForCounts(adConfig.getIsBunkhouseList());
            case "refineCondition":
                return checkForCounts(adConfig.getConditions());
            case "refineCategory":
                return checkForCounts(adConfig.getCategories());
            case "refinePercentReduction":
                return checkForCounts(adConfig.getPercentReductions());

            // Keys without counts fall back to their "_Enabled" bool resource
            default:
                // The resource is looked up through the ResUtil singleton, not through this
                // object's context.
                int isEnabledId = ResUtil.getInstance().getIdentifier(key + "_Enabled", "bool", ResUtil.getInstance().getPackageName());
                return ResUtil.getInstance().getBoolean(isEnabledId);
        }
    }

    /**
     * Returns true as soon as one value has a count above 0, and false for an empty list or
     * all-zero counts; the list must not be null.
     */
    private boolean checkForCounts(List<? extends FilterValue> typesInConfig) {
        boolean isEnabled = false;
        if (!typesInConfig.isEmpty()) {
            for (FilterValue type : typesInConfig) {
                if (type.getCount() > 0) {
                    isEnabled = true;
                    break;
                }
            }
        }
        return isEnabled;
    }
}
