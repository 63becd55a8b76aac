/*
 * Abstract Validation base; subclasses must implement both the check and its error message.
 */
package com.OBRERIO.traderonline.util.forms;

public abstract class CustomValidation implements Validation{

    @Override
    public abstract boolean validate(String input);

    @Override
    public abstract String getErrorMessage();
}
