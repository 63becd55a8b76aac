/*
 * Wraps one EditText with an ordered array of validations, runs them on its current text and stops
 * at the first failure. A failure goes to the error callback when one is given. Otherwise the
 * error is shown on the TextInputLayout if present, or else on the EditText itself, along with a
 * shake animation and a short vibration.
 */
package com.OBRERIO.traderonline.util.forms;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class FormField {
    private final Validation[] validations;
    private final TextInputLayout inputLayout;
    private final Context context;
    private final EditText editText;
    /**
     * Set to true by FormValidator when the field loses focus; starts false.
     */
    private boolean touched;

    public FormField(Context context, EditText editText, Validation[] validations) {
        this(context, editText, null, validations);
    }

    public FormField(Context context, EditText editText, TextInputLayout inputLayout, Validation[] validations) {
        this.context = context;
        this.editText = editText;
        this.validations = validations;
        this.inputLayout = inputLayout;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public boolean isTouched() {
        return touched;
    }

    public boolean validate(FormValidator.ErrorCallback errorCallback) {
        // Clears the error from a previous run so that a field which is now valid shows none.
        if (inputLayout != null)
            inputLayout.setError(null);

        for (Validation validation : validations) {
            if (!validation.validate(editText.getText().toString())) {
                // With a callback, display is left entirely to it: there is no shake, no vibration
                // and no error set on the view.
                if (errorCallback != null) {
                    errorCallback.showError(this, validation);
                    return false;
                }

                if (inputLayout != null) {
                    inputLayout.startAnimation(shakeError());
                    inputLayout.setError(validation.getErrorMessage());
                } else {
                    editText.startAnimation(shakeError());
                    editText.setError(validation.getErrorMessage());
                }
                vibrate();
                return false;
            }
        }

        return true;
    }

    public EditText getInputView() {
        return editText;
    }
    private void vibrate() {
        // Vibrates once for 200 ms at the device's default strength.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    private TranslateAnimation shakeError() {
        // Shifts the view 10 px right and back, and CycleInterpolator(7) repeats that seven times
        // within the 500 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
}
