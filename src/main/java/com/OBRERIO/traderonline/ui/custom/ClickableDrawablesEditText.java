/*
 * Extends an auto-complete text field so taps on its compound drawables reach a listener.
 * setCompoundDrawables keeps references to the four drawables, and onTouchEvent tests each
 * ACTION_DOWN point against their bounds in the order bottom, top, left, right. Top and bottom
 * hits notify the listener and still let the field handle the touch. Left and right hits with a
 * listener set are cancelled and not passed on, and any other touch gets the normal text-field
 * handling.
 */
package com.OBRERIO.traderonline.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

public class ClickableDrawablesEditText extends AutoCompleteTextView {

    /**
     * When user click the Drawable this interface will be called.
     */
    public interface DrawableClickListener {
        public enum DrawablePosition {
            TOP,
            BOTTOM,
            LEFT,
            RIGHT
        }

        /**
         * Called on finger down, not on release, once for each ACTION_DOWN that lands in a
         * drawable.
         */
        void onClick(DrawablePosition target);
    }

    // Click listener.
    private DrawableClickListener mClickListener;
    int mHeight;

    // Drawable on Left side.
    private Drawable mDrawableLeft;

    // Drawable on Right side.
    private Drawable mDrawableRight;
    /**
     * Coordinates of the latest ACTION_DOWN relative to this view, truncated to whole pixels.
     */
    int actionX;
    int actionY;

    // Drawable on Top side.
    private Drawable mDrawableTop;

    // Drawable on Bottom side.
    private Drawable mDrawableBottom;

    public ClickableDrawablesEditText(Context context) {
        super(context);
    }

    public ClickableDrawablesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableDrawablesEditText(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public ClickableDrawablesEditText(final Context context, final AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
    }

    /**
     * The drawables are stored as given, so passing null removes a drawable from hit testing too.
     * Each keeps the bounds its caller set.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right,
                                     Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        mDrawableLeft = left;
        mDrawableRight = right;
        mDrawableTop = top;
        mDrawableBottom = bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionX = (int) event.getX();
                actionY = (int) event.getY();

                // Top and bottom are tested with the raw touch point and no extra margin; the
                // listener is optional and the event still reaches the superclass.
                if (mDrawableBottom != null && mDrawableBottom.getBounds().contains(actionX, actionY)) {
                    if (mClickListener != null) {
                        mClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                    }
                    return super.onTouchEvent(event);
                }

                if (mDrawableTop != null && mDrawableTop.getBounds().contains(actionX, actionY)) {
                    if (mClickListener != null) {
                        mClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                    }
                    return super.onTouchEvent(event);
                }

                if (mDrawableLeft != null) {
                    Rect bounds = mDrawableLeft.getBounds();
                    final float DENSITY = getResources().getDisplayMetrics().density;

                    int x, y;
                    x = actionX;
                    y = actionY;
                    // Thirteen density-independent pixels converted to pixels and rounded; at
                    // density 2 this is 26.5, stored as 26.
                    int drawablePadding = (int) (13.f * DENSITY + 0.5);
                    // A miss is retried with the point moved up and left by that margin. Example
                    // at density 2: a tap at (30, 60) becomes (4, 34), and since x is smaller, y
                    // is set to 4, so (4, 4) is tested; a shifted coordinate at or below zero
                    // falls back to the raw one.
                    if (!bounds.contains(actionX, actionY)) {
                        // Extends the tappable area around the drawable.
                        x = (int) (actionX - drawablePadding);
                        y = (int) (actionY - drawablePadding);

                        if (x <= 0) {
                            x = actionX;
                        }
                        if (y <= 0) {
                            y = actionY;
                        }

                        // Creates square from the smallest value
                        if (x < y) {
                            y = x;
                        }
                    }

                    // With no listener, a hit is not consumed and falls through to the
                    // right-drawable test and then the superclass.
                    if (bounds.contains(x, y) && mClickListener != null) {
                        mClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                        // The action is rewritten to ACTION_CANCEL and false is returned without
                        // calling the superclass, so the field does not react to this press.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }

                }
                if (mDrawableRight != null) {

                    Rect bounds = mDrawableRight.getBounds();

                    boolean tappedX = false;
                    int x;
                    int y;
                    // The point is shifted by an unscaled 13 pixels and then mirrored from the
                    // right edge. With width 400 and a tap at (390, 20), x becomes 400 - 403 = -3,
                    // which is at or below zero, so 13 is added to give 10; y becomes 7, and the
                    // bounds are tested at (10, 7).
                    x = actionX + 13;
                    y = actionY - 13;

                    int width = getWidth();
                    x = width - x;
                    if (x <= 0) {
                        x += 13;
                    }
                    if (y <= 0) {
                        y = actionY;
                    }
                    tappedX = bounds.contains(x, y);

                    if (tappedX) {
                        if (mClickListener != null) {
                            mClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            return false;
                        }
                    }
                }

                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        mDrawableRight = null;
        mDrawableBottom = null;
        mDrawableLeft = null;
        mDrawableTop = null;
        super.finalize();
    }

    /**
     * Replaces any earlier listener; with null, nothing is notified, and left or right hits pass
     * through to the text field.
     */
    public void setDrawableClickListener(DrawableClickListener listener) {
        mClickListener = listener;
    }

}
