/*
 * Stand-in server (not the real services). One small local HTTP server on http://localhost:8089/
 * that answers, by path prefix, every service the app calls: /nebulous/ (the app's REST API and its
 * OAuth token), /trader/ (token/facade, vin/{vin}), /elastic/ (App Search engines), /uship/
 * (oauth/token, v2/estimate), /places/ (findplacefromtext, details), /jalvafen/ (risk inquiry),
 * /lemonsquad/ (mileage fee) and /media/ (photos). It keeps its state in memory, loads its sample
 * data from stubserver/*.json on the class path and computes every answer from the request and that
 * data. Tests and StartApp start it in-process: StubServer.start(); StubServer.reset() restores the
 * sample data and forgets every issued token.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {
    public static final int PORT = 8089;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static final String STOP = "stubserver.stop";

    // state, rebuilt by reset()
    static JsonObject catalog;
    static List<JsonObject> listings, dealers, zips, accounts;
    static Set<String> clientTokens, traderTokens, ushipTokens, ushipRefreshTokens;
    static Map<String, String> userTokens;          // user token -> email
    static Map<String, byte[]> media;               // uploaded photos by media id
    static Map<String, JsonObject> jalvafenInquiries; // TRAN -> inquiry
    static long nextId;

    private StubServer() {
    }

    /**
     * Starts the server on port 8089 (later calls do nothing). Tests whose sandboxes differ (e.g.
     * in graphics mode) load this class once each in the same JVM: the one that starts last
     * stops the other's server and serves, until the other starts again.
     */
    public static synchronized void start() {
        if (server != null) return;
        reset();
        Object serving = System.getProperties().get(STOP);
        if (serving instanceof Runnable) ((Runnable) serving).run();
        // Another test run on this machine may hold the port until its JVM ends: wait for it.
        for (int waited = 0; server == null; waited++) {
            try {
                server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            } catch (IOException e) {
                if (waited == 600) throw new IllegalStateException("port " + PORT + " is taken", e);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    throw new IllegalStateException(stop);
                }
            }
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::exchange);
        server.start();
        HttpServer started = server;
        System.getProperties().put(STOP, (Runnable) () -> {
            synchronized (StubServer.class) {
                started.stop(0);
                if (server == started) server = null;
            }
        });
    }

    /** Restores the sample data and forgets every issued token, upload, order and lead. */
    public static synchronized void reset() {
        catalog = load("catalog.json").getAsJsonObject();
        zips = objects(load("zips.json"));
        dealers = objects(load("dealers.json"));
        listings = objects(load("listings.json"));
        accounts = objects(load("accounts.json"));
        clientTokens = new HashSet<>();
        traderTokens = new HashSet<>();
        ushipTokens = new HashSet<>();
        ushipRefreshTokens = new HashSet<>();
        userTokens = new HashMap<>();
        media = new HashMap<>();
        jalvafenInquiries = new HashMap<>();
        nextId = 910000;
        Inventory.index();
        NebulousApi.seed();
    }

    /** The base URL of one service, e.g. url("nebulous") = http://localhost:8089/nebulous/. */
    public static String url(String prefix) {
        return "http://localhost:" + PORT + "/" + prefix + "/";
    }

    /** The leads received since the last reset, oldest first. */
    public static List<JsonObject> leads() {
        return NebulousApi.leads;
    }

    private static JsonElement load(String name) {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    static String newId() {
        return String.valueOf(++nextId);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: method, path after the service prefix, query, headers and body. */
    static final class Req {
        final String method, path, body, host;
        final Map<String, List<String>> query;
        final HttpExchange ex;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.host = ex.getRequestHeaders().getFirst("Host");
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        JsonObject json() {
            boolean form = String.valueOf(header("Content-Type")).startsWith("application/x-www-form-urlencoded");
            JsonElement e = body.isEmpty() || form ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String form(String name) {
            List<String> v = parseForm(body).get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String baseUrl(String prefix) {
            return "http://" + (host != null ? host : "localhost:" + PORT) + "/" + prefix + "/";
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Res json(int status, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new Res(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Res text(int status, String body) {
        return new Res(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return json(status, body);
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            String full = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            int slash = full.indexOf('/');
            String prefix = slash < 0 ? full : full.substring(0, slash);
            Req req = new Req(ex, slash < 0 ? "" : full.substring(slash + 1));
            synchronized (StubServer.class) {
                res = route(prefix, req);
            }
        } catch (Exception e) {
            res = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static Res route(String prefix, Req req) throws Exception {
        switch (prefix) {
            case "nebulous": return NebulousApi.handle(req);
            case "elastic": return elastic(req);
            case "trader": return trader(req);
            case "uship": return uship(req);
            case "places": return places(req);
            case "jalvafen": return jalvafen(req);
            case "lemonsquad": return lemonSquad(req);
            case "media":
            case "youtube": return media(req);
            default: return error(404, "no service at /" + prefix + "/");
        }
    }

    // ---------------------------------------------------------------- small services

    /** Elastic App Search: POST api/as/v1/engines/{engine}/search.json. */
    private static Res elastic(Req req) {
        String[] p = req.path.split("/");
        if (p.length != 6 || !p[5].equals("search.json") || !req.method.equals("POST")) return error(404, "not found");
        String engine = p[4];
        List<JsonObject> docs = engine.startsWith("ads-") ? Inventory.ads()
                : engine.startsWith("dealers-") ? dealers : engine.equals("zips") ? zips : null;
        // An unknown engine gets this app's error shape, {"error":{"message":...}}; the real App
        // Search answers with an errors array of messages.
        if (docs == null) return error(404, "Could not find engine.");
        return json(200, ElasticSearch.search(docs, req.json()));
    }

    /** Issues a client-credentials token when the id and secret are the app's registered pair. */
    static Res clientToken(String client, String id, String secret, String grant, Set<String> issued, Set<String> refresh) {
        JsonArray pair = catalog.getAsJsonObject("clients").getAsJsonArray(client);
        boolean refreshing = "refresh_token".equals(grant);
        if (!pair.get(0).getAsString().equals(id) || !pair.get(1).getAsString().equals(secret)
                || !("client_credentials".equals(grant) || refreshing)) return error(401, "invalid_client");
        JsonObject token = new JsonObject();
        String access = newToken();
        issued.add(access);
        token.addProperty("access_token", access);
        token.addProperty("token_type", "bearer");
        // expires_in says 3600, but nothing here ever expires a token: it stays valid until
        // reset(), whereas a real OAuth server rejects it after that many seconds.
        token.addProperty("expires_in", 3600);
        if (refresh != null) {
            String r = newToken();
            refresh.add(r);
            token.addProperty("refresh_token", r);
        }
        return json(200, token);
    }

    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    /** Trader service: token/facade and a VIN report for a well-formed VIN. */
    private static Res trader(Req req) {
        if (req.path.equals("token/facade")) {
            return clientToken("trader", req.form("client_id"), req.form("client_secret"), req.form("grant_type"), traderTokens, null);
        }
        if (req.path.startsWith("report/")) {
            String vin = req.path.substring(7).replace(".html", "");
            JsonObject l = Inventory.byVin(vin);
            String vehicle = l != null ? l.get("year") + " " + Inventory.first(l, "make_name") + " " + Inventory.first(l, "model_name") : "Unlisted vehicle";
            return new Res(200, "text/html; charset=utf-8", ("<html><body><h1>Vehicle history report</h1><p>VIN " + vin
                    + "</p><p>" + vehicle + "</p><p>Model year code " + vin.charAt(9) + ", plant " + vin.charAt(10)
                    + "</p><p>No accidents or title brands reported.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (!traderTokens.contains(req.bearer())) return error(401, "invalid token");
        if (req.path.startsWith("vin/")) {
            String vin = req.path.substring(4).toUpperCase(Locale.US);
            if (!VIN.matcher(vin).matches()) return error(404, "no report for " + vin);
            JsonObject data = new JsonObject();
            data.addProperty("vin", vin);
            data.addProperty("htmlReport", req.baseUrl("trader") + "report/" + vin + ".html");
            JsonObject body = new JsonObject();
            body.add("data", data);
            return json(200, body);
        }
        return error(404, "not found");
    }

    /** uShip: oauth/token (client credentials and refresh) and v2/estimate priced by distance. */
    private static Res uship(Req req) {
        String path = req.path;
        if (path.equals("oauth/token")) {
            String grant = req.form("grant_type");
            if ("refresh_token".equals(grant) && !ushipRefreshTokens.remove(req.form("refresh_token"))) {
                return error(401, "invalid_grant");
            }
            return clientToken("uship", req.form("client_id"), req.form("client_secret"), grant, ushipTokens, ushipRefreshTokens);
        }
        if (!path.equals("v2/estimate")) return error(404, "not found");
        if (!ushipTokens.contains(req.bearer())) return error(401, "invalid token");
        List<String> postal = new ArrayList<>();
        collectZips(JsonParser.parseString(req.body.isEmpty() ? "{}" : req.body), postal);
        JsonObject body = new JsonObject();
        JsonObject from = postal.size() > 0 ? Inventory.zip(postal.get(0)) : null;
        JsonObject to = postal.size() > 1 ? Inventory.zip(postal.get(postal.size() - 1)) : null;
        if (from == null || to == null) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 4002);
            err.addProperty("message", "No estimate is available for this route.");
            JsonArray errors = new JsonArray();
            errors.add(err);
            body.add("errors", errors);
            return json(200, body);
        }
        double miles = Inventory.miles(Inventory.latLon(from), Inventory.latLon(to));
        JsonObject price = new JsonObject();
        price.addProperty("amount", Math.round((150 + miles * 0.85) * 100) / 100.0);
        price.addProperty("currency", "USD");
        body.add("price", price);
        body.addProperty("distanceMiles", Math.round(miles));
        return json(200, body);
    }

    /** Values under any key naming a zip or postal code, in document order. */
    private static void collectZips(JsonElement e, List<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                String k = f.getKey().toLowerCase(Locale.US);
                if ((k.contains("zip") || k.contains("postal")) && f.getValue().isJsonPrimitive()) {
                    out.add(f.getValue().getAsString());
                } else {
                    collectZips(f.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectZips(x, out);
        }
    }

    /** Google Places: findplacefromtext matches the sample dealers, details answers the fields asked. */
    private static Res places(Req req) {
        JsonObject body = new JsonObject();
        // Any non-empty key is accepted here, unlike the real Places service, which checks that
        // the key is valid.
        if (req.q("key") == null || req.q("key").isEmpty()) {
            body.addProperty("status", "REQUEST_DENIED");
            return json(200, body);
        }
        if (req.path.equals("place/findplacefromtext/json")) {
            String input = String.valueOf(req.q("input")).toLowerCase(Locale.US);
            JsonArray candidates = new JsonArray();
            for (JsonObject d : dealers) {
                // Only sample dealers match, and only when their whole name appears in the input,
                // ignoring case; the real service searches all places by text.
                if (input.contains(d.get("name").getAsString().toLowerCase(Locale.US))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("place_id", d.getAsJsonObject("place").get("place_id").getAsString());
                    candidates.add(c);
                }
            }
            body.add("candidates", candidates);
            body.addProperty("status", candidates.size() > 0 ? "OK" : "ZERO_RESULTS");
            return json(200, body);
        }
        if (req.path.equals("place/details/json")) {
            JsonObject dealer = null;
            for (JsonObject d : dealers) {
                if (d.getAsJsonObject("place").get("place_id").getAsString().equals(req.q("place_id"))) dealer = d;
            }
            if (dealer == null) {
                body.addProperty("status", "NOT_FOUND");
                // An unknown place_id gets HTTP 404 here; the real Places service answers HTTP 200
                // and puts the status in the body.
                return json(404, body);
            }
            JsonObject place = dealer.getAsJsonObject("place");
            JsonArray reviews = place.getAsJsonArray("reviews");
            double sum = 0;
            for (JsonElement r : reviews) sum += r.getAsJsonObject().get("rating").getAsDouble();
            JsonObject result = new JsonObject();
            for (String field : String.valueOf(req.q("fields")).split(",")) {
                switch (field) {
                    // The rating is the mean of the sample reviews, rounded to one decimal:
                    // ratings 5, 4 and 4 give 4.3. The real rating covers all of a place's
                    // ratings, not only the reviews it returns.
                    case "rating": result.addProperty("rating", Math.round(sum / reviews.size() * 10) / 10.0); break;
                    case "review": result.add("reviews", reviews); break;
                    // The total here is the number of sample reviews; the real user_ratings_total
                    // counts every rating the place has.
                    case "user_ratings_total": result.addProperty("user_ratings_total", reviews.size()); break;
                    case "business_status": result.add("business_status", place.get("business_status")); break;
                    case "opening_hours":
                        JsonObject hours = new JsonObject();
                        hours.add("weekday_text", place.get("weekday_text"));
                        result.add("opening_hours", hours);
                        break;
                    default:
                }
            }
            // place_id is always added, even when it was not among the fields asked for.
            result.addProperty("place_id", req.q("place_id"));
            body.add("result", result);
            body.addProperty("status", "OK");
            return json(200, body);
        }
        return error(404, "not found");
    }

    /**
     * Jalvafen risk inquiry (form post). MODE=Q looks up the order: approved (A) when it belongs to
     * the buyer's listing and TOTL matches its priceTotal in cents, declined (D) when the email's
     * domain is a known fraud domain, review (R) otherwise. MODE=U records the payment status.
     */
    private static Res jalvafen(Req req) {
        String mode = req.form("MODE");
        StringBuilder out = new StringBuilder();
        if ("U".equals(mode)) {
            JsonObject inquiry = jalvafenInquiries.get(req.form("TRAN"));
            if (inquiry == null) return text(404, "ERRO=unknown TRAN\n");
            inquiry.addProperty("auth", req.form("AUTH"));
            return text(200, "TRAN=" + req.form("TRAN") + "\nMODE=U\n");
        }
        if (!"Q".equals(mode)) return text(400, "ERRO=MODE must be Q or U\n");
        JsonObject order = NebulousApi.order(req.form("ORDR"));
        String email = String.valueOf(req.form("EMAL")).toLowerCase(Locale.US);
        String auto = "R";
        for (JsonElement d : catalog.getAsJsonArray("fraudEmailDomains")) {
            if (email.endsWith("@" + d.getAsString())) auto = "D";
        }
        if (!auto.equals("D") && order != null && req.form("TOTL") != null
                && order.get("priceTotal").getAsString().replace(".", "").replaceFirst("^0+(?=.)", "").equals(req.form("TOTL"))) {
            auto = "A";
        }
        String tran = "T" + newId();
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("order", req.form("ORDR"));
        inquiry.addProperty("auto", auto);
        jalvafenInquiries.put(tran, inquiry);
        out.append("VERS=0700\nMODE=Q\nTRAN=").append(tran).append("\nAUTO=").append(auto)
                .append("\nSCOR=").append(auto.equals("A") ? 12 : auto.equals("R") ? 48 : 91).append('\n');
        return text(200, out.toString());
    }

    /** LemonSquad mileage fee: free within 25 miles of the nearest sample dealer, $1.25 a mile past that. */
    private static Res lemonSquad(Req req) {
        if (!req.path.matches("api/[^/]+/mileage")) return error(404, "not found");
        JsonObject zip = Inventory.zip(req.form("vehicle_zip"));
        if (zip == null) return error(422, "unknown vehicle_zip");
        double nearest = Double.MAX_VALUE;
        for (JsonObject d : dealers) {
            nearest = Math.min(nearest, Inventory.miles(Inventory.latLon(zip), Inventory.latLon(d.get("location").getAsString())));
        }
        JsonObject body = new JsonObject();
        body.addProperty("vehicle_zip", req.form("vehicle_zip"));
        body.addProperty("miles", Math.round(nearest));
        body.addProperty("fee_in_cents", Math.max(0, Math.round((nearest - 25) * 125)));
        return json(200, body);
    }

    /** Photos: an uploaded photo's bytes, or a plain placeholder picture coloured by its id. */
    private static Res media(Req req) throws IOException {
        String id = req.path.replaceFirst("\\.[a-z]+$", "");
        if (media.containsKey(id)) return new Res(200, "image/jpeg", media.get(id));
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }
}
