/*
 * Upgrades the on-device Realm database schema, one version at a time, from the version stored in
 * the file up to the layout the app's model classes expect. Realm calls migrate with the stored
 * version. Each if block handles one version, changes the dynamic schema, then increments
 * oldVersion so the next block runs in the same call. A file at version 0 therefore passes through
 * every block from 0 to 7 in order, while a file at 5 starts at the block for 5. Most changes are
 * guarded by contains or hasField, so a class or field that already exists is left as it is.
 */
package com.OBRERIO.traderonline.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm runs this migration when the stored schema version is lower than the configured one. The
 * class has no fields, so all state lives in the DynamicRealm passed in, and one instance can
 * serve any number of migrations.
 */
public class Migration implements RealmMigration {
    /**
     * oldVersion is reassigned as each step finishes, so it works as a cursor, and newVersion is
     * never read. For example, a file at version 3 skips the blocks for 0, 1 and 2, runs the
     * rebate step, becomes 4, runs the rename step, becomes 5, and so on through the baseColor
     * step. A stored version above 7 or below 0 matches no block and changes nothing.
     */
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        // The schema is changed in place through this object. The migration runs inside Realm's
        // own write transaction, so no transaction is opened or committed here.
        RealmSchema schema = realm.getSchema();

        // Step 0 to 1, the largest step: it widens the saved-listing and recent-vehicle classes,
        // builds the saved-search class with its filter fields and creates the deleted-search
        // class.
        if (oldVersion == 0) {
            // When the class is absent, all of its changes are skipped. Removing and re-adding
            // distance drops the old column together with its values, so every existing listing
            // reads distance as null afterwards.
            if (schema.contains("LocalSavedListingModel")) {

                /*Re-create the distance property as a nullable Double*/
                schema.get("LocalSavedListingModel").removeField("distance").addField("distance", Double.class);

                /*Added new properties*/
                if (!schema.get("LocalSavedListingModel").hasField("adType")) {
                    // The field type decides nullability. String, Double and Integer columns
                    // accept null, and old rows get null. The primitive double and int columns are
                    // required, and old rows start at 0. For example, after this step an existing
                    // saved listing has adType null and leasePrice 0.0.
                    schema.get("LocalSavedListingModel").addField("adType", String.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("leasePrice")) {
                    schema.get("LocalSavedListingModel").addField("leasePrice", double.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("leaseDownPayment")) {
                    schema.get("LocalSavedListingModel").addField("leaseDownPayment", double.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("leaseLength")) {
                    // leaseLength is a required int, so rows saved before this step read 0.
                    schema.get("LocalSavedListingModel").addField("leaseLength", int.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("rentalFlag")) {
                    schema.get("LocalSavedListingModel").addField("rentalFlag", String.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("rentalPricePerDay")) {
                    schema.get("LocalSavedListingModel").addField("rentalPricePerDay", double.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("rentalPricePerWeek")) {
                    schema.get("LocalSavedListingModel").addField("rentalPricePerWeek", double.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("rentalPricePerMonth")) {
                    schema.get("LocalSavedListingModel").addField("rentalPricePerMonth", double.class);
                }
                // msrp is a String while percentReduction below is a primitive double, so old rows
                // read msrp as null but percentReduction as 0.0.
                if (!schema.get("LocalSavedListingModel").hasField("msrp")) {
                    schema.get("LocalSavedListingModel").addField("msrp", String.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("percentReduction")) {
                    schema.get("LocalSavedListingModel").addField("percentReduction", double.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("hours")) {
                    // hours uses the boxed Integer rather than int, so unlike leaseLength it stays
                    // null for old rows instead of reading 0.
                    schema.get("LocalSavedListingModel").addField("hours", Integer.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("cabType")) {
                    schema.get("LocalSavedListingModel").addField("cabType", String.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("tagLine")) {
                    schema.get("LocalSavedListingModel").addField("tagLine", String.class);
                }
                if (!schema.get("LocalSavedListingModel").hasField("tagIcon")) {
                    schema.get("LocalSavedListingModel").addField("tagIcon", String.class);
                }
            }

            /*Create the saved search model if missing, then add its properties*/
            if (!schema.contains("LocalSavedSearchModel")) {
                // The class is created with only myTraderId and title. The remaining fields come
                // from the next block, which also runs for a freshly created class because
                // contains is true by then.
                schema.create("LocalSavedSearchModel");
                // myTraderId is a plain nullable String here, while in DeletedSearchModel below it
                // serves as the primary key.
                schema.get("LocalSavedSearchModel").addField("myTraderId", String.class);
                schema.get("LocalSavedSearchModel").addField("title", String.class);
                // Making title the primary key requires title values to be unique. A class that
                // was just created has no rows, so nothing can clash now, but every saved search
                // inserted later must have a distinct title.
                schema.get("LocalSavedSearchModel").addPrimaryKey("title");
            }

            // Runs both for a class that already existed and for one created just above, so both
            // paths end with the same set of fields. Fields already present are skipped.
            if (schema.contains("LocalSavedSearchModel")) {
                if (!schema.get("LocalSavedSearchModel").hasField("createDate")) {
                    // createDate is a primitive long, and syncedWithMyt and shouldEmail are
                    // primitive booleans, so old rows read 0 and false. The filter fields that
                    // follow, from classId through maxSlideouts, are all Strings and stay null for
                    // old rows.
                    schema.get("LocalSavedSearchModel").addField("createDate", long.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("syncedWithMyt")) {
                    schema.get("LocalSavedSearchModel").addField("syncedWithMyt", boolean.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("shouldEmail")) {
                    schema.get("LocalSavedSearchModel").addField("shouldEmail", boolean.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("classId")) {
                    schema.get("LocalSavedSearchModel").addField("classId", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("typeName")) {
                    schema.get("LocalSavedSearchModel").addField("typeName", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minYear")) {
                    // Year, price and other range bounds are stored as String, not as numbers, so
                    // an unset bound is null rather than 0.
                    schema.get("LocalSavedSearchModel").addField("minYear", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxYear")) {
                    schema.get("LocalSavedSearchModel").addField("maxYear", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minPrice")) {
                    schema.get("LocalSavedSearchModel").addField("minPrice", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxPrice")) {
                    schema.get("LocalSavedSearchModel").addField("maxPrice", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minPercentReduction")) {
                    schema.get("LocalSavedSearchModel").addField("minPercentReduction", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxPercentReduction")) {
                    schema.get("LocalSavedSearchModel").addField("maxPercentReduction", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("latitude")) {
                    schema.get("LocalSavedSearchModel").addField("latitude", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("longitude")) {
                    schema.get("LocalSavedSearchModel").addField("longitude", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("zip")) {
                    schema.get("LocalSavedSearchModel").addField("zip", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("radius")) {
                    schema.get("LocalSavedSearchModel").addField("radius", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("keywords")) {
                    schema.get("LocalSavedSearchModel").addField("keywords", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("city")) {
                    schema.get("LocalSavedSearchModel").addField("city", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("state")) {
                    schema.get("LocalSavedSearchModel").addField("state", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("stateName")) {
                    schema.get("LocalSavedSearchModel").addField("stateName", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("sellerType")) {
                    schema.get("LocalSavedSearchModel").addField("sellerType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("fuelType")) {
                    schema.get("LocalSavedSearchModel").addField("fuelType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("engineType")) {
                    schema.get("LocalSavedSearchModel").addField("engineType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("driveTrain")) {
                    schema.get("LocalSavedSearchModel").addField("driveTrain", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("transmissionType")) {
                    schema.get("LocalSavedSearchModel").addField("transmissionType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("transmissionSpeed")) {
                    schema.get("LocalSavedSearchModel").addField("transmissionSpeed", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("movementType")) {
                    schema.get("LocalSavedSearchModel").addField("movementType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("size")) {
                    schema.get("LocalSavedSearchModel").addField("size", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("tagLine")) {
                    schema.get("LocalSavedSearchModel").addField("tagLine", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("upfitMake")) {
                    schema.get("LocalSavedSearchModel").addField("upfitMake", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("upfitCategory")) {
                    schema.get("LocalSavedSearchModel").addField("upfitCategory", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("cabType")) {
                    schema.get("LocalSavedSearchModel").addField("cabType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("rentalType")) {
                    schema.get("LocalSavedSearchModel").addField("rentalType", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("condition")) {
                    schema.get("LocalSavedSearchModel").addField("condition", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("categoryIds")) {
                    // Each Ids or Names field is a single String column, not a Realm list, so it
                    // holds one value per row.
                    schema.get("LocalSavedSearchModel").addField("categoryIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("categoryNames")) {
                    schema.get("LocalSavedSearchModel").addField("categoryNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("classIds")) {
                    schema.get("LocalSavedSearchModel").addField("classIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("classNames")) {
                    schema.get("LocalSavedSearchModel").addField("classNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("masterClassIds")) {
                    schema.get("LocalSavedSearchModel").addField("masterClassIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("masterClassNames")) {
                    schema.get("LocalSavedSearchModel").addField("masterClassNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("makeIds")) {
                    schema.get("LocalSavedSearchModel").addField("makeIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("makeNames")) {
                    schema.get("LocalSavedSearchModel").addField("makeNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("modelIds")) {
                    schema.get("LocalSavedSearchModel").addField("modelIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("modelNames")) {
                    schema.get("LocalSavedSearchModel").addField("modelNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("trimIds")) {
                    schema.get("LocalSavedSearchModel").addField("trimIds", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("trimNames")) {
                    schema.get("LocalSavedSearchModel").addField("trimNames", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minMileage")) {
                    schema.get("LocalSavedSearchModel").addField("minMileage", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxMileage")) {
                    schema.get("LocalSavedSearchModel").addField("maxMileage", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minHours")) {
                    schema.get("LocalSavedSearchModel").addField("minHours", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxHours")) {
                    schema.get("LocalSavedSearchModel").addField("maxHours", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minEngineSize")) {
                    schema.get("LocalSavedSearchModel").addField("minEngineSize", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxEngineSize")) {
                    schema.get("LocalSavedSearchModel").addField("maxEngineSize", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minLength")) {
                    schema.get("LocalSavedSearchModel").addField("minLength", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxLength")) {
                    schema.get("LocalSavedSearchModel").addField("maxLength", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minGrossVehicleWeight")) {
                    schema.get("LocalSavedSearchModel").addField("minGrossVehicleWeight", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxGrossVehicleWeight")) {
                    schema.get("LocalSavedSearchModel").addField("maxGrossVehicleWeight", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minSleepingCapacity")) {
                    schema.get("LocalSavedSearchModel").addField("minSleepingCapacity", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxSleepingCapacity")) {
                    schema.get("LocalSavedSearchModel").addField("maxSleepingCapacity", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("minSlideouts")) {
                    schema.get("LocalSavedSearchModel").addField("minSlideouts", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("maxSlideouts")) {
                    schema.get("LocalSavedSearchModel").addField("maxSlideouts", String.class);
                }
                if (!schema.get("LocalSavedSearchModel").hasField("isSaved")) {
                    // isSaved uses the boxed Boolean, so a row can hold null as well as true or
                    // false, unlike the primitive booleans added at the top of this block.
                    schema.get("LocalSavedSearchModel").addField("isSaved", Boolean.class);
                }
            }

            // RecentVehicleModel
            if (schema.contains("RecentVehicleModel")) {
                /*Re-create the distance property as a nullable Double*/
                schema.get("RecentVehicleModel").removeField("distance").addField("distance", Double.class);

                /*Added new properties*/
                if (!schema.get("RecentVehicleModel").hasField("adType")) {
                    // RecentVehicleModel gets the same distance rebuild as the saved-listing
                    // class, with the same loss of stored distances. It also gets the same
                    // fourteen fields with the same types, only in a different order.
                    schema.get("RecentVehicleModel").addField("adType", String.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("rentalFlag")) {
                    schema.get("RecentVehicleModel").addField("rentalFlag", String.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("rentalPricePerDay")) {
                    schema.get("RecentVehicleModel").addField("rentalPricePerDay", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("rentalPricePerWeek")) {
                    schema.get("RecentVehicleModel").addField("rentalPricePerWeek", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("rentalPricePerMonth")) {
                    schema.get("RecentVehicleModel").addField("rentalPricePerMonth", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("hours")) {
                    schema.get("RecentVehicleModel").addField("hours", Integer.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("leasePrice")) {
                    schema.get("RecentVehicleModel").addField("leasePrice", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("leaseDownPayment")) {
                    schema.get("RecentVehicleModel").addField("leaseDownPayment", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("leaseLength")) {
                    schema.get("RecentVehicleModel").addField("leaseLength", int.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("msrp")) {
                    schema.get("RecentVehicleModel").addField("msrp", String.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("percentReduction")) {
                    schema.get("RecentVehicleModel").addField("percentReduction", double.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("cabType")) {
                    schema.get("RecentVehicleModel").addField("cabType", String.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("tagLine")) {
                    schema.get("RecentVehicleModel").addField("tagLine", String.class);
                }
                if (!schema.get("RecentVehicleModel").hasField("tagIcon")) {
                    schema.get("RecentVehicleModel").addField("tagIcon", String.class);
                }
            }

            // Created only when absent. Its only field, myTraderId, is also its primary key, so
            // there can be at most one row per id.
            if (!schema.contains("DeletedSearchModel")) {
                schema.create("DeletedSearchModel");
                schema.get("DeletedSearchModel").addField("myTraderId", String.class);
                schema.get("DeletedSearchModel").addPrimaryKey("myTraderId");
            }
            // Advancing the cursor here lets the block for version 1 run next in this same call.
            // Without it, a version 0 file would stop after this step.
            oldVersion++;
        }

        // Step 1 to 2. It is reached either directly from a stored version 1 or after step 0
        // above.
        if (oldVersion == 1) {
            /*Added new properties for saved searches*/
            if (schema.contains("LocalSavedSearchModel")) {
                if (!schema.get("LocalSavedSearchModel").hasField("isBunkhouse")) {
                    // isBunkhouse is a String like the other saved-search filters, so old rows
                    // hold null.
                    schema.get("LocalSavedSearchModel").addField("isBunkhouse", String.class);
                }
            }

            oldVersion++;
        }

        // Step 2 to 3, dealer fields. Here latitude and longitude are primitive doubles, unlike
        // the String coordinates on saved searches, so old dealer rows read 0.0 for both.
        if (oldVersion == 2) {
            /*Added new properties*/
            if (schema.contains("LocalSavedDealerModel")) {
                if (!schema.get("LocalSavedDealerModel").hasField("latitude")) {
                    schema.get("LocalSavedDealerModel").addField("latitude", double.class);
                }
                if (!schema.get("LocalSavedDealerModel").hasField("longitude")) {
                    schema.get("LocalSavedDealerModel").addField("longitude", double.class);
                }
                if (!schema.get("LocalSavedDealerModel").hasField("isHibernate")) {
                    // isHibernate and hasHideDealerReviews are primitive booleans, so existing
                    // dealer rows read false.
                    schema.get("LocalSavedDealerModel").addField("isHibernate", boolean.class);
                }
                if (!schema.get("LocalSavedDealerModel").hasField("hasHideDealerReviews")) {
                    schema.get("LocalSavedDealerModel").addField("hasHideDealerReviews", boolean.class);
                }
            }
            oldVersion++;
        }

        // Step 3 to 4. rebate is a primitive double on both listing classes, so rows saved earlier
        // read 0.0.
        if (oldVersion == 3) {
            /*Added new properties*/
            if (schema.contains("LocalSavedListingModel")) {
                if (!schema.get("LocalSavedListingModel").hasField("rebate")) {
                    schema.get("LocalSavedListingModel").addField("rebate", double.class);
                }
            }

            // RecentVehicleModel
            if (schema.contains("RecentVehicleModel")) {
                /*Added new properties*/
                if (!schema.get("RecentVehicleModel").hasField("rebate")) {
                    // Guarded separately from the saved-listing class, so a file can lack either
                    // class without affecting the other.
                    schema.get("RecentVehicleModel").addField("rebate", double.class);
                }
            }
            oldVersion++;
        }

        // Step 4 to 5. The rename is checked before any add, so when the old isRequestTrade column
        // exists its values move into isRequestTradeIn instead of being left behind in a column
        // with the old name.
        if (oldVersion == 4) {
            /*Rename isRequestTrade to isRequestTradeIn and add new properties to LocalSavedListingModel*/
            if (schema.contains("LocalSavedListingModel")) {
                // Renaming keeps the stored isRequestTrade values. When the old field is absent,
                // isRequestTradeIn is added instead, so existing rows read it as false.
                if (schema.get("LocalSavedListingModel").hasField("isRequestTrade")) {
                    schema.get("LocalSavedListingModel").renameField("isRequestTrade", "isRequestTradeIn");
                } else if (!schema.get("LocalSavedListingModel").hasField("isRequestTradeIn")) {
                    // Reached only when neither name exists. If the file already has
                    // isRequestTradeIn, nothing changes.
                    schema.get("LocalSavedListingModel").addField("isRequestTradeIn", boolean.class);
                }
            }

            // hasTradertraxxCombinedExperience is a primitive boolean on both listing classes, so
            // rows saved before this step read false.
            if (schema.contains("LocalSavedListingModel")) {
                if (!schema.get("LocalSavedListingModel").hasField("hasTradertraxxCombinedExperience")) {
                    schema.get("LocalSavedListingModel").addField("hasTradertraxxCombinedExperience", boolean.class);
                }
            }

            // RecentVehicleModel
            if (schema.contains("RecentVehicleModel")) {
                /*Added new properties*/
                if (!schema.get("RecentVehicleModel").hasField("hasTradertraxxCombinedExperience")) {
                    schema.get("RecentVehicleModel").addField("hasTradertraxxCombinedExperience", boolean.class);
                }
            }
            oldVersion++;
        }

        // Step 5 to 6. hasFloorplan is stored as a String, not a boolean, matching isBunkhouse, so
        // old saved searches hold null.
        if (oldVersion == 5) {
            /*Added new properties*/

            if (schema.contains("LocalSavedSearchModel")) {
                if (!schema.get("LocalSavedSearchModel").hasField("hasFloorplan")) {
                    schema.get("LocalSavedSearchModel").addField("hasFloorplan", String.class);
                }
            }
            oldVersion++;
        }

        // Step 6 to 7. activeAdCount is a required int, so dealers saved earlier read 0.
        if (oldVersion == 6) {
            /*Added new properties for LocalSavedDealerModel*/

            if (schema.contains("LocalSavedDealerModel")) {
                if (!schema.get("LocalSavedDealerModel").hasField("activeAdCount")) {
                    schema.get("LocalSavedDealerModel").addField("activeAdCount", int.class);
                }
            }
            oldVersion++;
        }

        // Step 7 to 8, the last block. oldVersion is not incremented here because no later block
        // reads it.
        if (oldVersion == 7) {
            /*Added new properties for LocalSavedSearchModel*/

            if (schema.contains("LocalSavedSearchModel")) {
                // baseColor is a nullable String, so saved searches stored before this step hold
                // null.
                if (!schema.get("LocalSavedSearchModel").hasField("baseColor")) {
                    schema.get("LocalSavedSearchModel").addField("baseColor", String.class);
                }
            }
        }
    }
}
