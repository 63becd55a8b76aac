/*
 * A ViewPager whose touch handling catches IllegalArgumentException and reports the touch as
 * unhandled. Both the intercept path and the touch path are wrapped.
 */
package com.OBRERIO.traderonline.ui.components.imagepager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the "pointerIndex out of range" error a pinch-zoomed page can raise
 * while the pager intercepts the gesture; the touch is dropped instead of crashing the screen.
 */
public class PinterErrorAwareViewPager extends ViewPager {

    public PinterErrorAwareViewPager(Context context) {
        super(context);
    }

    public PinterErrorAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false means the pager does not take the gesture, so the event goes on to
            // the child page.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // False reports the event as not consumed, so this touch is dropped.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
