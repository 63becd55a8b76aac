/*
 * Passes only when the input equals the other EditText's text exactly, case included, as that text
 * stands at the moment validation runs.
 */
package com.OBRERIO.traderonline.util.forms;

import android.widget.EditText;

public class MatchesFieldValidation implements Validation {

    private EditText otherField;
    private String message;

    public MatchesFieldValidation(EditText otherField, String message) {
        this.otherField = otherField;
        this.message = message;
    }

    @Override
    public boolean validate(String input) {
        return input.equals(otherField.getText().toString());
    }

    @Override
    public String getErrorMessage() {
        return message;
    }
}
