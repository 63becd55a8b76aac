/*
 * Collects form fields, each with its own validations, and checks them one at a time or all
 * together. Adding a field hooks its focus listener, so leaving the field marks it touched and
 * validates it at once. validate() runs every field in the order the fields were added. An
 * optional error callback is handed to each field's check and takes over error display from the
 * fields. Static factories build the common rules.
 */
package com.OBRERIO.traderonline.util.forms;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class FormValidator {
    private List<FormField> validations;
    private Context context;
    /**
     * Read when validation runs, not when fields are added, so a callback set after addField still
     * applies.
     */
    private ErrorCallback errorCallback = null;

    public interface ErrorCallback {
        void showError(FormField formField, Validation validation);
    }

    public FormValidator(Context context) {
        this.context = context;
        this.validations = new ArrayList<>();
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void addField(EditText editText, Validation... validations) {
        addField(new FormField(context, editText, validations));
    }

    public void addField(EditText editText, TextInputLayout inputLayout, Validation... validations) {
        addField(new FormField(context, editText, inputLayout, validations));
    }

    private void addField(final FormField formField) {
        this.validations.add(formField);
        // Replaces any focus listener already set on the view.
        formField.getInputView().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                formField.setTouched(true);
                formField.validate(errorCallback);
            }
        });
    }

    public boolean validate() {
        boolean isValid = true;
        // Every field is checked even after one fails, so all invalid fields show their errors in
        // one pass.
        for (FormField formField : this.validations) {
            if (!formField.validate(errorCallback)) isValid = false;
        }
        return isValid;
    }

    public static Validation NUMBER() {
        return new Validation() {
            @Override
            public boolean validate(String input) {
                return TextUtils.isDigitsOnly(input);
            }

            @Override
            public String getErrorMessage() {
                return "Must be a number";
            }
        };
    }

    public static Validation REQUIRED(final String msg) {
        return new Validation() {
            @Override
            public boolean validate(String input) {
                // Only empty input fails; whitespace counts as content.
                return input.length() > 0;
            }

            @Override
            public String getErrorMessage() {
                return (msg == null) ? "Required" : msg;
            }
        };
    }

    public static Validation EMAIL(final String msg) {
        return new Validation() {
            @Override
            public boolean validate(String input) {
                // matches needs the whole input to fit the email pattern, not just a part of it.
                return input.matches(Patterns.EMAIL_ADDRESS.pattern());
            }

            @Override
            public String getErrorMessage() {
                return (msg == null) ? "Invalid email" : msg;
            }
        };
    }

    public static Validation MIN_LENGTH(int length) {
        return new MinLengthValidation(length);
    }

    public static Validation MUST_CONTAIN(String regexFormat, String errorMsg) {
        return new MustContainValidation(regexFormat, errorMsg);
    }
}
