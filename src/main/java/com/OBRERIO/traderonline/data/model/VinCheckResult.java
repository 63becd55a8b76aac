/*
 * VIN lookup response whose JSON result object splits into basic data and engine parts. The
 * top-level getters reach through result for year, make, model and the engine manufacturer, so
 * callers never handle the nested types.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

public class VinCheckResult {
    @SerializedName("result")
    private VinResult vinResult;

    public String getYear() {
        return vinResult.getBasicData().getYear();
    }

    public String getMake() {
        return vinResult.getBasicData().getMake();
    }

    public String getModel() {
        return vinResult.getBasicData().getModel();
    }

    public String getEngineMake() {
        return vinResult.getEngine().getEngineMake();
    }

    /**
     * Holds the two parts; its getters are private and only the enclosing class calls them.
     */
    public static class VinResult {
        BasicData basicData;
        Engine engine;

        private BasicData getBasicData() {
            return basicData;
        }

        private Engine getEngine() {
            return engine;
        }
    }

    public static class BasicData {
        String year;
        String make;
        String model;

        public String getYear() {
            return year;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }
    }

    /**
     * The JSON field manufacturer is exposed as getEngineMake.
     */
    public static class Engine {
        String manufacturer;

        public String getEngineMake() {
            return manufacturer;
        }
    }
}
