/*
 * Turns a vehicle's photo list into ViewPager pages, each an image inside a padded wrapper that
 * opens the full gallery at that photo when tapped. The photos are copied once at construction, so
 * getCount and getItem reflect the list as it was then. The ViewPagerListener is a separate
 * callback that subclasses reach through showLoadingDone to tell the screen that loading has
 * finished; it must be set with setListener before that call.
 */
package com.OBRERIO.traderonline.ui.components.imagepager;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.ui.imagegallery.ImageGalleryActivity;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter for displaying images from a VehicleModel.
 */

public class SimpleImagePagerAdapter extends PagerAdapter {

    private ViewPagerListener listener;

    public interface ViewPagerListener {
        void showLoadingDone();
    }

    private final VehicleModel vehicle;
    private final ImageView.ScaleType scaleType;
    /**
     * List of photos to display.
     */
    private final List<Photo> photos;

    public SimpleImagePagerAdapter(VehicleModel vehicle) {
        this(vehicle, ImageView.ScaleType.CENTER);
    }

    public SimpleImagePagerAdapter(VehicleModel vehicle, ImageView.ScaleType scaleType) {
        this.vehicle = vehicle;
        // The vehicle must be non-null; its photos are copied into a new list owned by this
        // adapter.
        this.photos = new ArrayList<>(vehicle.getPhotos());
        this.scaleType = scaleType;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the very view it added to the container, so identity is enough
        // to match a page to its view.
        return view == object;
    }

    protected Photo getItem(int position) {
        return photos.get(position);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        String url = photos.get(position).getUrl();

        // Pixels per dp, for example 2.0 at 320 dpi, which makes the 25dp top padding 50 px and
        // the 10dp image padding 20 px.
        float scale = container.getContext().getResources().getDisplayMetrics().density;

        RelativeLayout rl = new RelativeLayout(container.getContext());
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setGravity(Gravity.CENTER_HORIZONTAL);
        rl.setBackgroundColor(Color.TRANSPARENT);

        //set padding top = 25dp
        rl.setPadding(0, (int) (25 * scale), 0, 0);

        final ImageView mImageView = new ImageView(container.getContext());
        mImageView.setScaleType(scaleType);
        AdUtils.setDetailImageDimensions(container.getContext(), mImageView);
        mImageView.setBackgroundColor(Color.WHITE);
        //paddings = 10dp
        mImageView.setPadding((int) (10 * scale), (int) (10 * scale), (int) (10 * scale), (int) (10 * scale));
        mImageView.setElevation(5);

        rl.addView(mImageView);

        container.addView(rl);

        ImageLoader.with(container.getContext()).load(mImageView, url, "medium");

        // The position is captured per page, so the gallery opens on the tapped photo and receives
        // the same copied list.
        mImageView.setOnClickListener(v -> container.getContext().startActivity(ImageGalleryActivity.getLaunchIntent(container.getContext(), vehicle, photos, position)));

        return rl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the wrapper that instantiateItem returned; ViewPager calls this when a page
        // falls outside its offscreen range.
        container.removeView((View) object);
    }

    public void showLoadingDone() {
        listener.showLoadingDone();
    }

    public void setListener(ViewPagerListener listener) {
        this.listener = listener;
    }
}
