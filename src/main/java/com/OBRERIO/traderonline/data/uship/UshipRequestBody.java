/*
 * Gathers origin and destination zip codes and vehicle details in Builder, then build packs them
 * into a two-stop route and a vehicle item that toJsonString turns into JSON with Gson. Gson uses
 * the private field names as keys, so renaming route, item, postalCode, country or the Vehicle
 * fields changes the request that is sent. setCommodity uses the builder's context to map a class
 * id to its name from resources.
 */
package com.OBRERIO.traderonline.data.uship;

import android.content.Context;

import com.OBRERIO.traderonline.R;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * The JSON body of a uShip v2/estimate request: the route from the listing's zip to the buyer's,
 * and the vehicle to ship.
 */
public class UshipRequestBody {
    private final List<Stop> route;
    private final Vehicle item;

    private UshipRequestBody(List<Stop> route, Vehicle item) {
        this.route = route;
        this.item = item;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    private static class Stop {
        private final String postalCode;
        /**
         * An instance field set inline, so Gson sends it with every stop.
         */
        private final String country = "US";

        Stop(String postalCode) {
            this.postalCode = postalCode;
        }
    }

    private static class Vehicle {
        private String commodity;
        private String year;
        private String makeName;
        private String modelName;
    }

    public static class Builder {
        private final Context context;
        private String fromZip;
        private String toZip;
        private String commodity;
        private String year;
        private String makeName;
        private String modelName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder fromZipcode(String zip) {
            fromZip = zip;
            return this;
        }

        public Builder toZipCode(String zip) {
            toZip = zip;
            return this;
        }

        public Builder setYear(String year) {
            this.year = year;
            return this;
        }

        public Builder setMakeName(String makeName) {
            this.makeName = makeName;
            return this;
        }

        public Builder setModelName(String modelName) {
            this.modelName = modelName;
            return this;
        }

        /** The listing's class id, shipped as its class name (e.g. "Motorcycle"). */
        public Builder setCommodity(String classId) {
            // Finds the id's position in TradeClassIds; TradeClassNames must list the names in the
            // same order for that index to pick the right name.
            int i = Arrays.asList(context.getResources().getStringArray(R.array.TradeClassIds)).indexOf(classId);
            // An unknown id (index -1) is sent as is; an id at index 3 of the ids is sent as the
            // name at index 3 of the names.
            commodity = i < 0 ? classId : context.getResources().getStringArray(R.array.TradeClassNames)[i];
            return this;
        }

        public UshipRequestBody build() {
            Vehicle item = new Vehicle();
            item.commodity = commodity;
            item.year = year;
            item.makeName = makeName;
            item.modelName = modelName;
            // Builder fields that were never set stay null, and Gson leaves null fields out of the
            // JSON by default.
            return new UshipRequestBody(Arrays.asList(new Stop(fromZip), new Stop(toZip)), item);
        }
    }
}
