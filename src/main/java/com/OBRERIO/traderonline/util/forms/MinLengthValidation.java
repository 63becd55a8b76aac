/*
 * Passes when the input has at least the given number of characters, so a length of zero accepts
 * any input.
 */
package com.OBRERIO.traderonline.util.forms;

import java.util.Locale;

public class MinLengthValidation implements Validation {
    private final int length;
    private String message;

    public MinLengthValidation(int length) {
        this(length, null);
    }

    public MinLengthValidation(int length, String message) {
        this.length = length;
        this.message = message;
    }

    @Override
    public boolean validate(String input) {
        return input.length() >= this.length;
    }

    @Override
    public String getErrorMessage() {
        // Without a message, the default names the bound, e.g. a length of 8 gives "Must be at
        // least 8 characters".
        if (this.message == null)
            return String.format(Locale.US, "Must be at least %d characters", length);
        return this.message;
    }
}
