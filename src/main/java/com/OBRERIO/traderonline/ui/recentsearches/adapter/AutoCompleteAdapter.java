/*
 * An ArrayAdapter for an AutoCompleteTextView that keeps its own copy of the full suggestion list.
 * getFilter returns the suggestions that contain the typed text, ignoring case, and publishResults
 * swaps them into the adapter. getView bolds the first place in each row where the keyword set by
 * setKeywordText appears.
 */
package com.OBRERIO.traderonline.ui.recentsearches.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Suggestions for an AutoCompleteTextView: the filter keeps the entries that contain the typed
 * text (ignoring case), and each row shows the keyword set by setKeywordText in bold.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {

    private final ArrayList<String> suggestions;
    private String keywordText = "";

    public AutoCompleteAdapter(Context context, ArrayList<String> suggestions) {
        // The adapter gets one copy, which clear and addAll change on every filter, while
        // suggestions keeps a second, unfiltered copy to filter from. Neither copy is the caller's
        // list.
        super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(suggestions));
        this.suggestions = new ArrayList<>(suggestions);
    }

    public void setKeywordText(String keywordText) {
        // Null becomes "" and other text is trimmed; an empty keyword turns the bolding off.
        this.keywordText = keywordText == null ? "" : keywordText.trim();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        String item = getItem(position);
        SpannableString text = new SpannableString(item);
        // Finds the first case-insensitive match. For keyword "ford" and row "Used Ford F-150",
        // start is 5 and characters 5 to 9 are bolded; with no match start is -1 and nothing is
        // bolded.
        int start = keywordText.isEmpty() ? -1 : item.toLowerCase(Locale.US).indexOf(keywordText.toLowerCase(Locale.US));
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + keywordText.length(), 0);
        }
        view.setText(text);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank input becomes "", and every string contains "", so it keeps all
                // suggestions.
                String typed = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
                ArrayList<String> matches = new ArrayList<>();
                for (String suggestion : suggestions) {
                    // A substring match, not a prefix match: "ra" keeps both "Ram 1500" and
                    // "Trailer".
                    if (suggestion.toLowerCase(Locale.US).contains(typed)) {
                        matches.add(suggestion);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Always filters from the full list and replaces the adapter's contents with the
                // new matches.
                clear();
                addAll((ArrayList<String>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
