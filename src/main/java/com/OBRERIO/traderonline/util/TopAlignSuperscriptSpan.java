/*
 * Draws text at half size and raises it so its top lines up with the top of the surrounding text,
 * optionally raised less by a fraction.
 */
package com.OBRERIO.traderonline.util;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

class TopAlignSuperscriptSpan extends SuperscriptSpan {
    protected int fontScale = 2;
    protected float shiftPercentage = 0;

    TopAlignSuperscriptSpan() {
    }

    TopAlignSuperscriptSpan(float shiftPercentage) {
        // Only values strictly between 0 and 1 are kept; anything else leaves the shift at 0.
        if (shiftPercentage > 0 && shiftPercentage < 1)
            this.shiftPercentage = shiftPercentage;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        float oldAscent = textPaint.ascent();
        textPaint.setTextSize(textPaint.getTextSize() / fontScale);
        float newAscent = textPaint.getFontMetrics().ascent;

        // Ascents are negative: with old ascent -20, new ascent -10 and shift 0, the baseline
        // moves by -10, raising the text 10 pixels; with shift 0.5 it moves by -5.
        textPaint.baselineShift += oldAscent
                                   - oldAscent * shiftPercentage
                                   - (newAscent - shiftPercentage * newAscent);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Measuring with the same size and shift lets layout reserve the space the drawn text
        // takes.
        updateDrawState(textPaint);
    }
}
