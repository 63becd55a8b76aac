/*
 * Loads the range settings for one refine key from resources named after that key: bounds, step,
 * multiplier, adder, prefix, suffix, display pattern and an optional set of scaled multipliers.
 * Every value is read once in the constructor and exposed through getters, and getScaledMultiplier
 * later maps a value to the multiplier for its threshold.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.util.ResUtil;

import java.util.Calendar;

public class RefineConfRangeModel {
    private int minimum;
    private int maximum;
    private int interval;
    private int multiplier;
    private int adder;

    private String prefix;
    private String suffix;
    private String displayPattern;

    private boolean hasScaledMultiplier;
    private int maxScaledValue;
    private String[] scaledMultiplierOptions;

    public RefineConfRangeModel(String refineKey) {
        ResUtil resUtil = ResUtil.getInstance();
        // Each integer is looked up by a name built from the key, such as refinePrice_rangeMin for
        // refinePrice; unlike the scaled multiplier array, these lookups are not checked for a
        // missing resource.
        this.minimum = resUtil.getInteger(resUtil.getIdentifier(refineKey + "_rangeMin", "integer", resUtil.getPackageName()));
        this.maximum = resUtil.getInteger(resUtil.getIdentifier(refineKey + "_rangeMax", "integer", resUtil.getPackageName()));
        this.interval = resUtil.getInteger(resUtil.getIdentifier(refineKey + "_rangeInterval", "integer", resUtil.getPackageName()));
        this.multiplier = resUtil.getInteger(resUtil.getIdentifier(refineKey + "_rangeMultiplier", "integer", resUtil.getPackageName()));
        this.adder = resUtil.getInteger(resUtil.getIdentifier(refineKey + "_rangeAdder", "integer", resUtil.getPackageName()));

        // For refineYear the maximum follows the clock: with current year Y it becomes Y - adder +
        // 1, so an adder of 0 lets the range reach one year past the current one.
        if (refineKey.equals("refineYear")) {
            Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);

                this.maximum = year - adder + 1;
        }

        this.prefix = resUtil.getString(resUtil.getIdentifier(refineKey + "_rangePrefix", "string", resUtil.getPackageName()));
        // A space is always prepended, so an empty suffix resource still gives " ".
        this.suffix = " " + resUtil.getString(resUtil.getIdentifier(refineKey + "_rangeSuffix", "string", resUtil.getPackageName()));
        this.displayPattern = resUtil.getString(resUtil.getIdentifier(refineKey + "_rangeDisplayPattern", "string", resUtil.getPackageName()));

        // The scaled multiplier array is optional; an id of 0 means there is no such resource,
        // which leaves hasScaledMultiplier false and the options array null.
        int scaledMultiplierId = resUtil.getIdentifier(refineKey + "_scaledMultiplier", "array", resUtil.getPackageName());
        if (scaledMultiplierId != 0) {
            this.hasScaledMultiplier = true;

            int maxId = resUtil.getIdentifier(refineKey + "_maxScaledValue", "integer", resUtil.getPackageName());
            this.maxScaledValue = resUtil.getInteger(maxId);
            this.scaledMultiplierOptions = resUtil.getStringArray(scaledMultiplierId);
        }
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getInterval() {
        return interval;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int getAdder() {
        return adder;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getDisplayPattern() {
        return displayPattern;
    }

    public boolean hasScaledMultiplier() {
        return hasScaledMultiplier;
    }

    public int getMaxScaledValue() {
        return maxScaledValue;
    }

    // Options are "threshold|multiplier" entries; the first threshold the value reaches wins
    public int getScaledMultiplier(int value){
        // Call this only when hasScaledMultiplier() is true, since the options array is otherwise
        // null. Entries are tried in array order: with "1000|10" before "100|5", 5000 gives 10,
        // 500 gives 5 and 50 falls through to 1, but in reverse order 5000 would give 5.
        for(String multiplier : scaledMultiplierOptions){
            String[] values = multiplier.split("\\|");
            if(value >= Integer.parseInt(values[0])){
                return Integer.parseInt(values[1]);
            }
        }
        return 1;
    }
}
