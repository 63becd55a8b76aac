/*
 * Contract for one rule: a pass/fail check on text plus the message to show when it fails.
 */
package com.OBRERIO.traderonline.util.forms;

public interface Validation {
    boolean validate(String text);
    String getErrorMessage();
}
