// Stand-in for MaterialRangeBar (not served): a working two-pin range bar. Ticks run from
// tickStart to tickEnd by tickInterval; the pins sit on tick indices, a drag moves the nearer pin,
// and each move is reported to the change listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickStart = 0;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex = getTickCount() - 1;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(6);
        pinPaint.setColor(Color.rgb(0x1e, 0x63, 0xb5));
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        resetPins();
    }

    public int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin index left " + leftPinIndex + ", right " + rightPinIndex
                    + " out of bounds [0, " + (getTickCount() - 1) + "]");
        }
        movePins(leftPinIndex, rightPinIndex);
    }

    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setRangePinsByIndices(Math.round((leftPinValue - tickStart) / tickInterval),
                Math.round((rightPinValue - tickStart) / tickInterval));
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public String getLeftPinValue() {
        return valueAt(leftIndex);
    }

    public String getRightPinValue() {
        return valueAt(rightIndex);
    }

    private String valueAt(int index) {
        float value = tickStart + index * tickInterval;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private void resetPins() {
        movePins(0, getTickCount() - 1);
    }

    private void movePins(int left, int right) {
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) listener.onRangeChangeListener(this, left, right, getLeftPinValue(), getRightPinValue());
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(int index) {
        float width = getWidth() - 2 * radius();
        return radius() + (getTickCount() > 1 ? width * index / (getTickCount() - 1) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(getTickCount() - 1), y, barPaint);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, pinPaint);
        canvas.drawCircle(xOf(leftIndex), y, radius(), pinPaint);
        canvas.drawCircle(xOf(rightIndex), y, radius(), pinPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int last = getTickCount() - 1;
        float step = last > 0 ? (getWidth() - 2 * radius()) / last : 1;
        int index = Math.max(0, Math.min(last, Math.round((event.getX() - radius()) / step)));
        boolean moveLeft = Math.abs(index - leftIndex) < Math.abs(index - rightIndex)
                || (index == leftIndex && index == rightIndex && index > 0 && event.getX() < xOf(index));
        int left = moveLeft ? Math.min(index, rightIndex) : leftIndex;
        int right = moveLeft ? rightIndex : Math.max(index, leftIndex);
        if (left != leftIndex || right != rightIndex) movePins(left, right);
        return true;
    }
}
