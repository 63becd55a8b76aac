/*
 * Renders refine-search options as list rows, one per entry of an insertion-ordered map, using a
 * snapshot array of the map's keys to turn positions into options. Each row shows the option's
 * display name and either its chosen value or its default. Text colour follows the enabled state.
 * Taps are routed to the hosting context's openSelectorPanel in either "select" or "remove" mode.
 * updateRefineList swaps in a new map and rebuilds the key snapshot before asking the list to
 * redraw.
 */
package com.OBRERIO.traderonline.ui.refinesearch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchMethods;

import java.util.LinkedHashMap;

public class RefineMenuAdapter extends BaseAdapter {
    private Context context;
    private LinkedHashMap<String,RefineListOptionModel> options = new LinkedHashMap<>();
    /**
     * Positions map to keys through this snapshot of the map's insertion order, e.g. keys {"Make",
     * "Color"} put Color at position 1. It must be rebuilt whenever options changes, or getCount
     * and getItem stop agreeing.
     */
    private String[] keys;

    public RefineMenuAdapter(Context context, LinkedHashMap<String,RefineListOptionModel> options) {
        this.context = context;
        // The caller's map is held by reference, so the clear in updateRefineList empties that
        // same map object.
        this.options = options;
        keys = options.keySet().toArray(new String[options.size()]);
    }

   public void updateRefineList(LinkedHashMap<String,RefineListOptionModel> options){
        // Clearing is skipped when the same instance is passed back, since clearing it would also
        // empty the new contents before the keys are rebuilt.
        if (this.options != options) {
            this.options.clear();
        }
        this.options = options;
        // Keys are rebuilt before notifyDataSetChanged so the redraw indexes the new map.
        keys = options.keySet().toArray(new String[options.size()]);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public RefineListOptionModel getItem(int position) {return options.get(keys[position]);}

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they don't follow an option across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row view is reused as it is, so every widget below has its text, colour,
        // visibility and listener set again on each call.
        if(view == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.refine_search_option, parent, false);
        }

        String key = keys[position];
        final RefineListOptionModel option = getItem(position);

        final TextView title = view.findViewById(R.id.optionTitle);
        final TextView newLabel = view.findViewById(R.id.newLabel);
        final TextView currentSelected = view.findViewById(R.id.optionValue);
        final View indicatorBar = view.findViewById(R.id.indicatorBar);
        final TextView indicatorIcon = view.findViewById(R.id.indicatorIcon);
        final FrameLayout trashCanButton = view.findViewById(R.id.trashCanButton);
        final ProgressBar loadingImage = view.findViewById(R.id.refineLoadingImage);

        final String titleString = option.getDisplayName();
        title.setText(titleString);

        // Cleared first so a recycled row doesn't keep a click handler from the option it showed
        // before, e.g. a disabled option would otherwise stay clickable.
        view.setOnClickListener(null);

        // Disabled options get grey text and no icon click. Enabled ones get black text and open
        // the selector in "select" mode from either the row or the icon.
        if(!option.isEnabled()){
            title.setTextColor(Color.parseColor("#bdbdbd"));
            currentSelected.setTextColor(Color.parseColor("#bdbdbd"));
            indicatorIcon.setOnClickListener(null);
        }else{
            title.setTextColor(Color.parseColor("#000000"));
            currentSelected.setTextColor(Color.parseColor("#000000"));

            // The hosting context must implement RefineSearchMethods; the cast only runs on click,
            // so a wrong context fails at that moment with a ClassCastException.
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((RefineSearchMethods) context).openSelectorPanel(v,option,currentSelected,indicatorIcon,"select",loadingImage);
                        }
                    });

            indicatorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RefineSearchMethods) context).openSelectorPanel(v,option,currentSelected,indicatorIcon,"select",loadingImage);
                }
            });


        }

        // The new label shows only for an option whose display name is "Color" in any letter case,
        // and is hidden otherwise so reused rows lose it.
        if(titleString.equalsIgnoreCase("Color")){
            newLabel.setVisibility(View.VISIBLE);
        }else {
            newLabel.setVisibility(View.GONE);
        }

        // With no chosen value the row shows the default text and hides the bar and trash button.
        // With a value it shows the value and the bar, and keeps the trash button hidden unless
        // the option uses it.
        if (option.getValue() == null) {
            trashCanButton.setVisibility(View.GONE);
            indicatorBar.setVisibility(View.GONE);
            indicatorIcon.setVisibility(View.VISIBLE);
            currentSelected.setText(option.getDefaultValue());

        } else {
            currentSelected.setText(option.getValue());
            indicatorBar.setVisibility(View.VISIBLE);
            indicatorIcon.setVisibility(View.VISIBLE);
            trashCanButton.setVisibility(View.GONE);
            trashCanButton.setOnClickListener(null);

            if (option.useTrashIcon()) {
                // For views other than "multilist" the icon is hidden and a row tap switches to
                // "remove", replacing any listener set above. Multilist rows keep their earlier
                // tap behaviour and only gain the trash button.
                if (!option.getDefaultView().equals("multilist")) {
                    indicatorIcon.setVisibility(View.GONE);
                    view.setOnClickListener(null);

                    view.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((RefineSearchMethods) context).openSelectorPanel(v,option,currentSelected,indicatorIcon,"remove",loadingImage);
                                }
                            });
                }
                // Whenever the option uses the trash icon, the button is shown and sends "remove"
                // to the same panel call as the row.
                trashCanButton.setVisibility(View.VISIBLE);
                trashCanButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((RefineSearchMethods) context).openSelectorPanel(v,option,currentSelected,indicatorIcon,"remove",loadingImage);
                    }
                });
            }
        }
        return view;
    }


}
