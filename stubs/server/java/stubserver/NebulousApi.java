/*
 * Part of the stand-in server (see StubServer): the app's REST API under /nebulous/. POST token
 * issues client-credentials bearer tokens; every other call needs one of them (else 401). login
 * checks email and password against the accounts and returns a user token that the app sends back
 * in the "mytauth" header; the account's own resources answer 403 without a current one. Accounts,
 * their listings, orders, photos, videos, leads and replies, saved listings and searches, installations and
 * page views live in memory; catalog lists, counts and prices are computed from the sample data.
 */
package stubserver;

import static stubserver.Inventory.str;
import static stubserver.StubServer.error;
import static stubserver.StubServer.json;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * All live state is static and shared by every request; seed must run before handle, since the
 * maps and lists below stay null until it does, and each call to seed replaces them.
 */
final class NebulousApi {
    private NebulousApi() {
    }

    /**
     * Endpoints that answer 403 without a current user token; every other endpoint also runs
     * signed out, with user null, and handle adds GET leads to this rule.
     */
    private static final Set<String> USER_ONLY = new HashSet<>(Arrays.asList("customer-account", "customer-listings",
            "customer-listing-orders", "customer-listing-order-tokens", "payment-finalization", "customer-listing-photos", "ad-photos-reorder",
            "lead-replies", "reply-info", "ad-video", "save-listing", "saved-listings", "customer-ad-searches",
            "save-customer-ad-search", "token-identifier"));

    /**
     * Orders of every account by order id; the same objects sit in their listings' activeOrder, so
     * a change through either shows in both.
     */
    static Map<String, JsonObject> orders;
    /**
     * Flat lists joined to listings by adId and to leads by leadId, not stored under an account.
     */
    static List<JsonObject> leads, replies;
    static Map<String, JsonObject> installations;
    /**
     * Page views per ad id, counted by vdp-view with no check that the ad exists.
     */
    static Map<String, Integer> views;

    /** Turns the seeded accounts' listings (with their photos, paid package and leads) into live state. */
    static void seed() {
        // Fresh collections on each seed, so a reset drops all orders, leads, replies,
        // installations and views.
        orders = new HashMap<>();
        leads = new ArrayList<>();
        replies = new ArrayList<>();
        installations = new HashMap<>();
        views = new HashMap<>();
        for (JsonObject account : StubServer.accounts) {
            account.add("savedListings", new JsonArray());
            account.add("savedSearches", new JsonArray());
            for (JsonElement e : account.getAsJsonArray("listings")) {
                JsonObject l = e.getAsJsonObject();
                JsonArray photos = new JsonArray();
                // photoMedia, packageId and leads are seed-only fields removed as they are read,
                // so seed expects freshly loaded accounts; photos get displayOrder 1, 2, 3 by
                // position.
                for (JsonElement m : l.remove("photoMedia").getAsJsonArray()) photos.add(photo(m.getAsString(), photos.size() + 1));
                l.add("photos", photos);
                // Prices a new order with the one seeded package; an unknown package id throws
                // IllegalArgumentException out of seed.
                JsonObject order = newOrder(account, l, List.of(l.remove("packageId").getAsString()), null, "new");
                // Paid with status "A" without any charge, so seeded listings are live and appear
                // in Inventory.ads() at once.
                pay(l, order, "A", "seed");
                for (JsonElement lead : l.remove("leads").getAsJsonArray()) {
                    JsonObject x = lead.getAsJsonObject();
                    // Seeded leads gain an id, the listing's adId and type "contact"; leads sent
                    // through submitLead get no type.
                    x.addProperty("id", StubServer.newId());
                    x.addProperty("adId", str(l, "id"));
                    x.addProperty("type", "contact");
                    leads.add(x);
                }
            }
        }
    }

    static Res handle(Req r) {
        // Splits only at the first slash: "customer-listings/42" gives endpoint
        // "customer-listings" and arg "42", and a bare endpoint gives arg null.
        String[] p = r.path.split("/", 2);
        String ep = p[0], arg = p.length > 1 ? p[1] : null;
        // Answered before the Authorization check, since a client has no token until this call
        // issues one.
        if (ep.equals("token")) {
            return StubServer.clientToken("nebulous", r.form("client_id"), r.form("client_secret"), r.form("grant_type"),
                    StubServer.clientTokens, null);
        }
        // Any issued client token among the Authorization values passes; values() splits on commas
        // and strips "Bearer ".
        if (!any(r, "Authorization", StubServer.clientTokens)) return error(401, "invalid or expired access token");
        JsonObject user = null;
        // Unknown mytauth tokens are skipped; when several are current the last one's account
        // wins. userTokens maps a token to an email, which account() resolves.
        for (String t : values(r, "mytauth")) {
            if (StubServer.userTokens.containsKey(t)) user = account(StubServer.userTokens.get(t));
        }
        // && binds tighter than ||, so signed-out callers get 403 on USER_ONLY endpoints and on
        // GET leads, while POST leads (sending a lead) stays open.
        if (user == null && (USER_ONLY.contains(ep) || ep.equals("leads") && r.method.equals("GET"))) {
            return error(403, "please sign in again");
        }
        // GET, and DELETE without a body, get an empty object; every other request's body is read
        // as JSON with r.json().
        JsonObject body = r.method.equals("GET") || r.method.equals("DELETE") && r.body.isEmpty() ? new JsonObject() : r.json();
        switch (ep) {
            case "login": return login(body);
            case "create-customer": return createCustomer(body);
            case "customer-forgot-password":
                // Reads the form field customerEmail, not JSON, and changes nothing: 200 for a
                // known email, 404 otherwise.
                return account(r.form("customerEmail")) != null ? json(200, new JsonObject()) : error(404, "No account uses that email address.");
            case "customer-account-status": return json(200, obj("status", account(arg) != null ? "active" : "not_found"));
            // Reached only with a current user token, because this endpoint is in USER_ONLY, so
            // the answer is always true.
            case "token-identifier": return json(200, obj("result", obj("isLoggedInWithCoreAuth", true)));
            case "customer-account": return customerAccount(r, user, body);
            case "customer-listings": return customerListings(r, user, arg, body);
            case "customer-listing-orders": return orders(r, user, arg, body);
            case "customer-listing-order-tokens": return orderToken(user, r.q("id"));
            case "payment-finalization": return finalizePayment(user, body);
            case "customer-listing-photos": case "ad-photos-reorder": return photos(r, ep, user, arg, body);
            case "ad-video": return adVideo(user, body);
            case "ad-packages": return json(200, obj("result", StubServer.catalog.get("adPackages")));
            case "ad-options": return json(200, obj("result", StubServer.catalog.get("adOptions")));
            case "paa-values": return paaValues();
            case "makes": return makes(r);
            case "browse-make": return json(200, obj("makes", counted("makes", "make_id")));
            case "browse-type": return json(200, obj("result", counted("categories", "category_id")));
            case "allmodelsbymake": return json(200, obj("result", children("models", "makeId", r.qs("makeId"))));
            case "alltrimsbymodel": return json(200, obj("result", children("trims", "modelId", r.qs("modelId"))));
            case "allcategoriesbyclass": return json(200, obj("result", children("categories", "classId", r.qs("classId"))));
            case "dealersbystate": return dealersByState();
            case "dealer-names": return dealerNames("true".equals(r.q("hasActiveInventory")));
            case "tradein-makes": return tradeInMakes();
            case "tradein-models": return tradeInModels(r.q("makeId"));
            case "keyword-autocomplete": return autocomplete(r.q("keyword"), r.q("classes"));
            case "suggested-price": return suggestedPrice(r, user);
            case "popularity-stats": return popularity(r.q("adId"));
            case "vdp-view":
                views.merge(str(body, "adId"), 1, Integer::sum);
                return json(200, obj("result", true));
            // GET lists an owned listing's leads; any other method submits one.
            case "leads": return r.method.equals("GET") ? leadsFor(user, r.q("adId")) : submitLead(body);
            case "lead-replies": return leadReplies(r, user, arg, body);
            case "reply-info": return replyInfo(user, arg);
            case "bad-word-check": return json(200, obj("result", found("badWords", str(body, "text"), false)));
            case "fraud-words": return json(200, obj("fraudWords", StubServer.catalog.get("fraudWords")));
            case "check-email": return json(200, obj("result", found("fraudEmailDomains", r.q("email"), true)));
            case "save-listing": return saveListing(user, body);
            case "saved-listings": return savedListings(r, user, arg);
            case "save-customer-ad-search": return saveSearch(user, body);
            case "customer-ad-searches": return savedSearches(r, user, arg, body);
            case "cash-offer": return cashOffer(body);
            case "installations": return installation(r, arg, body);
            default: return error(404, "no endpoint " + r.path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private static Res login(JsonObject body) {
        // The email matches case-insensitively and the password exactly; both failures give the
        // same 400.
        JsonObject account = account(str(body, "email1"));
        if (account == null || !str(account, "password").equals(str(body, "password"))) {
            return error(400, "Invalid email or password.");
        }
        // Each login adds a token while earlier ones stay valid; the token maps to the stored
        // email, and firebasetoken is "firebase-" plus the account id.
        String token = StubServer.newToken();
        StubServer.userTokens.put(token, str(account, "email1"));
        JsonObject out = obj("auth", token);
        out.addProperty("firebasetoken", "firebase-" + str(account, "id"));
        return json(200, out);
    }

    private static Res createCustomer(JsonObject body) {
        String email = str(body, "email1"), password = str(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Please enter a valid email address.");
        if (password == null || password.length() < 6) return error(400, "The password needs at least 6 characters.");
        // The duplicate check is case-insensitive through account(); the email is stored
        // lower-cased.
        if (account(email) != null) return error(409, "An account with this email already exists.");
        JsonObject account = new JsonObject();
        account.addProperty("id", StubServer.newId());
        account.addProperty("email1", email.toLowerCase(Locale.US));
        account.addProperty("password", password);
        for (String f : new String[]{"firstName", "lastName", "zip"}) account.addProperty(f, str(body, f));
        JsonObject zip = Inventory.zip(str(body, "zip"));
        // City and state come from the zip list when the zip is known, else null.
        account.addProperty("city", zip != null ? str(zip, "city") : null);
        account.addProperty("stateCode", zip != null ? str(zip, "state_code") : null);
        account.addProperty("countryId", "US");
        account.addProperty("showPhone", false);
        account.addProperty("notifiable", true);
        account.add("listings", new JsonArray());
        account.add("savedListings", new JsonArray());
        account.add("savedSearches", new JsonArray());
        StubServer.accounts.add(account);
        // Signs nobody in: no user token is issued, so USER_ONLY endpoints still need a login
        // afterwards.
        JsonObject out = publicAccount(account);
        out.addProperty("type", "customer");
        return json(200, out);
    }

    static JsonObject account(String email) {
        // Scans the accounts in order; String.valueOf turns a null email into the text "null"
        // instead of throwing, and every account needs an email1.
        for (JsonObject a : StubServer.accounts) if (str(a, "email1").equalsIgnoreCase(String.valueOf(email))) return a;
        return null;
    }

    private static JsonObject publicAccount(JsonObject account) {
        // A deep copy, so hiding the password and lists leaves the stored account intact.
        JsonObject out = account.deepCopy();
        for (String hidden : new String[]{"password", "listings", "savedListings", "savedSearches"}) out.remove(hidden);
        return out;
    }

    private static Res customerAccount(Req r, JsonObject user, JsonObject body) {
        if (r.method.equals("GET")) {
            JsonObject out = obj("result", publicAccount(user));
            out.add("states", StubServer.catalog.get("states"));
            return json(200, out);
        }
        // A sent zip must be exactly five digits; an absent or null zip skips the check.
        if (body.has("zip") && !body.get("zip").isJsonNull() && !str(body, "zip").matches("\\d{5}")) return error(400, "Please enter a 5-digit zip code.");
        // Only these fields are taken, straight into the stored account, so fromCustomerListing
        // sees a new zip, phone or showPhone at once; city and stateCode are only what the body
        // sends, not recomputed from the zip.
        for (String f : new String[]{"firstName", "lastName", "zip", "city", "stateCode", "countryId", "showPhone", "notifiable", "address1", "address2", "phone"}) {
            if (!body.has(f)) continue;
            JsonElement v = body.get(f);
            // A boolean address2, such as false, is stored as JSON null; every other value is
            // stored as sent.
            user.add(f, v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() && f.equals("address2") ? JsonNull.INSTANCE : v);
        }
        return json(200, new JsonObject());
    }

    // ---------------------------------------------------------------- customer listings

    private static JsonObject ownListing(JsonObject user, String id) {
        // Only this account's listings; returns the stored object itself, so callers' edits
        // persist, and a null id matches nothing.
        for (JsonElement e : user.getAsJsonArray("listings")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject listingView(JsonObject l) {
        // Works on a deep copy, so the computed fields below never reach the stored listing.
        JsonObject out = l.deepCopy();
        if (!out.has("isPAAInspectionReport")) out.addProperty("isPAAInspectionReport", false);
        JsonObject order = l.getAsJsonObject("activeOrder");
        // Photo and video limits come from the active order's first package; without an order both
        // are 0.
        JsonObject pkg = order != null && order.getAsJsonArray("packages").size() > 0 ? order.getAsJsonArray("packages").get(0).getAsJsonObject() : null;
        out.addProperty("photoCount", l.getAsJsonArray("photos").size());
        out.addProperty("maxPhotoCount", pkg != null ? pkg.get("photoCount").getAsInt() : 0);
        out.addProperty("videoCount", l.has("adVideos") ? l.getAsJsonArray("adVideos").size() : 0);
        out.addProperty("maxVideoCount", pkg != null ? pkg.get("videoCount").getAsInt() : 0);
        out.addProperty("pageViews", views.getOrDefault(str(l, "id"), 0));
        int count = 0;
        // Counts every stored lead for this ad, whether it came from seed or submitLead.
        for (JsonObject lead : leads) if (str(l, "id").equals(str(lead, "adId"))) count++;
        out.addProperty("emailLeads", count);
        out.addProperty("adDetailUrl", "http://localhost:" + StubServer.PORT + "/site/listing/" + str(l, "id"));
        JsonArray photos = l.getAsJsonArray("photos");
        // The first photo's url, or null when there are none.
        out.addProperty("photoPath", photos.size() > 0 ? str(photos.get(0).getAsJsonObject(), "url") : null);
        return out;
    }

    private static Res customerListings(Req r, JsonObject user, String id, JsonObject body) {
        if (id == null && r.method.equals("GET")) {
            JsonArray result = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("listings")) result.add(listingView(e.getAsJsonObject()));
            JsonObject out = obj("result", result);
            out.addProperty("loggedIn", true);
            return json(200, out);
        }
        if (id == null && r.method.equals("POST")) {
            JsonObject l = new JsonObject();
            l.addProperty("id", StubServer.newId());
            // New listings start with status "M" and stay out of Inventory.ads() until a payment
            // sets "A".
            l.addProperty("status", "M");
            l.addProperty("realmId", "5");
            l.addProperty("createDate", System.currentTimeMillis() / 1000);
            l.add("photos", new JsonArray());
            // merge skips "id", so the server-made id above cannot be overwritten by the body.
            merge(l, body);
            user.getAsJsonArray("listings").add(l);
            return json(200, obj("result", obj("adId", str(l, "id"))));
        }
        JsonObject l = id != null ? ownListing(user, id) : null;
        // Reached with an id that is not this account's, or with no id and a method other than GET
        // or POST.
        if (l == null) return error(404, "No listing " + id + " in this account.");
        switch (r.method) {
            case "GET": return json(200, obj("result", listingView(l)));
            case "PUT":
                merge(l, body);
                return json(200, obj("success", true));
            case "DELETE":
                // Removes only the listing; its order stays in orders and its leads in leads, and
                // a later finalizePayment on that order answers 404.
                user.getAsJsonArray("listings").remove(l);
                // Answers with the view of the listing just removed.
                return json(200, listingView(l));
            default: return error(405, r.method);
        }
    }

    /** Copies the sent fields, filling in the class name from the catalog. */
    private static void merge(JsonObject listing, JsonObject body) {
        // Every sent key but id is copied over, replacing whole values rather than merging nested
        // objects.
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id")) listing.add(e.getKey(), e.getValue());
        }
        // className is refreshed from the catalog when classId names a class and kept otherwise.
        JsonObject cls = Inventory.find(StubServer.catalog, "classes", str(listing, "classId"));
        if (cls != null) listing.add("className", cls.get("name"));
    }

    // ---------------------------------------------------------------- orders and payment

    static JsonObject order(String id) {
        return id == null ? null : orders.get(id);
    }

    static double packagePrice(JsonObject order) {
        double sum = 0;
        // Sum of the package prices in dollars; every package must have a price.
        for (JsonElement p : order.getAsJsonArray("packages")) sum += p.getAsJsonObject().get("price").getAsDouble();
        return sum;
    }

    private static JsonObject newOrder(JsonObject user, JsonObject listing, List<String> packages, String promo, String type) {
        JsonObject order = new JsonObject();
        String id = StubServer.newId();
        order.addProperty("id", id);
        order.addProperty("orderId", "ORD-" + id);
        order.addProperty("adId", str(listing, "id"));
        order.addProperty("customerId", str(user, "id"));
        order.addProperty("realmId", str(listing, "realmId"));
        order.addProperty("status", "pending");
        order.addProperty("type", type);
        order.addProperty("platform", "android");
        order.addProperty("url", "http://localhost:" + StubServer.PORT + "/site/checkout/" + id);
        orders.put(id, order);
        // price must succeed before the order becomes the listing's activeOrder; its error text is
        // thrown as IllegalArgumentException, which orders() turns into a 400.
        String error = price(order, packages, promo);
        if (error != null) throw new IllegalArgumentException(error);
        // Replaces any earlier order; the listing and the orders map now hold the same object.
        listing.add("activeOrder", order);
        return order;
    }

    /** Sets the order's packages and promo code and computes discount (cents) and priceTotal; an error text when invalid. */
    private static String price(JsonObject order, List<String> packageIds, String promo) {
        JsonArray packages = new JsonArray();
        // Each package is matched by id or case-insensitive name; the loop does not stop at a
        // match, so a later catalog entry that also matches wins.
        for (String pid : packageIds) {
            JsonObject pkg = null;
            for (JsonElement p : StubServer.catalog.getAsJsonArray("adPackages")) {
                if (str(p.getAsJsonObject(), "id").equals(pid) || str(p.getAsJsonObject(), "name").equalsIgnoreCase(pid)) pkg = p.getAsJsonObject();
            }
            // The checks come before any write, so an invalid package or promo leaves the order as
            // it was.
            if (pkg == null) return "Unknown package " + pid + ".";
            packages.add(pkg);
        }
        // An empty or null promo means none; codes are looked up upper-cased.
        JsonObject info = promo == null || promo.isEmpty() ? null
                : StubServer.catalog.getAsJsonObject("promoCodes").getAsJsonObject(promo.toUpperCase(Locale.US));
        if (promo != null && !promo.isEmpty() && info == null) return "Promo code " + promo + " is not valid.";
        order.add("packages", packages);
        double price = packagePrice(order);
        long cents = 0;
        if (info != null) {
            long amount = Long.parseLong(str(info, "amount"));
            // Percent codes: dollars times percent gives cents, so $50 at 20 gives 1000 cents ($10
            // off). Fixed codes give cents directly, capped at the whole price: 8000 on $50
            // becomes 5000, a total of 0.00.
            cents = info.get("isPercent").getAsBoolean() ? Math.round(price * amount) : Math.min(amount, Math.round(price * 100));
        }
        order.addProperty("promoCode", info != null ? promo.toUpperCase(Locale.US) : "");
        // JSON null when there is no promo.
        order.add("promoCodeInfo", info);
        order.addProperty("discount", String.valueOf(cents));
        // Dollars with two decimals in the US format: $50 less 1000 cents gives "40.00";
        // finalizePayment compares this text with chargedTotal.
        order.addProperty("priceTotal", String.format(Locale.US, "%.2f", price - cents / 100.0));
        return null;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        // A missing or non-array value gives an empty list.
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    private static Res orders(Req r, JsonObject user, String id, JsonObject body) {
        // POST creates a new order for an owned listing, replacing its active one, and answers an
        // empty object; type defaults to "new" and ipAddress is stored as sent.
        if (id == null && r.method.equals("POST")) {
            JsonObject listing = ownListing(user, str(body, "adId"));
            if (listing == null) return error(404, "No listing " + str(body, "adId") + " in this account.");
            try {
                newOrder(user, listing, strings(body.get("packages")), str(body, "promoCode"),
                        body.has("type") ? str(body, "type") : "new").addProperty("ipAddress", str(body, "ipAddress"));
            } catch (IllegalArgumentException e) {
                return error(400, e.getMessage());
            }
            return json(200, new JsonObject());
        }
        JsonObject order = order(id);
        // Any other call needs the order's id from the path and an order of this account.
        if (order == null || !str(order, "customerId").equals(str(user, "id"))) return error(404, "No order " + id + ".");
        // A body with paymentMethodNonce charges the order and does nothing else.
        if (body.has("paymentMethodNonce")) return charge(order, str(body, "paymentMethodNonce"));
        // Otherwise the order is re-priced: packages and promo not sent are taken from the order
        // as it stands.
        List<String> packages = body.has("packages") ? strings(body.get("packages")) : new ArrayList<>();
        if (!body.has("packages")) for (JsonElement p : order.getAsJsonArray("packages")) packages.add(str(p.getAsJsonObject(), "id"));
        String promo = body.has("promoCode") ? str(body, "promoCode") : str(order, "promoCode");
        // Priced on a copy, so an invalid package or promo leaves the order unchanged; the reply
        // is still HTTP 200, with success false and the error text.
        JsonObject copy = order.deepCopy();
        String error = price(copy, packages, promo);
        JsonObject result = obj("error", error);
        JsonObject out = obj("success", error == null);
        out.add("result", result);
        if (error == null) {
            // Only on success are the copy's fields written back, and only then does a sent type
            // apply.
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) order.add(e.getKey(), e.getValue());
            if (body.has("type")) order.add("type", body.get("type"));
        }
        return json(200, out);
    }

    /** The order's payment token (a billing client token) and its hosted payment page. */
    private static Res orderToken(JsonObject user, String adId) {
        JsonObject listing = ownListing(user, adId);
        JsonObject order = listing != null ? listing.getAsJsonObject("activeOrder") : null;
        if (order == null) return error(404, "No order for listing " + adId + ".");
        // The client token is made once per order and reused on later calls.
        if (!order.has("clientToken")) order.addProperty("clientToken", "client-" + StubServer.newToken());
        JsonObject result = obj("token", str(order, "clientToken"));
        // url is the listing's page and paymentUrl the order's hosted checkout page set in
        // newOrder.
        result.addProperty("url", str(listingView(listing), "adDetailUrl"));
        result.addProperty("paymentUrl", str(order, "url"));
        result.addProperty("orderId", str(order, "orderId"));
        return json(200, obj("result", result));
    }

    /**
     * Charges a payment nonce on the order. The billing stand-in takes no card: only a nonce a
     * test's own drop-in result handed the app reaches here, and it is taken as paid.
     */
    private static Res charge(JsonObject order, String nonce) {
        // Any non-empty nonce is taken as paid; null or empty is declined with HTTP 200 and
        // success false.
        boolean taken = nonce != null && !nonce.isEmpty();
        // Records the total at charge time: if the order is re-priced afterwards to a different
        // total, say from "40.00" to "32.00", the texts differ and finalizePayment answers 402
        // until it is charged again.
        if (taken) order.addProperty("chargedTotal", str(order, "priceTotal"));
        JsonObject out = obj("success", taken);
        out.add("result", obj("error", taken ? null : "The payment method was declined."));
        return json(200, out);
    }

    /**
     * Marks the order paid and sets the listing live ("A") or pending review ("P"). An order with
     * a total above zero needs a charge of that total first.
     */
    private static Res finalizePayment(JsonObject user, JsonObject body) {
        JsonObject order = order(str(body, "orderId"));
        if (order == null || !str(order, "customerId").equals(str(user, "id"))) return error(404, "No order " + str(body, "orderId") + ".");
        // Only a total above zero needs a matching charge, so a "0.00" order, for example one
        // fully covered by a promo, is finalized without one.
        if (Double.parseDouble(str(order, "priceTotal")) > 0 && !str(order, "priceTotal").equals(str(order, "chargedTotal"))) {
            return error(402, "The order is not paid.");
        }
        JsonObject listing = ownListing(user, str(order, "adId"));
        if (listing == null) return error(404, "The listing of this order is gone.");
        // adStatus "A" sets the listing live; any other value, or none, leaves it pending review
        // ("P").
        pay(listing, order, str(body, "adStatus"), str(body, "transactionId"));
        return json(200, new JsonObject());
    }

    private static void pay(JsonObject listing, JsonObject order, String adStatus, String transactionId) {
        order.addProperty("status", "paid");
        order.addProperty("transactionId", transactionId);
        listing.addProperty("status", "A".equals(adStatus) ? "A" : "P");
        // The history entry comes from the order's first package, so the order needs at least one;
        // each payment appends one entry to the listing's orders list.
        JsonObject pkg = order.getAsJsonArray("packages").get(0).getAsJsonObject();
        JsonObject history = new JsonObject();
        history.addProperty("orderStatus", "paid");
        history.addProperty("price", str(order, "priceTotal"));
        history.add("priceId", pkg.get("id"));
        history.add("programId", pkg.get("packageId"));
        history.add("programName", pkg.get("name"));
        history.add("photoCount", pkg.get("photoCount"));
        history.add("videoCount", pkg.get("videoCount"));
        if (!listing.has("orders")) listing.add("orders", new JsonArray());
        listing.getAsJsonArray("orders").add(history);
    }

    // ---------------------------------------------------------------- photos

    private static JsonObject photo(String mediaId, int order) {
        JsonObject p = new JsonObject();
        p.addProperty("mediaApiId", mediaId);
        // The url is the media base from StubServer.url plus the id and .jpg; order is the 1-based
        // position.
        p.addProperty("url", StubServer.url("media") + mediaId + ".jpg");
        p.addProperty("displayOrder", order);
        return p;
    }

    private static Res photos(Req r, String ep, JsonObject user, String adId, JsonObject body) {
        // The listing id comes from the path, or from the body when the path has none.
        JsonObject listing = ownListing(user, adId != null ? adId : str(body, "adId"));
        if (listing == null) return error(404, "No listing " + (adId != null ? adId : str(body, "adId")) + " in this account.");
        List<String> ids = new ArrayList<>();
        for (JsonElement p : listing.getAsJsonArray("photos")) ids.add(str(p.getAsJsonObject(), "mediaApiId"));
        if (ep.equals("ad-photos-reorder")) {
            List<String> order = strings(body.get("photoOrder"));
            // Compared as sets, so only membership is checked here and the new order comes from
            // photoOrder.
            if (!new HashSet<>(order).equals(new HashSet<>(ids))) return error(400, "photoOrder must name each photo of the listing once.");
            ids = order;
        } else if (r.method.equals("DELETE")) {
            // Removes the first photo with that media id.
            if (!ids.remove(str(body, "mediaId"))) return error(404, "No photo " + str(body, "mediaId") + ".");
        } else {
            // Any other method uploads: media is base64 text, its bytes stored in StubServer.media
            // under "m" plus a new id, and the photo appended last.
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(String.valueOf(str(body, "media")));
            } catch (IllegalArgumentException e) {
                return error(400, "media must be base64.");
            }
            if (bytes.length == 0) return error(400, "media is empty.");
            String id = "m" + StubServer.newId();
            StubServer.media.put(id, bytes);
            ids.add(id);
        }
        JsonArray photos = new JsonArray();
        // Rebuilding from the id list renumbers displayOrder 1..n after every change.
        for (String id : ids) photos.add(photo(id, photos.size() + 1));
        listing.add("photos", photos);
        return json(200, obj("result", photos));
    }

    /** Sets the listing's one YouTube video by its id (11 characters), or removes it with "action": "delete". */
    private static Res adVideo(JsonObject user, JsonObject body) {
        JsonObject listing = ownListing(user, str(body, "adId"));
        if (listing == null) return error(404, "No listing " + str(body, "adId") + " in this account.");
        // Without adVideos, delete answers 404 and an add starts a new list.
        JsonArray videos = listing.has("adVideos") ? listing.getAsJsonArray("adVideos") : new JsonArray();
        if ("delete".equals(str(body, "action"))) {
            for (JsonElement v : videos) {
                if (str(v.getAsJsonObject(), "id").equals(str(body, "videoId"))) {
                    videos.remove(v);
                    return json(200, v);
                }
            }
            return error(404, "No video " + str(body, "videoId") + ".");
        }
        String youTubeId = str(body, "youTubeVideoId");
        // YouTube ids are 11 characters of letters, digits, _ and -.
        if (youTubeId == null || !youTubeId.matches("[A-Za-z0-9_-]{11}")) return error(400, "youTubeVideoId must be a YouTube video id.");
        // The limit comes from listingView, so a listing with no active order, or a package with
        // videoCount 0, takes no video.
        if (listingView(listing).get("maxVideoCount").getAsInt() == 0) return error(400, "The listing's package has no video.");
        JsonObject video = obj("id", StubServer.newId());
        video.addProperty("youTubeVideoId", youTubeId);
        video.addProperty("url", StubServer.url("nebulous") + "ad-video/" + str(video, "id"));
        video.addProperty("videoUrl", StubServer.url("youtube") + "watch?v=" + youTubeId);
        video.addProperty("embedUrl", StubServer.url("youtube") + "embed/" + youTubeId);
        // A new one-element list replaces any earlier videos, so a listing holds at most one
        // whatever its package's videoCount.
        videos = new JsonArray();
        videos.add(video);
        listing.add("adVideos", videos);
        return json(200, video);
    }

    // ---------------------------------------------------------------- catalog

    private static Res paaValues() {
        JsonObject out = new JsonObject();
        out.add("classes", StubServer.catalog.get("classes"));
        out.add("makes", StubServer.catalog.get("makes"));
        out.add("options", StubServer.catalog.get("adOptions"));
        return json(200, out);
    }

    /** Makes with a model in the asked classes (and category), plus the five most listed as topMakes. */
    private static Res makes(Req r) {
        // classId may repeat, and none means every class; categoryId is optional.
        List<String> classes = r.qs("classId");
        String category = r.q("categoryId");
        Set<String> ids = new HashSet<>();
        for (JsonObject m : StubServer.objects(StubServer.catalog.get("models"))) {
            // A make qualifies through any of its models that matches both filters.
            if ((classes.isEmpty() || classes.contains(str(m, "classId"))) && (category == null || category.equals(str(m, "categoryId")))) {
                ids.add(str(m, "makeId"));
            }
        }
        JsonArray makes = new JsonArray(), top = new JsonArray();
        for (JsonObject m : StubServer.objects(StubServer.catalog.get("makes"))) if (ids.contains(str(m, "id"))) makes.add(m);
        // counted ranks by listings over all classes, so topMakes are the five most listed among
        // the qualifying makes, not the most listed within the asked classes.
        for (JsonElement m : counted("makes", "make_id")) if (top.size() < 5 && ids.contains(str(m.getAsJsonObject(), "id"))) top.add(m);
        JsonObject out = obj("makes", makes);
        out.add("topMakes", top);
        return json(200, out);
    }

    /** Catalog entries with their listing counts, most listed first, those without listings left out. */
    private static JsonArray counted(String list, String field) {
        Map<String, Integer> counts = new HashMap<>();
        // Counts by the first value of the field, since derive stores ids as one-element arrays;
        // customers' live listings count too.
        for (JsonObject l : Inventory.ads()) counts.merge(Inventory.first(l, field), 1, Integer::sum);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : StubServer.objects(StubServer.catalog.get(list))) {
            // Entries without listings are left out; the rest are deep copies, so adding count
            // leaves the catalog alone.
            if (!counts.containsKey(str(o, "id"))) continue;
            JsonObject c = o.deepCopy();
            c.addProperty("count", counts.get(str(o, "id")));
            items.add(c);
        }
        // Most listed first; List.sort is stable, so ties keep catalog order.
        items.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** States that have dealers with listings, by name, with their number of dealers. */
    private static Res dealersByState() {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject d : StubServer.dealers) {
            // active_ad_count comes from Inventory.index and counts sample listings only.
            if (d.get("active_ad_count").getAsInt() > 0) counts.merge(str(d, "state_code"), 1, Integer::sum);
        }
        List<JsonObject> states = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject st = obj("code", e.getKey());
            st.addProperty("name", Inventory.stateName(e.getKey()));
            st.addProperty("total", e.getValue());
            states.add(st);
        }
        // The TreeMap orders by code; this re-sorts by state name, which falls back to the code.
        states.sort((a, b) -> str(a, "name").compareTo(str(b, "name")));
        JsonArray out = new JsonArray();
        states.forEach(out::add);
        return json(200, obj("result", out));
    }

    /** Dealer names to ids, only those with listings when asked. */
    private static Res dealerNames(boolean activeOnly) {
        JsonObject names = new JsonObject();
        for (JsonObject d : StubServer.dealers) {
            if (!activeOnly || d.get("active_ad_count").getAsInt() > 0) names.add(str(d, "name"), d.get("id"));
        }
        return json(200, obj("dealers", names));
    }

    private static JsonArray children(String list, String parentKey, List<String> parents) {
        JsonArray out = new JsonArray();
        // parents may list several ids; an empty list gives an empty result.
        for (JsonObject o : StubServer.objects(StubServer.catalog.get(list))) if (parents.contains(str(o, parentKey))) out.add(o);
        return out;
    }

    /** Makes by class id; key "0" holds the makes every class shares. */
    private static Res tradeInMakes() {
        Map<String, Set<String>> byClass = new LinkedHashMap<>();
        for (JsonObject c : StubServer.objects(StubServer.catalog.get("classes"))) byClass.put(str(c, "id"), new HashSet<>());
        // Every model's classId must be a catalog class, or get returns null here.
        for (JsonObject m : StubServer.objects(StubServer.catalog.get("models"))) byClass.get(str(m, "classId")).add(str(m, "makeId"));
        Set<String> shared = null;
        // shared ends as the intersection of all classes' make sets.
        for (Set<String> s : byClass.values()) {
            if (shared == null) shared = new HashSet<>(s);
            else shared.retainAll(s);
        }
        JsonObject out = new JsonObject();
        out.add("0", makeList(shared, null));
        // Each class lists its makes minus the shared ones: classes 1 {A, B} and 2 {B, C} give "0"
        // [B], "1" [A], "2" [C].
        for (Map.Entry<String, Set<String>> e : byClass.entrySet()) out.add(e.getKey(), makeList(e.getValue(), shared));
        return json(200, out);
    }

    private static JsonArray makeList(Set<String> ids, Set<String> except) {
        JsonArray out = new JsonArray();
        for (JsonObject m : StubServer.objects(StubServer.catalog.get("makes"))) {
            // Keeps catalog order; a null except removes nothing.
            if (ids.contains(str(m, "id")) && (except == null || !except.contains(str(m, "id")))) out.add(m);
        }
        return out;
    }

    private static Res tradeInModels(String makeId) {
        JsonObject make = Inventory.find(StubServer.catalog, "makes", makeId);
        if (make == null) return error(404, "No make " + makeId + ".");
        JsonArray out = new JsonArray();
        for (JsonElement m : children("models", "makeId", List.of(makeId))) {
            JsonObject x = m.getAsJsonObject().deepCopy();
            x.add("parentName", make.get("name"));
            // fullName joins the make and model names with one space.
            x.addProperty("fullName", str(make, "name") + " " + str(x, "name"));
            out.add(x);
        }
        return json(200, obj("result", out));
    }

    /** Class, make, model, trim and category ("Name|id") of the listings matching the keyword, with counts. */
    private static Res autocomplete(String keyword, String excludedClasses) {
        // classes is a comma-separated list of class ids to leave out.
        List<String> excluded = excludedClasses == null ? List.of() : Arrays.asList(excludedClasses.split(","));
        Map<String, JsonObject> found = new LinkedHashMap<>();
        // A null keyword becomes the text "null"; an empty one matches every listing.
        String k = String.valueOf(keyword).trim().toLowerCase(Locale.US);
        for (JsonObject l : Inventory.ads()) {
            // Matches a lower-cased substring of the keyword field that Inventory.derive builds
            // from the names.
            if (excluded.contains(str(l, "class_id")) || !str(l, "keyword").toLowerCase(Locale.US).contains(k)) continue;
            // Listings with the same five parts share one item, so two such listings give count 2;
            // items keep the order of their first listing.
            String key = str(l, "autocomplete_keyword");
            JsonObject item = found.get(key);
            if (item == null) {
                // Parts are read by position in the order Inventory.derive writes them, under the
                // field names of KeywordAutocompleteItemModel.
                String[] p = key.split("~");
                item = new JsonObject();
                item.addProperty("clazz", p[0]);
                item.addProperty("make", p[1]);
                item.addProperty("model", p[2]);
                item.addProperty("trim", p[3]);
                item.addProperty("category", p[4]);
                item.addProperty("count", 0);
                found.put(key, item);
            }
            item.addProperty("count", item.get("count").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        found.values().forEach(out::add);
        return json(200, obj("result", out));
    }

    /** Average asking prices of the same make and model within two model years: nationally and within 250 miles of the user. */
    private static Res suggestedPrice(Req r, JsonObject user) {
        String make = r.q("make"), model = r.q("model");
        int year;
        try {
            // String.valueOf makes a missing year the text "null", which fails here as a 400.
            year = Integer.parseInt(String.valueOf(r.q("year")));
        } catch (NumberFormatException e) {
            return error(400, "year must be a number.");
        }
        // The user's zip sets home; signed out or with an unknown zip, dmaAvgPrice is null.
        JsonObject home = user != null ? Inventory.zip(str(user, "zip")) : null;
        double all = 0, near = 0;
        int nAll = 0, nNear = 0;
        for (JsonObject l : Inventory.ads()) {
            double price = l.get("price").getAsDouble();
            // Skips unpriced listings, years more than two away (2018 takes 2016 to 2020) and
            // other make or model names, compared case-insensitively with the first name value.
            if (price <= 0 || Math.abs(l.get("year").getAsInt() - year) > 2 || !Inventory.first(l, "make_name").equalsIgnoreCase(make)
                    || !Inventory.first(l, "model_name").equalsIgnoreCase(model)) continue;
            all += price;
            nAll++;
            // Distance from the home zip to the listing's "lat,lon" location, 250 miles or less
            // counting as near.
            if (home != null && Inventory.miles(Inventory.latLon(home), Inventory.latLon(str(l, "location"))) <= 250) {
                near += price;
                nNear++;
            }
        }
        JsonArray result = new JsonArray();
        if (nAll > 0) {
            JsonObject p = new JsonObject();
            for (String f : new String[]{"make", "model", "trim", "year"}) p.addProperty(f, r.q(f));
            // Averages are rounded to whole dollars and sent as text; no match at all gives an
            // empty result array.
            p.addProperty("nationalAvgPrice", String.valueOf(Math.round(all / nAll)));
            p.addProperty("dmaAvgPrice", nNear > 0 ? String.valueOf(Math.round(near / nNear)) : null);
            result.add(p);
        }
        return json(200, obj("result", result));
    }

    private static Res popularity(String adId) {
        int saved = 0;
        for (JsonObject a : StubServer.accounts) {
            // Counts saved entries for this ad across every account.
            for (JsonElement s : a.getAsJsonArray("savedListings")) if (String.valueOf(adId).equals(str(s.getAsJsonObject(), "adId"))) saved++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("savedCount", saved);
        // Views are sent as text while savedCount is a number.
        out.addProperty("adViewsCount", String.valueOf(views.getOrDefault(adId, 0)));
        return json(200, out);
    }

    // ---------------------------------------------------------------- leads

    private static Res submitLead(JsonObject body) {
        // The lead comes wrapped as {"lead": {...}} and is deep-copied before being stored.
        JsonObject lead = body.has("lead") ? body.getAsJsonObject("lead").deepCopy() : new JsonObject();
        String email = str(lead, "email");
        if (str(lead, "name") == null || str(lead, "name").isBlank()) return error(400, "Please enter your name.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Please enter a valid email address.");
        String adId = str(lead, "adId"), dealerId = str(lead, "dealerId");
        // With an adId the listing must exist among Inventory.ads(), so live customer listings
        // qualify; without one, dealerId must name a dealer.
        if (adId != null && !adId.isEmpty() ? Inventory.listing(adId) == null : Inventory.find(null, null, dealerId) == null) {
            return error(404, "The listing or dealer is no longer available.");
        }
        lead.addProperty("id", StubServer.newId());
        lead.addProperty("createDate", System.currentTimeMillis() / 1000);
        leads.add(lead);
        JsonObject out = obj("message", "Your message was sent.");
        out.add("result", obj("lead", lead));
        return json(200, out);
    }

    private static JsonObject lead(JsonObject user, String leadId) {
        for (JsonObject lead : leads) {
            // A lead is visible only when its adId names one of this account's listings;
            // dealer-only leads never match.
            if (str(lead, "id").equals(leadId) && str(lead, "adId") != null && ownListing(user, str(lead, "adId")) != null) return lead;
        }
        return null;
    }

    private static Res leadsFor(JsonObject user, String adId) {
        // A null or foreign adId answers 404 here, before adId.equals is reached.
        if (ownListing(user, adId) == null) return error(404, "No listing " + adId + " in this account.");
        JsonArray out = new JsonArray();
        for (JsonObject lead : leads) if (adId.equals(str(lead, "adId"))) out.add(lead);
        return json(200, obj("result", out));
    }

    private static Res leadReplies(Req r, JsonObject user, String leadId, JsonObject body) {
        if (r.method.equals("POST")) {
            // Wrapped as {"leadReply": {...}}; its leadId must name a lead visible to this
            // account.
            JsonObject reply = body.has("leadReply") ? body.getAsJsonObject("leadReply").deepCopy() : new JsonObject();
            if (lead(user, str(reply, "leadId")) == null) return error(404, "No lead " + str(reply, "leadId") + ".");
            if (str(reply, "message") == null || str(reply, "message").isBlank()) return error(400, "The reply is empty.");
            reply.addProperty("id", StubServer.newId());
            reply.addProperty("createDate", System.currentTimeMillis() / 1000);
            replies.add(reply);
            JsonObject result = new JsonObject();
            // externalId is echoed as sent, or null.
            for (String f : new String[]{"id", "leadId", "externalId"}) result.add(f, reply.get(f));
            result.add("created", reply.get("createDate"));
            return json(200, obj("result", result));
        }
        // GET takes the lead id from the path; a null one fails in lead() with 404 before
        // leadId.equals runs.
        JsonObject lead = lead(user, leadId);
        if (lead == null) return error(404, "No lead " + leadId + ".");
        JsonArray list = new JsonArray();
        for (JsonObject reply : replies) if (leadId.equals(str(reply, "leadId"))) list.add(reply);
        JsonObject out = obj("replies", list);
        out.add("lead", lead);
        // lead() already proved this listing is the account's own, so ownListing is not null here.
        out.add("ad", listingView(ownListing(user, str(lead, "adId"))));
        return json(200, out);
    }

    private static Res replyInfo(JsonObject user, String leadId) {
        JsonObject lead = lead(user, leadId);
        if (lead == null) return error(404, "No lead " + leadId + ".");
        JsonObject l = ownListing(user, str(lead, "adId"));
        // The subject is built from the listing's year, makeDisplayName and modelDisplayName as
        // the listing body stored them.
        JsonObject out = obj("subject", "Re: " + str(l, "year") + " " + str(l, "makeDisplayName") + " " + str(l, "modelDisplayName"));
        out.addProperty("from", str(user, "email1"));
        out.addProperty("to", str(lead, "email"));
        return json(200, out);
    }

    /** The listed words (or email domains) that occur in the text. */
    private static JsonArray found(String list, String text, boolean domain) {
        JsonArray out = new JsonArray();
        // String.valueOf makes a null text "null" rather than throwing.
        String t = String.valueOf(text).toLowerCase(Locale.US);
        for (JsonElement w : StubServer.catalog.getAsJsonArray(list)) {
            String word = w.getAsString();
            if (domain ? t.endsWith("@" + word) : (" " + t.replaceAll("[^a-z0-9]+", " ") + " ").contains(" " + word + " ")) {
                JsonObject hit = obj("word", word);
                // The id is the absolute hash code of the word, so the same word gives the same id
                // on every call.
                hit.addProperty("id", String.valueOf(Math.abs(word.hashCode())));
                hit.addProperty("url", "http://localhost:" + StubServer.PORT + "/site/help/safe-selling");
                out.add(hit);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- saved items

    private static Res saveListing(JsonObject user, JsonObject body) {
        String adId = str(body, "adId");
        // Any listing among Inventory.ads() can be saved, sample or live.
        if (adId == null || Inventory.listing(adId) == null) return error(404, "The listing is no longer available.");
        JsonArray saved = user.getAsJsonArray("savedListings");
        JsonObject entry = null;
        // Saving an adId that is already saved reuses its entry and adds none.
        for (JsonElement s : saved) if (adId.equals(str(s.getAsJsonObject(), "adId"))) entry = s.getAsJsonObject();
        if (entry == null) {
            entry = body.deepCopy();
            entry.addProperty("id", StubServer.newId());
            entry.addProperty("status", 2);
            entry.add("ad", obj("id", adId));
            saved.add(entry);
        }
        JsonObject result = obj("id", str(entry, "id"));
        // The reply's status is 1 while the stored entry keeps 2.
        result.addProperty("status", 1);
        return json(200, obj("result", result));
    }

    private static Res savedListings(Req r, JsonObject user, String id) {
        JsonArray saved = user.getAsJsonArray("savedListings");
        // Any method but GET deletes the saved entry whose id is in the path.
        if (r.method.equals("GET")) return json(200, obj("result", saved));
        for (JsonElement s : saved) {
            if (str(s.getAsJsonObject(), "id").equals(id)) {
                saved.remove(s);
                JsonObject result = obj("id", id);
                result.addProperty("status", 1);
                return json(200, obj("result", result));
            }
        }
        return error(404, "No saved listing " + id + ".");
    }

    /** Stores the search the app sends as {"search": {title, shouldEmail, terms}}. */
    private static Res saveSearch(JsonObject user, JsonObject body) {
        // Takes the search from "search" when wrapped, else the whole body.
        JsonObject search = body.has("search") ? body.getAsJsonObject("search").deepCopy() : body.deepCopy();
        search.addProperty("id", StubServer.newId());
        search.addProperty("createDate", System.currentTimeMillis() / 1000);
        user.getAsJsonArray("savedSearches").add(search);
        JsonObject result = obj("url", "http://localhost:" + StubServer.PORT + "/site/saved-search/" + str(search, "id"));
        result.add("result", obj("id", str(search, "id")));
        return json(200, obj("result", result));
    }

    private static Res savedSearches(Req r, JsonObject user, String id, JsonObject body) {
        JsonArray searches = user.getAsJsonArray("savedSearches");
        // Without an id only GET lists; with one, DELETE removes and answers the search, PUT
        // merges every field but id, and other methods just return it.
        if (id == null && r.method.equals("GET")) return json(200, obj("result", searches));
        for (JsonElement s : searches) {
            JsonObject search = s.getAsJsonObject();
            if (!str(search, "id").equals(id)) continue;
            if (r.method.equals("DELETE")) searches.remove(s);
            if (r.method.equals("PUT")) for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("id")) search.add(e.getKey(), e.getValue());
            return json(200, search);
        }
        return error(404, "No saved search " + id + ".");
    }

    // ---------------------------------------------------------------- the rest

    private static Res cashOffer(JsonObject body) {
        JsonObject out = new JsonObject();
        // Any non-empty body is accepted; the HTTP status is always 200, with 201 or 400 only
        // inside the body.
        boolean ok = body.size() > 0;
        out.addProperty("statusCode", ok ? 201 : 400);
        JsonObject inner = obj("message", ok ? "A buyer will contact you with a cash offer." : "The offer request is empty.");
        inner.addProperty("statusCode", ok ? 201 : 400);
        out.add("body", inner);
        return json(200, out);
    }

    private static Res installation(Req r, String id, JsonObject body) {
        // No id creates an installation, an unknown id gives 404, and a known one is updated with
        // every field but id.
        JsonObject inst = id != null ? installations.get(id) : new JsonObject();
        if (inst == null) return error(404, "No installation " + id + ".");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("id")) inst.add(e.getKey(), e.getValue());
        if (id == null) {
            inst.addProperty("id", StubServer.newId());
            installations.put(str(inst, "id"), inst);
        }
        // 201 for any POST, even one that updates; 200 otherwise.
        return json(r.method.equals("POST") ? 201 : 200, inst);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        // JSON values are added as they are, Booleans as booleans, everything else as text
        // (obj("count", 5) gives "5"), and null as JSON null.
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, value == null ? null : String.valueOf(value));
        return o;
    }

    private static List<String> values(Req r, String header) {
        List<String> out = new ArrayList<>();
        List<String> raw = r.ex.getRequestHeaders().get(header);
        // Splits each header value on commas, trims, and drops a leading "Bearer ": "Bearer abc,
        // def" gives abc and def; a missing header gives an empty list.
        if (raw != null) for (String v : raw) for (String part : v.split(",")) out.add(part.trim().replaceFirst("^Bearer ", ""));
        return out;
    }

    private static boolean any(Req r, String header, Set<String> issued) {
        for (String v : values(r, header)) if (issued.contains(v)) return true;
        return false;
    }
}
