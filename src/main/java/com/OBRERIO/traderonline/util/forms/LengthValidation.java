/*
 * Accepts input whose length lies between min and max, both included; the one-argument constructor
 * demands an exact length.
 */
package com.OBRERIO.traderonline.util.forms;

import java.util.Locale;

public class LengthValidation implements Validation {
    private final int min;
    private final int max;
    private String message;

    public LengthValidation(int length) {
        this(length, length);
    }

    public LengthValidation(int min, int max) {
        this(min, max, null);
    }

    public LengthValidation(int min, int max, String message) {
        this.min = min;
        this.max = max;
        this.message = message;
    }

    @Override
    public boolean validate(String input) {
        return input.length() >= min && input.length() <= max;
    }

    @Override
    public String getErrorMessage() {
        // A given message wins. Otherwise the text depends on the bounds, e.g. 5 and 5 gives "Must
        // be 5 characters" and 2 and 8 gives "Must be between 2 and 8 characters".
        if (message != null) return message;

        if (min == max) return String.format(Locale.US, "Must be %d characters", min);

        return String.format(Locale.US, "Must be between %d and %d characters", min, max);
    }
}
