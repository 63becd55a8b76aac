/*
 * Holds keyword autocomplete suggestions and flattens them into one ordered map from display name
 * to item. Each level (makes, models, trims) walks a fresh copy of the result list. It keys an
 * item by the text before the first | of each part and keeps only the first item seen for each
 * key.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AutocompleteListResult {
    private List<KeywordAutocompleteItemModel> result;

    public List<KeywordAutocompleteItemModel> getResult() {
        // The returned copy holds the same item objects, so the level builders copy an item before
        // they clear fields on it.
        return new ArrayList<>(result);
    }

    public LinkedHashMap<String, KeywordAutocompleteItemModel> getSearchableList() {

        LinkedHashMap<String, KeywordAutocompleteItemModel> autocompleteList = new LinkedHashMap<>();

        // The call order sets the map order: makes, then models, then trims. A key already present
        // keeps its position but takes the later value.
        autocompleteList.putAll(getAllMakes());
        autocompleteList.putAll(getAllModels());
        autocompleteList.putAll(getAllTrims());

        return autocompleteList;
    }

    private LinkedHashMap<String, KeywordAutocompleteItemModel> getAllMakes() {
        LinkedHashMap<String, KeywordAutocompleteItemModel> allMakes = new LinkedHashMap<>();
        String displayName;
        for(KeywordAutocompleteItemModel auto : getResult()) {
            // Items without a make are skipped. For make "Ford|12" the key is "Ford".
            // Pattern.quote is needed because split takes a regex, and a bare | would split
            // between every character.
            if (auto.getMake() != null) {
                //take make only
                displayName = auto.getMake().split(Pattern.quote("|"))[0];
                //not yet added to list
                if (!allMakes.containsKey(displayName)) {
                    // The make entry is a copy with model and trim cleared, so the shared item
                    // still gives its model and trim to getAllModels and getAllTrims.
                    auto = auto.copy();
                    auto.setModel(null);
                    auto.setTrim(null);
                    allMakes.put(displayName, auto);
                }
            }
        }
        return allMakes;
    }
    private LinkedHashMap<String, KeywordAutocompleteItemModel> getAllModels() {
        LinkedHashMap<String, KeywordAutocompleteItemModel> allModels = new LinkedHashMap<>();
        String[] make;
        String[] model;
        String displayName;
        for(KeywordAutocompleteItemModel auto : getResult()) {
            // An item that has a model must also have a make, or getMake().split throws. For make
            // "Ford|12" and model "F-150|34" the key is "Ford F-150".
            if (auto.getModel() != null) {
                make = auto.getMake().split(Pattern.quote("|"));
                model = auto.getModel().split(Pattern.quote("|"));

                displayName = make[0] + " " + model[0];
                //not yet added to list
                if (!allModels.containsKey(displayName)) {
                    // The model entry is a copy with the trim cleared, so getAllTrims still
                    // gets the trim.
                    auto = auto.copy();
                    auto.setTrim(null);
                    allModels.put(displayName, auto);
                }
            }
        }
        return allModels;
    }
    private LinkedHashMap<String, KeywordAutocompleteItemModel> getAllTrims() {
        LinkedHashMap<String, KeywordAutocompleteItemModel> allTrims = new LinkedHashMap<>();
        String[] make;
        String[] model;
        String[] trim;
        String displayName;
        for(KeywordAutocompleteItemModel auto : getResult()) {
            // An item with a trim also needs a make and a model. For example, the key is "Ford
            // F-150 XLT". The item is stored uncopied, since nothing is cleared at this level.
            if (auto.getTrim() != null) {
                make = auto.getMake().split(Pattern.quote("|"));
                model = auto.getModel().split(Pattern.quote("|"));
                trim = auto.getTrim().split(Pattern.quote("|"));
                displayName = make[0] + " " + model[0] + " " + trim[0];
                //not yet added to list
                if (!allTrims.containsKey(displayName)) {
                    allTrims.put(displayName, auto);
                }
            }
        }
        return allTrims;
    }
}
