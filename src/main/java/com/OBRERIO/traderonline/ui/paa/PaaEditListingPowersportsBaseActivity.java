/*
 * Adds the powersports fields to the listing edit screen through the base class's hooks. When the
 * form is built, the listing's tag line and option names are copied into fields. The spinner and
 * the option checkboxes then edit those fields, and the save hook writes them into the outgoing
 * copy. The ad options come from a separate request, so their checkboxes appear after the rest of
 * the form.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.datasource.AdOptionDataSource;
import com.OBRERIO.traderonline.data.model.AdOptionListResult;
import com.OBRERIO.traderonline.data.model.AdOptionModel;
import com.OBRERIO.traderonline.util.forms.CustomAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The powersports part of the edit screen, as PaaFormPowersportsBaseActivity is for a new ad: the
 * tag line spinner and the ad option checkboxes, read from and written back to the listing.
 */
public class PaaEditListingPowersportsBaseActivity extends PaaEditListingBaseActivity {
    /**
     * Filled from the paa_taglines resource after it has been handed to the adapter factory.
     */
    private final ArrayList<String> taglineSpinnerList = new ArrayList<>();
    private ArrayAdapter<String> taglineAdapter;
    private String selectedTagline;
    /**
     * Option names; the list stays empty when the listing has none, and the checkboxes add names
     * to it and remove them.
     */
    private List<String> selectedOptions = new ArrayList<>();

    @Override
    protected void setRealmSpecificParams() {
        selectedTagline = currentAd.getTagLine();
        if (currentAd.getOptions() != null) {
            selectedOptions = new ArrayList<>(currentAd.getOptions());
        }
    }

    @Override
    protected void setRealmSpecificAdapters() {
        taglineAdapter = CustomAdapters.setCustomSpinnerAdapter(this, R.layout.spinner_paa_form, taglineSpinnerList, selectedPositions, "Tagline");
        taglineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        taglineSpinnerList.addAll(Arrays.asList(getResources().getStringArray(R.array.paa_taglines)));
        editListingElementsBinding.taglineSpinner.setAdapter(taglineAdapter);
        // A stored tag line found in the resource entries selects its index; one not found leaves
        // the spinner's default selection.
        if (selectedTagline != null && taglineSpinnerList.contains(selectedTagline)) {
            editListingElementsBinding.taglineSpinner.setSelection(taglineSpinnerList.indexOf(selectedTagline));
        }
        // Started here, so the options request begins as soon as the form is built.
        getAdOptions();
    }

    @Override
    protected void setRealmSpecificListeners() {
        editListingElementsBinding.taglineSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Records the position under the same "Tagline" key that was passed to the adapter
                // factory.
                selectedPositions.put("Tagline", position);
                // The first entry, "None", stands for no tag line.
                selectedTagline = position > 0 ? taglineSpinnerList.get(position) : null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    protected void saveRealmSpecificFields() {
        // Written on every save, so a spinner set back to the first entry saves the tag line as
        // null.
        updatedAd.setTagLine(selectedTagline);
        // If the options request has not answered yet, these are still the listing's own options,
        // so they are saved unchanged.
        updatedAd.setOptions(selectedOptions);
    }

    private void getAdOptions() {
        // An error only prints its stack trace, and the form stays without option checkboxes.
        compositeDisposable.add(new AdOptionDataSource(nebulousApiService).getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAdOptions, Throwable::printStackTrace));
    }

    /**
     * One checkbox per ad option, checked when the listing has it; options are kept by name.
     */
    private void setAdOptions(AdOptionListResult adOptionListResult) {
        for (AdOptionModel adOption : adOptionListResult.getResult()) {
            CheckBox checkbox = new CheckBox(this);
            checkbox.setText(adOption.getName());
            // Text size is 18 sp; the margins are in pixels: slightly left, 20 above, 10 on the
            // right.
            checkbox.setTextSize(18);
            // Matched by name, so an option whose name differs from the stored one loads
            // unchecked.
            checkbox.setChecked(selectedOptions.contains(adOption.getName()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(-5, 20, 10, 0);
            editListingElementsBinding.checkboxOptionsView.addView(checkbox, params);
            // Each click adds or removes one copy of the name, and this list is what
            // saveRealmSpecificFields sends.
            checkbox.setOnClickListener(v -> {
                if (checkbox.isChecked()) {
                    selectedOptions.add(adOption.getName());
                } else {
                    selectedOptions.remove(adOption.getName());
                }
            });
        }
    }
}
