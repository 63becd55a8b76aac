/*
 * Fills and saves the vehicle detail inputs of the place-an-ad form, on top of the powersports
 * form's own fields. Each hook first lets the superclass handle its fields. It then copies the
 * draft's values into fields, shows them in the additional-details inputs, and on save writes the
 * inputs straight back to the draft. Blank inputs become null for text and 0 for numbers.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.widget.EditText;

import com.OBRERIO.traderonline.databinding.PaaAdditionalDetailsBinding;
import com.OBRERIO.traderonline.util.NumberUtils;

import java.util.Locale;

/**
 * The place-an-ad form: the powersports form plus the vehicle detail inputs (engine size and type,
 * mileage, VIN, weight, colours), read from the draft into the form and written back on save.
 */
public class PaaFormActivity extends PaaFormPowersportsBaseActivity {

    /**
     * Copies of the draft's values taken when the form is built; they only seed the inputs, and
     * typing does not update them.
     */
    private Integer selectedMileage;
    private Integer selectedWeight;
    private String selectedVin;
    private String selectedEngineSize;
    private String selectedEngineType;
    private String selectedPrimaryColor;
    private String selectedSecondaryColor;

    @Override
    protected void setRealmSpecificParams() {
        // The superclass runs first so the powersports values load as well; the save hook keeps
        // the same order.
        super.setRealmSpecificParams();
        selectedMileage = currentDraftAd.getMileage();
        selectedWeight = currentDraftAd.getWeight();
        selectedVin = currentDraftAd.getVin();
        selectedEngineSize = currentDraftAd.getEngineSize();
        selectedEngineType = currentDraftAd.getEngineType();
        selectedPrimaryColor = currentDraftAd.getPrimaryColor();
        selectedSecondaryColor = currentDraftAd.getSecondaryColor();
    }

    @Override
    protected void setRealmSpecificFields() {
        PaaAdditionalDetailsBinding details = paaAdditionalDetailsBinding;
        details.engineSize.setText(selectedEngineSize);
        details.engineType.setText(selectedEngineType);
        details.vin.setText(selectedVin);
        details.primaryColor.setText(selectedPrimaryColor);
        details.secondaryColor.setText(selectedSecondaryColor);
        // 0 is what a blank field saves, so it shows blank again.
        if (selectedMileage != null && selectedMileage != 0) {
            // Shown with US grouping, so 12500 appears as "12,500".
            details.mileage.setText(String.format(Locale.US, "%,d", selectedMileage));
        }
        if (selectedWeight != null && selectedWeight != 0) {
            details.weight.setText(String.format(Locale.US, "%,d", selectedWeight));
        }
    }

    @Override
    protected void saveRealmSpecificFields() {
        super.saveRealmSpecificFields();
        PaaAdditionalDetailsBinding details = paaAdditionalDetailsBinding;
        // Read straight from the inputs, not from the selected fields.
        currentDraftAd.setMileage(number(details.mileage));
        currentDraftAd.setWeight(number(details.weight));
        currentDraftAd.setVin(text(details.vin));
        currentDraftAd.setEngineSize(text(details.engineSize));
        currentDraftAd.setEngineType(text(details.engineType));
        currentDraftAd.setPrimaryColor(text(details.primaryColor));
        currentDraftAd.setSecondaryColor(text(details.secondaryColor));
    }

    /** The trimmed text, or null when the field is blank. */
    private static String text(EditText field) {
        String value = field.getText().toString().trim();
        // Blank or whitespace-only input gives null, so emptying a field clears that value on the
        // draft.
        return value.isEmpty() ? null : value;
    }

    /** The number typed (grouping allowed), or 0 when the field is blank. */
    private static int number(EditText field) {
        String value = text(field);
        // A blank field skips the parsing and saves 0, which setRealmSpecificFields later shows as
        // blank.
        return value == null ? 0 : NumberUtils.cleanStringToInt(value);
    }
}
