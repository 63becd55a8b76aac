/*
 * Hosts a ViewPager with a page label in the form "(position/total)" and a progress bar showing
 * how far through the pages the current one is. Both are refreshed together in setPageNumber when
 * a page is selected, when setAdapter runs, and on resetImageCounter, reading the adapter's count
 * each time. The progress bar is tinted from the indicator colour once XML inflation finishes.
 */
package com.OBRERIO.traderonline.ui.components.imagepager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.ComponentVdpImagePagerBinding;

import java.util.Locale;

public class VdpImagePager extends FrameLayout {
    PagerAdapter pagerAdapter;
    private ComponentVdpImagePagerBinding binding;

    public VdpImagePager(Context context) {
        super(context);
        init(context, null);
    }

    public VdpImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VdpImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VdpImagePager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = ComponentVdpImagePagerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (pagerAdapter != null) {
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // The listener is added only here, which runs when the view is inflated from XML, so
        // swipes update the label and bar only for pagers declared in a layout.
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
        setPageNumber(binding.viewPager.getCurrentItem());
        binding.pBar.setProgressTintList(ContextCompat.getColorStateList(getContext(), R.color.indicator_color));
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Do nothing
        }

        @Override
        public void onPageSelected(int position) {
            setPageNumber(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Do nothing
        }
    };

    private void setPageNumber(int currentIndex) {
        int numberOfDisplayItems = pagerAdapter == null ? 1 : pagerAdapter.getCount();
        binding.pageNumberLabel.setText(String.format(Locale.US, "(%d/%d)", currentIndex + 1, numberOfDisplayItems));
        // Progress is the share of pages reached, in percent: index 1 of 4 pages gives 2 / 4 =
        // 0.5, so 50; the last page gives 100, and with no adapter the total of 1 also gives 100.
        binding.pBar.setProgress((int)(((float)(currentIndex+1) / numberOfDisplayItems) * 100));
    }

    public void setAdapter(PagerAdapter adapter) {
        pagerAdapter = adapter;
        binding.viewPager.setAdapter(adapter);
        setPageNumber(binding.viewPager.getCurrentItem());
    }

    public void resetImageCounter() {
        setPageNumber(0);
    }
}
