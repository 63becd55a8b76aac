/*
 * Subclasses ViewPager without changing any behaviour; the two constructors let it be created in
 * code or inflated from a layout with attributes.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's pager for tabbed screens (fragment_tab_pager): a plain ViewPager.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
