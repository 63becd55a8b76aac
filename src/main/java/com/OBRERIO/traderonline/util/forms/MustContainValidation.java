/*
 * Passes only when the regex matches the entire input, since Pattern.matches anchors both ends;
 * the regex is compiled again on each call.
 */
package com.OBRERIO.traderonline.util.forms;

import java.util.regex.Pattern;

public class MustContainValidation implements Validation {
    private final String regex;
    private String message;

    public MustContainValidation(String regex, String message) {
        this.regex = regex;
        this.message = message;
    }

    @Override
    public boolean validate(String input) {
        return Pattern.matches(regex, input);
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }
}
