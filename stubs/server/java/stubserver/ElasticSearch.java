/*
 * Part of the stand-in server (see StubServer): the App Search query language over in-memory
 * documents. Full-text "query" over "search_fields" (every term must match a word, by prefix, or by a
 * "*" pattern), "filters" with all/any/none (an array value matches any of its items, {from, to}
 * is a range with "to" excluded, {center, distance, unit} a geo radius), multi-key "sort" including
 * _score and geo distance, 1-based "page" (size 0 returns counts only), value and range "facets",
 * and "result_fields", each result field wrapped as {raw: value}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class ElasticSearch {
    private ElasticSearch() {
    }

    private static final class Hit {
        final JsonObject doc;
        final int score;

        Hit(JsonObject doc, int score) {
            this.doc = doc;
            this.score = score;
        }
    }

    static JsonObject search(List<JsonObject> docs, JsonObject req) {
        String query = req.has("query") && !req.get("query").isJsonNull() ? req.get("query").getAsString() : "";
        // Only the field names are read; App Search also applies each field's weight to relevance.
        List<String> fields = req.has("search_fields") ? new ArrayList<>(req.getAsJsonObject("search_fields").keySet()) : null;
        List<Hit> hits = new ArrayList<>();
        for (JsonObject doc : docs) {
            int score = score(doc, query, fields);
            if (score >= 0 && matches(doc, req.get("filters"))) hits.add(new Hit(doc, score));
        }
        hits.sort(comparator(req.get("sort")));

        JsonObject page = req.has("page") ? req.getAsJsonObject("page") : new JsonObject();
        int current = page.has("current") ? page.get("current").getAsInt() : 1;
        int size = page.has("size") ? page.get("size").getAsInt() : 10;
        JsonArray results = new JsonArray();
        // No bounds are checked here; App Search rejects a page size over 1000 or a current page
        // over 100.
        for (int i = (current - 1) * size; size > 0 && i < Math.min(hits.size(), current * size); i++) {
            results.add(result(hits.get(i), req.has("result_fields") ? req.getAsJsonObject("result_fields") : null));
        }
        JsonObject pageOut = new JsonObject();
        pageOut.addProperty("current", current);
        pageOut.addProperty("total_pages", size > 0 ? (hits.size() + size - 1) / size : 0);
        pageOut.addProperty("total_results", hits.size());
        pageOut.addProperty("size", size);
        JsonObject meta = new JsonObject();
        meta.add("page", pageOut);
        meta.addProperty("request_id", UUID.randomUUID().toString());
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("results", results);
        if (req.has("facets")) {
            JsonObject facets = new JsonObject();
            for (Map.Entry<String, JsonElement> f : req.getAsJsonObject("facets").entrySet()) {
                JsonArray one = new JsonArray();
                one.add(facet(hits, f.getKey(), f.getValue().getAsJsonObject()));
                facets.add(f.getKey(), one);
            }
            out.add("facets", facets);
        }
        return out;
    }

    // ---------------------------------------------------------------- full text

    /** -1 when some term matches no word of the searched fields, else the number of matching words. */
    private static int score(JsonObject doc, String query, List<String> fields) {
        // Scores by counting matching words, with no stemming, typo tolerance or term weighting,
        // so scores and order differ from App Search's relevance.
        String[] terms = query.toLowerCase(Locale.US).split("[^\\p{L}\\p{N}*]+");
        List<String> texts = new ArrayList<>();
        for (String field : fields != null ? fields : new ArrayList<>(doc.keySet())) {
            for (JsonElement v : values(doc.get(field))) {
                if (fields != null || v.getAsJsonPrimitive().isString()) texts.add(v.getAsString().toLowerCase(Locale.US));
            }
        }
        int score = 0;
        for (String term : terms) {
            if (term.isEmpty()) continue;
            Pattern wildcard = term.contains("*") ? Pattern.compile(Pattern.quote(term).replace("*", "\\E.*\\Q")) : null;
            int found = 0;
            for (String text : texts) {
                if (wildcard != null && wildcard.matcher(text).matches()) found++;
                for (String word : text.split("[^\\p{L}\\p{N}]+")) {
                    if (wildcard != null ? wildcard.matcher(word).matches() : !word.isEmpty() && word.startsWith(term)) found++;
                }
            }
            if (found == 0) return -1;
            score += found;
        }
        return score;
    }

    // ---------------------------------------------------------------- filters

    private static boolean matches(JsonObject doc, JsonElement filter) {
        if (filter == null || filter.isJsonNull()) return true;
        if (filter.isJsonArray()) {
            for (JsonElement f : filter.getAsJsonArray()) if (!matches(doc, f)) return false;
            return true;
        }
        JsonObject f = filter.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            JsonElement v = e.getValue();
            switch (e.getKey()) {
                case "all":
                    if (!matches(doc, v)) return false;
                    break;
                case "any":
                    boolean any = false;
                    for (JsonElement c : v.isJsonArray() ? v.getAsJsonArray() : single(v)) any |= matches(doc, c);
                    if (!any) return false;
                    break;
                case "none":
                    for (JsonElement c : v.isJsonArray() ? v.getAsJsonArray() : single(v)) if (matches(doc, c)) return false;
                    break;
                default:
                    if (!clause(doc, e.getKey(), v)) return false;
            }
        }
        return true;
    }

    private static boolean clause(JsonObject doc, String field, JsonElement value) {
        if (value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) if (clause(doc, field, v)) return true;
            return false;
        }
        List<JsonElement> docValues = values(doc.get(field));
        if (value.isJsonObject() && value.getAsJsonObject().has("center")) {
            Double d = distance(doc, field, value.getAsJsonObject());
            return d != null && d <= value.getAsJsonObject().get("distance").getAsDouble();
        }
        for (JsonElement v : docValues) {
            if (value.isJsonObject() ? inRange(v, value.getAsJsonObject()) : norm(v).equals(norm(value))) return true;
        }
        return false;
    }

    private static boolean inRange(JsonElement v, JsonObject range) {
        // Dates fail to parse as numbers, so only numeric ranges can match here; App Search also
        // filters date fields by range.
        Double n = number(v);
        if (n == null) return false;
        return (!range.has("from") || n >= range.get("from").getAsDouble()) && (!range.has("to") || n < range.get("to").getAsDouble());
    }

    /** Miles (or km) from the center to the document's "lat,lon" field. */
    private static Double distance(JsonObject doc, String field, JsonObject geo) {
        List<JsonElement> v = values(doc.get(field));
        if (v.isEmpty()) return null;
        // Only km converts; any other unit, or none, counts as miles, while App Search takes mm,
        // cm, m, km, in, ft, yd and mi.
        double miles = Inventory.miles(Inventory.latLon(geo.get("center").getAsString()), Inventory.latLon(v.get(0).getAsString()));
        return geo.has("unit") && geo.get("unit").getAsString().equals("km") ? miles * 1.609344 : miles;
    }

    // ---------------------------------------------------------------- sort

    private static Comparator<Hit> comparator(JsonElement sort) {
        Comparator<Hit> c = (a, b) -> 0;
        if (sort == null || sort.isJsonNull()) return (a, b) -> Integer.compare(b.score, a.score);
        for (JsonElement key : sort.isJsonArray() ? sort.getAsJsonArray() : single(sort)) {
            Map.Entry<String, JsonElement> e = key.getAsJsonObject().entrySet().iterator().next();
            String field = e.getKey();
            if (field.equals("_score")) {
                boolean asc = e.getValue().getAsString().equals("asc");
                c = c.thenComparing((a, b) -> asc ? Integer.compare(a.score, b.score) : Integer.compare(b.score, a.score));
            } else if (e.getValue().isJsonObject()) {
                JsonObject geo = e.getValue().getAsJsonObject();
                boolean asc = !geo.has("order") || geo.get("order").getAsString().equals("asc");
                c = c.thenComparing(h -> distance(h.doc, field, geo), nullsLast(asc));
            } else {
                boolean asc = e.getValue().getAsString().equals("asc");
                c = c.thenComparing(h -> sortValue(h.doc, field), nullsLast(asc));
            }
        }
        return c;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Comparator<T> nullsLast(boolean asc) {
        Comparator<Comparable> order = (a, b) -> a instanceof String && b instanceof String
                ? ((String) a).compareToIgnoreCase((String) b) : a.getClass() == b.getClass() ? a.compareTo(b) : a.toString().compareTo(b.toString());
        return (Comparator<T>) Comparator.nullsLast(asc ? order : order.reversed());
    }

    private static Comparable<?> sortValue(JsonObject doc, String field) {
        List<JsonElement> v = values(doc.get(field));
        if (v.isEmpty()) return null;
        Double n = number(v.get(0));
        return n != null ? n : v.get(0).getAsString();
    }

    // ---------------------------------------------------------------- facets

    private static JsonObject facet(List<Hit> hits, String field, JsonObject spec) {
        JsonArray data = new JsonArray();
        String type = spec.has("type") ? spec.get("type").getAsString() : "value";
        if (type.equals("range")) {
            for (JsonElement r : spec.has("ranges") ? spec.getAsJsonArray("ranges") : new JsonArray()) {
                JsonObject range = r.getAsJsonObject().deepCopy();
                int count = 0;
                for (Hit h : hits) {
                    for (JsonElement v : values(h.doc.get(field))) {
                        if (inRange(v, range)) {
                            count++;
                            break;
                        }
                    }
                }
                range.addProperty("count", count);
                data.add(range);
            }
        } else {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Hit h : hits) {
                for (String v : new LinkedHashSet<>(strings(h.doc.get(field)))) counts.merge(v, 1, Integer::sum);
            }
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            Map.Entry<String, JsonElement> sort = spec.has("sort") ? spec.getAsJsonObject("sort").entrySet().iterator().next() : null;
            boolean byValue = sort != null && sort.getKey().equals("value");
            boolean asc = sort != null && sort.getValue().getAsString().equals("asc");
            Comparator<Map.Entry<String, Integer>> cmp = byValue
                    ? Map.Entry.comparingByKey(String.CASE_INSENSITIVE_ORDER) : Map.Entry.comparingByValue();
            entries.sort(asc ? cmp : cmp.reversed());
            // No cap on size here; App Search allows at most 250 values per facet.
            int size = spec.has("size") ? spec.get("size").getAsInt() : 10;
            for (Map.Entry<String, Integer> en : entries.subList(0, Math.min(size, entries.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("value", en.getKey());
                item.addProperty("count", en.getValue());
                data.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.add("data", data);
        return out;
    }

    // ---------------------------------------------------------------- results

    private static JsonObject result(Hit hit, JsonObject resultFields) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : hit.doc.entrySet()) {
            // The per-field spec is not read: kept fields get raw only, and snippet requests get
            // nothing, unlike App Search.
            if (resultFields != null && !resultFields.has(e.getKey()) && !e.getKey().equals("id")) continue;
            JsonObject raw = new JsonObject();
            raw.add("raw", e.getValue());
            out.add(e.getKey(), raw);
        }
        // Carries only score; App Search's result _meta also holds the document id and engine.
        JsonObject meta = new JsonObject();
        meta.addProperty("score", hit.score);
        out.add("_meta", meta);
        return out;
    }

    // ---------------------------------------------------------------- values

    /** A field's primitive values: an array's items, or the value itself. */
    private static List<JsonElement> values(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x);
        } else if (e.isJsonPrimitive()) {
            out.add(e);
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        for (JsonElement v : values(e)) if (!v.getAsString().isEmpty()) out.add(norm(v));
        return out;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static Double number(JsonElement v) {
        try {
            return v.getAsJsonPrimitive().isBoolean() ? null : Double.parseDouble(v.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Numbers compare by value ("2019", 2019 and 2019.0 are equal), other values as text. */
    private static String norm(JsonElement v) {
        Double n = v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? v.getAsDouble() : null;
        if (n == null) return v.getAsString();
        return n == Math.rint(n) ? String.valueOf(n.longValue()) : String.valueOf(n);
    }
}
