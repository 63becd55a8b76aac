/*
 * Part of the stand-in server (see StubServer): turns the sample listings, dealers and zips into the
 * documents the search engines serve. Names, facets ("Name|id"), coordinates and dealer details are
 * derived from the catalog, zips and dealers, and every dealer's counts and make, class and category
 * lists from the listings it holds. Customers' live listings join the ads engine the same way.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps no state of its own: each method reads or rewrites the shared lists in StubServer, and
 * derive edits the document it is given in place rather than copying it.
 */
final class Inventory {
    private Inventory() {
    }

    /** Completes the sample listings and dealers after a reset. */
    static void index() {
        // Dealers are completed before any listing is derived, because derive copies each dealer's
        // city, state_code and location onto its listings and splits that location; every dealer's
        // zip must be in the zip list, or zip() returns null and this loop fails.
        for (JsonObject d : StubServer.dealers) {
            JsonObject zip = zip(d.get("zip").getAsString());
            d.add("city", zip.get("city"));
            d.add("state_code", zip.get("state_code"));
            // Stored as "lat,lon" text, the form that latLon(String) and the dealer_lat and
            // dealer_long split read back.
            d.addProperty("location", zip.get("latitude").getAsString() + "," + zip.get("longitude").getAsString());
        }
        for (JsonObject l : StubServer.listings) derive(l);
        for (JsonObject d : StubServer.dealers) {
            // Linked sets drop repeats but keep first-seen order, and upper-casing with the US
            // locale makes "Alpha" and "ALPHA" one entry.
            Set<String> classes = new LinkedHashSet<>(), categories = new LinkedHashSet<>(), makes = new LinkedHashSet<>();
            int count = 0;
            for (JsonObject l : StubServer.listings) {
                // Listings without a dealer_id give null here and never match, so they count for
                // no dealer; customers' live listings are not in this list, so active_ad_count
                // covers sample listings only.
                if (!d.get("id").getAsString().equals(str(l, "dealer_id"))) continue;
                count++;
                classes.add(str(l, "class_name").toUpperCase(Locale.US));
                // first() is needed because derive has already turned category_name and make_name
                // into one-element arrays, while class_name stays a plain string.
                categories.add(first(l, "category_name").toUpperCase(Locale.US));
                makes.add(first(l, "make_name").toUpperCase(Locale.US));
            }
            d.addProperty("active_ad_count", count);
            d.add("class_list", array(classes));
            d.add("category_list", array(categories));
            d.add("make_list", array(makes));
        }
    }

    /** The ads engine's documents: the sample listings plus customers' live listings. */
    static List<JsonObject> ads() {
        // A new list, so adding the customers' listings leaves StubServer.listings unchanged; the
        // documents themselves are shared, not copied.
        List<JsonObject> docs = new ArrayList<>(StubServer.listings);
        for (JsonObject account : StubServer.accounts) {
            for (JsonElement e : account.getAsJsonArray("listings")) {
                JsonObject l = e.getAsJsonObject();
                // Only listings with status "A" join, each rebuilt by fromCustomerListing on every
                // call, so an account's edits show at once; listing() and byVin() pay for that
                // rebuild on each lookup.
                if ("A".equals(str(l, "status"))) docs.add(fromCustomerListing(account, l));
            }
        }
        return docs;
    }

    /** Adds the derived fields (names, facets, location, dealer details) to a listing document. */
    static JsonObject derive(JsonObject l) {
        JsonObject cat = StubServer.catalog;
        // All catalog lookups happen before the loop below, because it replaces the id strings
        // with arrays; an unknown id gives null, which name() turns into an empty name.
        JsonObject cls = find(cat, "classes", str(l, "class_id"));
        JsonObject category = find(cat, "categories", str(l, "category_id"));
        JsonObject make = find(cat, "makes", str(l, "make_id"));
        JsonObject model = find(cat, "models", str(l, "model_id"));
        JsonObject trim = find(cat, "trims", str(l, "trim_id"));
        String id = str(l, "id");
        // The id must be numeric text, or Long.parseLong throws.
        l.addProperty("ad_id", Long.parseLong(id));
        l.addProperty("class_name", name(cls));
        l.addProperty("realm_id", "5");
        // For each part the id becomes a one-element array (empty when the id is missing), the
        // name likewise, and the facet "Name|id": make_id "12" named "Alpha" gives ["12"],
        // ["Alpha"] and "Alpha|12". Afterwards str() renders these ids as JSON text, so a document
        // must be derived only once.
        for (String f : new String[]{"category", "make", "model", "trim"}) {
            JsonObject o = f.equals("category") ? category : f.equals("make") ? make : f.equals("model") ? model : trim;
            String v = str(l, f + "_id");
            l.add(f + "_id", single(v));
            l.add(f + "_name", single(name(o)));
            l.addProperty(f + "_facet", name(o) + "|" + v);
        }
        l.addProperty("class_facet", name(cls) + "|" + str(l, "class_id"));
        // class_id is still a string here, but category_id is already an array, so the category's
        // id is taken from the catalog entry instead.
        l.addProperty("class_category_facet", name(cls) + "|" + str(l, "class_id") + ":" + name(category) + "|" + str(category, "id"));
        // Five "Name|id" parts joined by "~" in the order class, make, model, trim, category;
        // NebulousApi.autocomplete splits on "~" and reads them back by position, so that order
        // matters to it.
        l.addProperty("autocomplete_keyword", name(cls) + "|" + str(l, "class_id") + "~" + name(make) + "|" + str(make, "id") + "~"
                + name(model) + "|" + str(model, "id") + "~" + name(trim) + "|" + str(trim, "id") + "~" + name(category) + "|" + str(category, "id"));
        // Space-joined names that autocomplete matches the typed keyword against as a lower-cased
        // substring.
        l.addProperty("keyword", name(make) + " " + name(model) + " " + name(trim) + " " + name(category) + " " + name(cls));
        JsonObject zip = zip(str(l, "zip_code"));
        l.add("city", zip.get("city"));
        l.add("state_code", zip.get("state_code"));
        l.addProperty("state_facet", stateName(str(zip, "state_code")) + "|" + str(zip, "state_code"));
        l.addProperty("city_state_facet", str(zip, "city") + "|" + str(zip, "state_code"));
        l.add("latitude", zip.get("latitude"));
        l.add("longitude", zip.get("longitude"));
        l.addProperty("location", str(zip, "latitude") + "," + str(zip, "longitude"));
        // create_date must be an ISO-8601 instant as Instant.parse reads it; fromCustomerListing
        // writes one with Instant.toString.
        l.addProperty("create_date_timestamp", Instant.parse(str(l, "create_date")).getEpochSecond());
        // 0 for a positive price and 1 otherwise, so an ascending sort on this field puts priced
        // listings ahead of unpriced ones; price must be present.
        l.addProperty("display_price_sort", l.get("price").getAsDouble() > 0 ? 0 : 1);
        l.addProperty("seller_type", l.has("dealer_id") ? "Dealer" : "Private");
        JsonArray photos = new JsonArray();
        // Default photo ids are the listing id plus a 1-based index: id "42" with photo_count 3
        // gives "42-1", "42-2", "42-3"; they are used only when the document has no photo_ids of
        // its own.
        for (int i = 0; i < l.get("photo_count").getAsInt(); i++) photos.add(id + "-" + (i + 1));
        if (!l.has("photo_ids")) l.add("photo_ids", photos);
        if (!l.has("ad_feature_array")) l.add("ad_feature_array", new JsonArray());
        for (String f : new String[]{"ad_video", "dealer_video"}) if (!l.has(f)) l.add(f, new JsonArray());
        // Serialized to JSON text; anything that is not an object is replaced by {}.
        l.addProperty("ad_attribs", StubServer.GSON.toJson(l.has("ad_attribs") && l.get("ad_attribs").isJsonObject() ? l.get("ad_attribs") : new JsonObject()));
        l.addProperty("ad_detail_url", "http://localhost:" + StubServer.PORT + "/site/listing/" + id);
        JsonObject features = new JsonObject();
        // A null list makes find search the dealers; a dealer_id with no matching dealer leaves
        // the dealer fields out, as for a private seller.
        JsonObject dealer = l.has("dealer_id") ? find(null, null, str(l, "dealer_id")) : null;
        if (dealer != null) {
            features = dealer.getAsJsonObject("features");
            l.add("company_name", dealer.get("name"));
            JsonArray phones = new JsonArray();
            phones.add(dealer.get("phone").getAsString() + "|1|Office|" + dealer.get("phone_type").getAsString());
            l.add("dealer_phone", phones);
            l.add("dealer_address_1", dealer.get("address1"));
            l.add("dealer_city", dealer.get("city"));
            l.add("dealer_state_code", dealer.get("state_code"));
            l.add("dealer_zip_code", dealer.get("zip"));
            l.addProperty("dealer_lat", dealer.get("location").getAsString().split(",")[0]);
            l.addProperty("dealer_long", dealer.get("location").getAsString().split(",")[1]);
            l.add("dealer_website_url", dealer.get("website"));
            l.addProperty("dealer_logo", "logo" + dealer.get("id").getAsString());
        }
        // Dealer features as JSON text, {} for private sellers; a found dealer must carry a
        // features object.
        l.addProperty("dealer_features", StubServer.GSON.toJson(features));
        return l;
    }

    /** A customer's live listing as an ads-engine document. */
    static JsonObject fromCustomerListing(JsonObject account, JsonObject c) {
        // Maps an account's camelCase listing onto the sample listings' snake_case fields, so
        // derive can treat both alike.
        JsonObject l = new JsonObject();
        l.add("id", c.get("id"));
        l.addProperty("class_id", str(c, "classId"));
        JsonArray cats = c.has("categories") ? c.getAsJsonArray("categories") : new JsonArray();
        // Only the first category counts; without any the id is empty text, which finds no catalog
        // entry.
        l.addProperty("category_id", cats.size() > 0 ? str(cats.get(0).getAsJsonObject(), "id") : "");
        l.addProperty("make_id", str(c, "makeId"));
        l.addProperty("model_id", str(c, "modelId"));
        l.addProperty("trim_id", str(c, "trimId"));
        // year is parsed from its text form, so a number or a numeric string both work and
        // anything else throws.
        l.addProperty("year", Integer.parseInt(str(c, "year")));
        // A missing or null price becomes 0, which derive sorts after priced listings.
        l.addProperty("price", c.has("price") && !c.get("price").isJsonNull() ? c.get("price").getAsDouble() : 0);
        l.addProperty("condition", "N".equals(str(c, "condition")) ? "New" : "Used");
        for (String f : new String[]{"mileage", "hours"}) if (c.has(f) && !c.get(f).isJsonNull()) l.add(f, c.get(f));
        // Location and phone come from the account, not the listing; the phone shows only when
        // showPhone is exactly true.
        l.addProperty("zip_code", str(account, "zip"));
        l.addProperty("phone", Boolean.TRUE.equals(bool(account, "showPhone")) ? str(account, "phone") : "");
        l.addProperty("description", str(c, "description"));
        l.addProperty("stock_number", "");
        JsonObject order = c.getAsJsonObject("activeOrder");
        // Premium when the active order's packages sum above zero.
        l.addProperty("is_premium", order != null && NebulousApi.packagePrice(order) > 0 ? "1" : "0");
        l.addProperty("is_featured", "0");
        // createDate is epoch seconds; turning it into an ISO instant lets derive parse it back
        // into create_date_timestamp.
        l.addProperty("create_date", Instant.ofEpochSecond(c.get("createDate").getAsLong()).toString());
        JsonArray photoIds = new JsonArray();
        // photos must exist; its media ids become photo_ids, so derive keeps them instead of
        // building default ones.
        for (JsonElement p : c.getAsJsonArray("photos")) photoIds.add(str(p.getAsJsonObject(), "mediaApiId"));
        l.add("photo_ids", photoIds);
        l.addProperty("photo_count", photoIds.size());
        if (c.has("manufacturerSerialNumber") && !c.get("manufacturerSerialNumber").isJsonNull()) {
            l.add("mfr_serial_num", c.get("manufacturerSerialNumber"));
        }
        return derive(l);
    }

    static JsonObject zip(String code) {
        for (JsonObject z : StubServer.zips) if (z.get("zip_code").getAsString().equals(code)) return z;
        return null;
    }

    static JsonObject byVin(String vin) {
        // vin must not be null; each call scans a freshly built ads() list.
        for (JsonObject l : ads()) if (vin.equals(str(l, "mfr_serial_num"))) return l;
        return null;
    }

    static JsonObject listing(String id) {
        // Finds sample and live customer listings alike, since it searches ads().
        for (JsonObject l : ads()) if (str(l, "id").equals(id)) return l;
        return null;
    }

    /** A catalog entry by id, or a dealer when list is null. */
    static JsonObject find(JsonObject in, String list, String id) {
        // With a null list the in argument is ignored and dealers are searched; the first entry
        // whose id text equals the given id wins, and a null id finds nothing.
        Iterable<JsonObject> items = list == null ? StubServer.dealers : StubServer.objects(in.get(list));
        for (JsonObject o : items) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    static String stateName(String code) {
        for (JsonElement s : StubServer.catalog.getAsJsonArray("states")) {
            if (s.getAsJsonObject().get("code").getAsString().equals(code)) return s.getAsJsonObject().get("name").getAsString();
        }
        // Falls back to the code itself when the catalog has no such state.
        return code;
    }

    static double[] latLon(JsonObject zip) {
        return new double[]{zip.get("latitude").getAsDouble(), zip.get("longitude").getAsDouble()};
    }

    /** "lat,lon" or "lat, lon". */
    static double[] latLon(String text) {
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Great-circle distance in miles. */
    static double miles(double[] a, double[] b) {
        // Haversine formula with a mean Earth radius of 3958.8 miles: from 0,0 to 1,0, one degree
        // of latitude, it gives about 69.1 miles.
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Null for a null object, a missing key or JSON null; primitives give their text (5 gives
        // "5"), arrays and objects their JSON text.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    static String first(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key gives empty text, an array its first element or empty text when empty,
        // anything else its text.
        return e == null ? "" : e.isJsonArray() ? (e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0).getAsString() : "") : e.getAsString();
    }

    private static String name(JsonObject o) {
        return o == null ? "" : o.get("name").getAsString();
    }

    private static JsonArray single(String value) {
        JsonArray a = new JsonArray();
        // A null value gives an empty array rather than [null].
        if (value != null) a.add(value);
        return a;
    }

    private static JsonArray array(Set<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
