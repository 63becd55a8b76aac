/*
 * Hosts a ViewPager inside a frame and keeps a text label showing the current page as
 * "position/total". The label is refreshed through setPageNumber when a page is selected by
 * swiping, when setCurrentItem or setAdapter is called, and when resetImageCounter forces it back
 * to the first page. The total is read from the adapter at each refresh, so a change in the
 * adapter's count shows up only at the next refresh.
 */
package com.OBRERIO.traderonline.ui.components.imagepager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.OBRERIO.traderonline.databinding.ComponentImagePagerBinding;

import java.util.Locale;

public class ImagePager extends FrameLayout {
    PagerAdapter pagerAdapter;
    private ComponentImagePagerBinding binding;

    public ImagePager(Context context) {
        super(context);
        init(context, null);
    }

    public ImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImagePager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated and attached to this frame, so the binding's pager and label
        // exist as soon as any constructor returns.
        binding = ComponentImagePagerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (pagerAdapter != null) {
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // The page-change listener is attached only here, which Android calls when the view is
        // inflated from XML; a pager built in code gets no label updates from swipes.
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
        setPageNumber(binding.viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        binding.viewPager.setCurrentItem(item);
        setPageNumber(item);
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
        // With no adapter the total falls back to 1, so the label reads "1/1"; with five photos
        // and index 2 it reads "3/5".
        int numberOfDisplayItems = pagerAdapter == null ? 1 : pagerAdapter.getCount();
        binding.pageNumberLabel.setText(String.format(Locale.US, "%d/%d", currentIndex + 1, numberOfDisplayItems));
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
