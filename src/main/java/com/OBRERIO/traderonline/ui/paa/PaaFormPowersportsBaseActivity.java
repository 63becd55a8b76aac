/*
 * Adds the powersports steps to the base ad-placement form. When the form is built it shows either
 * a class spinner filled from an optional "paaClasses" array resource or two type radio buttons
 * filled from paaTypeOptions, and it also fills taglines, years, makes, ad-option checkboxes,
 * price and description. The spinner and the buttons both write selectedClassId and then call
 * getCategories. setCategories rebuilds the category spinner from the result. Checkboxes add and
 * remove option names in selectedOptions, and saveRealmSpecificFields writes the tagline and
 * options back into currentDraftAd. setTaglines uses taglineAdapter, so setRealmSpecificAdapters
 * must have run before buildFormFields.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.datasource.AdOptionDataSource;
import com.OBRERIO.traderonline.data.model.AdOptionListResult;
import com.OBRERIO.traderonline.data.model.AdOptionModel;
import com.OBRERIO.traderonline.data.model.CategoryModel;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.forms.CustomAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaaFormPowersportsBaseActivity extends PaaFormBaseActivity {
    /**
     * Backing list shared with taglineAdapter. It is cleared and refilled in place, so the adapter
     * sees the new items once it is notified.
     */
    private ArrayList<String> taglineSpinnerList = new ArrayList<>();
    private ArrayAdapter<String> taglineAdapter;
    /**
     * Display text of the chosen tagline item. Null or "None" is saved as no tagline.
     */
    private String selectedTagline;
    /**
     * Holds the option names shown on the checkboxes, not their ids. setRealmSpecificParams
     * replaces this starting list with the draft's own list.
     */
    private List<String> selectedOptions = new ArrayList<>();

    /*
        Lifecycle Methods
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
        Override Methods
     */
    @Override
    protected void setRealmSpecificParams() {
        // Keep a reference to the draft's options list so checkbox changes update it directly
        selectedOptions = currentDraftAd.getOptions();
    }

    @Override
    protected void setRealmSpecificAdapters() {
        // TagLine Adapter
        taglineAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormPowersportsBaseActivity.this, R.layout.spinner_paa_form, taglineSpinnerList, selectedPositions, "Tagline");
        taglineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.taglineSpinner.setAdapter(taglineAdapter);
    }

    @Override
    protected void continueSetup() {
        super.continueSetup();
    }

    @Override
    protected void buildFormFields() {
        // getIdentifier returns 0 when this build has no array resource named paaClasses, and a 0
        // sends the form down the type-button path.
        int doesClassResExist = getResources().getIdentifier("paaClasses", "array", getPackageName());
        if (doesClassResExist == 0 || hideClassSelection){
            // No class resource exists or class selection is hidden
            setTypes();
        } else {
            setClasses(doesClassResExist);
            getCategories();
        }
        getTaglines();
        setYears();
        setMakes();
        getAdOptions();
        setPriceAndDescription();
        setRealmSpecificFields();

        if (fromLogin) {
            // Continue to the next step shortly after returning from login
            new Handler().postDelayed(this::onClickNextButton, 1000);
        }
    }

    @Override
    protected void saveRealmSpecificFields() {
        // A missing category only appends to missingFields. The tagline and options below are
        // still saved.
        if (selectedCategoryId == null || selectedCategoryName == null) {
            missingFields += "category, ";

        }

        if (selectedTagline != null && !selectedTagline.equals("None")) {
            currentDraftAd.setTagLine(selectedTagline);
        } else { currentDraftAd.setTagLine(null); }

        // When selectedOptions is already the draft's list, this hands the same list back.
        currentDraftAd.setOptions(selectedOptions);
    }

    @Override
    protected void setClassListener() {
        // Repeats the check in buildFormFields so the listener is attached to whichever control
        // that path made visible.
        int doesClassResExist = getResources().getIdentifier("paaClasses", "array", getPackageName());
        if (!hideClassSelection && doesClassResExist != 0) {
            paaFormElementsBinding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    selectedPositions.put("Class", position);
                    // classList is keyed by display name. The placeholder at position 0 is not a
                    // key, so picking it gives null and skips the category reload.
                    selectedClassId = classList.get(paaFormElementsBinding.classSpinner.getSelectedItem());
                    if (selectedClassId != null) {
                        getCategories();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
        } else {
            paaTypeButtonsBinding.typeButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup rg, int checkedId) {
                    RadioButton selectedButton = findViewById(checkedId);
                    setSelectedTypeButton(selectedButton);
                    // Clears make, model and trim before the makes are rebuilt, so nothing chosen
                    // under the previous type stays selected.
                    resetMakeModelTrim();
                    setMakes();
                }
            });
        }
    }

    @Override
    protected void setRealmSpecificListeners() {
        // Tagline listener
        paaFormElementsBinding.taglineSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedPositions.put("Tagline", position);
                // Stores the item's text, not its position, so saveRealmSpecificFields and
                // setTaglines compare by text.
                selectedTagline = paaFormElementsBinding.taglineSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    /*
        Custom Methods
     */
    /*================================ Realm Specific Methods ================================*/
    private void setTypes() {
        String[] checkboxes = getResources().getStringArray(R.array.paaTypeOptions);

        realmClassData = new LinkedHashMap<>();

        for (String checkbox : checkboxes) {
            // Each entry is split at its first pipe only, and any later pipes stay in the second
            // part. Here the map runs from the part after the pipe (the id) to the part before it
            // (the name), so "A|B" gives key B and value A. An entry with no pipe throws
            // ArrayIndexOutOfBoundsException.
            String[] classData = checkbox.split("\\|", 2);
            realmClassData.put(classData[1], classData[0]);
        }

        // The literal text "null" is treated the same as no class id.
        if (selectedClassId != null && !selectedClassId.equals("null")) {
            // Only the names "Motorcycle" and "Trailers" select a button. Any other name, or an id
            // with no name, leaves the buttons as they are.
            switch (realmClassData.containsKey(selectedClassId) ? realmClassData.get(selectedClassId) : "") {
                case "Motorcycle":
                    setSelectedTypeButton(paaTypeButtonsBinding.classMotorcyclesButton);
                    break;
                case "Trailers":
                    setSelectedTypeButton(paaTypeButtonsBinding.classTrailersButton);
                    break;
            }
        } else {
            // Motorcycle for default
            setSelectedTypeButton(paaTypeButtonsBinding.classMotorcyclesButton);
        }
    }

    /**
     * Resets both buttons to the default color and then whitens the chosen one. The class id is
     * found by matching the button text against realmClassData values. With no match,
     * selectedClassId keeps its old value. When several entries share the text, the last one wins
     * because the loop does not stop early. getCategories is called in every case.
     */
    private void setSelectedTypeButton(RadioButton selectedButton) {
        int buttonColor = getColor(R.color.paa_type_buttons);
        paaTypeButtonsBinding.classMotorcyclesButton.setTextColor(buttonColor);
        paaTypeButtonsBinding.classTrailersButton.setTextColor(buttonColor);
        selectedButton.setTextColor(Color.WHITE);
        String selectedValue = selectedButton.getText().toString();

        Iterator iterator = realmClassData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> mapElement = (Map.Entry<String, String>) iterator.next();
            if (mapElement.getValue().equals(selectedValue)) {
                selectedClassId = mapElement.getKey();
            }
        }
        getCategories();
    }

    private void setClasses(int doesClassResExist) {
        String[] checkboxes = getResources().getStringArray(doesClassResExist);

        realmClassData = new LinkedHashMap<>();

        for (String checkbox : checkboxes) {
            // Unlike setTypes, this map is keyed by the part before the pipe (the name) and holds
            // the id as the value. Code that reads realmClassData therefore depends on which path
            // filled it.
            String[] classData = checkbox.split("\\|", 2);
            realmClassData.put(classData[0], classData[1]);
        }

        String refineClass = ResUtil.getInstance().getString(R.string.refineClass_Display);

        TextView classLabel = findViewById(R.id.class_label);
        classLabel.setText(refineClass);
        // The prompt built from the resource label takes position 0 of the spinner and has no id.
        String classSelect = "Select a " + refineClass;

        paaFormElementsBinding.classSection.setVisibility(View.VISIBLE);

        // If two entries share a name, both appear in the spinner but classList keeps only the
        // later id.
        classList = new HashMap<>();
        classSpinnerList.clear();
        classSpinnerList.add(classSelect);

        String selectedClassName = null;
        for (Map.Entry<String, String> entry : realmClassData.entrySet()) {
            String className = entry.getKey();
            String classId = entry.getValue();

            classSpinnerList.add(className);
            classList.put(className, classId);

            if (selectedClassId != null && selectedClassId.equals(classId)) {
                selectedClassName = className;
            }
        }

        // classSpinnerList was changed in place, so the adapter must be notified before it is
        // attached again.
        classAdapter.notifyDataSetChanged();
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.classSpinner.setAdapter(classAdapter);
        if (selectedClassName != null) {
            // Restores the draft's class by finding its name in the rebuilt list.
            paaFormElementsBinding.classSpinner.setSelection(classSpinnerList.indexOf(selectedClassName));
        }
    }

    public void getTaglines() {
        String[] taglines = getResources().getStringArray(R.array.paa_taglines);
        ArrayList<String> taglineList = new ArrayList<>(Arrays.asList(taglines));
        setTaglines(taglineList);
    }

    /**
     * Restores the earlier selection by matching text against the refilled list.
     */
    private void setTaglines(ArrayList<String> taglineList) {
        taglineSpinnerList.clear();

        for (String tagline : taglineList) {
            taglineSpinnerList.add(tagline);
            if (selectedTagline != null && selectedTagline.equals(tagline)) {
                selectedTagline = tagline;
            }
        }
        taglineAdapter.notifyDataSetChanged();
        taglineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.taglineSpinner.setAdapter(taglineAdapter);
        if (selectedTagline != null) {
            paaFormElementsBinding.taglineSpinner.setSelection(taglineSpinnerList.indexOf(selectedTagline));
        }
    }

    @Override
    protected void setCategories(List<CategoryModel> categoryModels) {
        categoryList = new HashMap<>();
        // The name is cleared so a category from a previous class is never reselected. If the
        // draft's category id is missing from the new list, the spinner falls back to the
        // placeholder at position 0.
        selectedCategoryName = null;
        categorySpinnerList.clear();
        categorySpinnerList.add("Select a Category");
        for (CategoryModel categoryModel : categoryModels) {
            // Names are capitalized for display, and the same capitalized form is used as the key
            // into categoryList.
            String categoryName = StringUtils.capitalizeString(categoryModel.getName());

            categorySpinnerList.add(categoryName);
            categoryList.put(categoryName, categoryModel.getId());
            if (selectedCategoryId != null && selectedCategoryId.equals(categoryModel.getId())) {
                selectedCategoryName = categoryName;
            }
        }
        categoryAdapter.notifyDataSetChanged();
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.categorySpinner.setAdapter(categoryAdapter);

        if (selectedCategoryName != null) {
            paaFormElementsBinding.categorySpinner.setSelection(categorySpinnerList.indexOf(selectedCategoryName));
        } else {
            paaFormElementsBinding.categorySpinner.setSelection(0);
        }
    }

    private void setMakes() {
        selectedMakeName = null;
        makeList = new HashMap<>();
        makeSpinnerList.clear();
        // The two fixed entries take positions 0 and 1, so real makes start at position 2.
        makeSpinnerList.add("Select a Make");
        makeSpinnerList.add("Top Makes");

        for (MakeModel makeModel : paaValues.getMakes()) {
            String makeName;

            // A null isAllCaps counts as false, so the name is capitalized.
            if (makeModel.isAllCaps() != null && makeModel.isAllCaps()) {
                makeName = makeModel.getName();
            } else {
                makeName = StringUtils.capitalizeString(makeModel.getName());
            }
            // Makes whose id is already listed are skipped, and only the first name seen for an id
            // is kept.
            if (!makeList.containsValue(makeModel.getId())) {
                makeSpinnerList.add(makeName);
                makeList.put(makeName, makeModel.getId());
                if (selectedMakeId != null && selectedMakeId.equals(makeModel.getId())) {
                    selectedMakeName = makeName;
                }
            }
        }
        // Only the adapter is notified here. The make spinner keeps whatever adapter it already
        // has.
        makeAdapter.notifyDataSetChanged();

        if (selectedMakeName != null) {
            paaFormElementsBinding.makeSpinner.setSelection(makeSpinnerList.indexOf(selectedMakeName));
        }
    }

    private void resetMakeModelTrim() {
        selectedMakeId = null;
        // Each spinner goes back to position 0, its placeholder row.
        paaFormElementsBinding.makeSpinner.setSelection(0);
        selectedModelId = null;
        paaFormElementsBinding.modelSpinner.setSelection(0);
        selectedTrimId = null;
        paaFormElementsBinding.trimSpinner.setSelection(0);
    }

    private void getAdOptions() {
        AdOptionDataSource adOptionDataSource = new AdOptionDataSource(nebulousApiService);
        // The options are fetched on the io scheduler and delivered on the main thread, because
        // setAdOptions creates views. The subscription is held in compositeDisposable.
        compositeDisposable.add(adOptionDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setAdOptions,
                        throwable -> {
                            // On failure the error is only printed and no option checkboxes are
                            // added.
                            throwable.printStackTrace();
                        }

                ));
    }

    /**
     * Appends one checkbox per option to checkboxOptionsView. A checkbox starts checked when its
     * name is already in selectedOptions.
     */
    private void setAdOptions(AdOptionListResult adOptionListResult) {
        for (AdOptionModel adOption: adOptionListResult.getResult()) {
            String adOptionName = adOption.getName();
            String id = adOption.getId();
            final CheckBox adOptionCheckbox = new CheckBox(this);
            // The option id becomes the view id, so a non-numeric id throws NumberFormatException.
            adOptionCheckbox.setId(Integer.parseInt(id));
            adOptionCheckbox.setText(adOptionName);
            adOptionCheckbox.setTextSize((float) 18);
            if (selectedOptions != null) {
                if (selectedOptions.contains(adOptionName)) {
                    adOptionCheckbox.setChecked(true);
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels. The negative left margin pulls each checkbox 5 pixels
            // left.
            params.setMargins(-5, 20, 10, 0);
            paaFormElementsBinding.checkboxOptionsView.addView(adOptionCheckbox, params);
            adOptionCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adOptionCheckbox.isChecked()) {
                        // Adds the checkbox text, keeping selectedOptions in the same name-based
                        // form used when restoring checked state.
                        selectedOptions.add(String.valueOf(adOptionCheckbox.getText()));
                    } else {
                        // remove(Object) drops only the first matching name.
                        selectedOptions.remove(String.valueOf(adOptionCheckbox.getText()));
                    }
                }
            });
        }
    }
}
