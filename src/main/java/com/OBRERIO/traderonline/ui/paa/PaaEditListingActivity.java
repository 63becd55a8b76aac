/*
 * Handles the powersports extra fields when a listing is edited. setRealmSpecificParams copies
 * mileage, weight, VIN, engine size and type, and two colours from currentAd into fields.
 * setRealmSpecificFields shows the values that are set in the additional-details form, and
 * saveRealmSpecificFields reads the form back into updatedAd. The base class supplies currentAd,
 * updatedAd and the binding. Blank numbers are saved as 0 and blank text as null.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.os.Bundle;

import com.OBRERIO.traderonline.util.NumberUtils;

import java.util.Locale;

public class PaaEditListingActivity extends PaaEditListingPowersportsBaseActivity {

    /**
     * Values copied in setRealmSpecificParams; setRealmSpecificFields reads only these, so it
     * shows nothing until that method has run.
     */
    private Integer selectedMileage;
    private Integer selectedWeight;
    private String selectedVin;
    private String selectedEngineSize;
    private String selectedEngineType;
    private String selectedPrimaryColor;
    private String selectedSecondaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setRealmSpecificParams() {
        // The base class sets its parameters first; currentAd must be non-null by the time the
        // extra fields are copied from it.
        super.setRealmSpecificParams();

        // Grab the original set of parameters from the current ad
        selectedMileage = currentAd.getMileage();
        selectedWeight = currentAd.getWeight();
        selectedVin = currentAd.getVin();
        selectedEngineSize = currentAd.getEngineSize();
        selectedEngineType = currentAd.getEngineType();
        selectedPrimaryColor = currentAd.getPrimaryColor();
        selectedSecondaryColor = currentAd.getSecondaryColor();
    }

    @Override
    protected void setRealmSpecificFields() {

        // Each text field is filled only when a value exists, otherwise it keeps what the layout
        // holds.
        if (selectedEngineSize != null) {
            additionalDetailsBinding.engineSize.setText(selectedEngineSize);
        }

        if (selectedEngineType != null) {
            additionalDetailsBinding.engineType.setText(selectedEngineType);
        }

        // Zero counts as missing, so the field stays empty. Locale.US with %,d groups thousands
        // whatever the device locale, e.g. 15000 shows as "15,000".
        if (selectedMileage != null && selectedMileage != 0) {
            additionalDetailsBinding.mileage.setText(
                    String.format(Locale.US, "%,d", selectedMileage));
        }

        if (selectedVin != null) {
            additionalDetailsBinding.vin.setText(selectedVin);
        }

        // Weight follows the same rule as mileage: null or 0 leaves the field empty.
        if (selectedWeight != null && selectedWeight != 0) {
            additionalDetailsBinding.weight.setText(String.format(Locale.US, "%,d", selectedWeight));
        }

        if (selectedPrimaryColor != null) {
            additionalDetailsBinding.primaryColor.setText(selectedPrimaryColor);
        }

        if (selectedSecondaryColor != null) {
            additionalDetailsBinding.secondaryColor.setText(selectedSecondaryColor);
        }
    }

    @Override
    protected void saveRealmSpecificFields() {
        // super stores the base class's fields in updatedAd before the powersports fields are
        // added.
        super.saveRealmSpecificFields();

        // Blank or whitespace-only text saves as 0, matching how a zero is hidden on display.
        // Other text goes to NumberUtils.cleanStringToInt untrimmed, including any "15,000"
        // grouping the form showed.
        if (additionalDetailsBinding.mileage.getText()
                   .toString()
                   .trim().length() > 0) {
            updatedAd.setMileage(NumberUtils.cleanStringToInt(
                    additionalDetailsBinding.mileage.getText().toString()));
        } else {
            updatedAd.setMileage(0);
        }

        if (additionalDetailsBinding.weight.getText()
                   .toString()
                   .trim().length() > 0) {
            updatedAd.setWeight(NumberUtils.cleanStringToInt(
                    additionalDetailsBinding.weight.getText().toString()));
        } else {
            updatedAd.setWeight(0);
        }

        // Text values are trimmed before saving, e.g. "  ABC " saves as "ABC", and blank ones
        // become null rather than an empty string. The engine and colour fields below follow the
        // same rule.
        if (additionalDetailsBinding.vin.getText()
                   .toString()
                   .trim()
                   .length() > 0) {
            updatedAd.setVin(additionalDetailsBinding.vin.getText().toString().trim());
        } else {
            updatedAd.setVin(null);
        }

        if (additionalDetailsBinding.engineSize.getText()
                   .toString()
                   .trim()
                   .length() > 0) {
            updatedAd.setEngineSize(additionalDetailsBinding.engineSize.getText()
                                                                       .toString()
                                                                       .trim());
        } else {
            updatedAd.setEngineSize(null);
        }

        if (additionalDetailsBinding.engineType.getText()
                   .toString()
                   .trim()
                   .length() > 0) {
            updatedAd.setEngineType(additionalDetailsBinding.engineType.getText()
                                                                       .toString()
                                                                       .trim());
        } else {
            updatedAd.setEngineType(null);
        }

        if (additionalDetailsBinding.primaryColor.getText()
                   .toString()
                   .trim()
                   .length() > 0) {
            updatedAd.setPrimaryColor(additionalDetailsBinding.primaryColor.getText()
                                                                           .toString()
                                                                           .trim());
        } else {
            updatedAd.setPrimaryColor(null);
        }

        if (additionalDetailsBinding.secondaryColor.getText()
                   .toString()
                   .trim()
                   .length() > 0) {
            updatedAd.setSecondaryColor(additionalDetailsBinding.secondaryColor.getText()
                                                                               .toString()
                                                                               .trim());
        } else {
            updatedAd.setSecondaryColor(null);
        }
    }
}
