/*
 * Shows a vehicle's photos as zoomable full-size pages, with the loaded ad, if any, as the last
 * page handled by the parent adapter. Photo pages are PhotoView instances added straight to the
 * container and returned, so the inherited identity check in isViewFromObject matches them and the
 * inherited destroyItem removes them.
 */
package com.OBRERIO.traderonline.ui.components.imagepager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.ui.imagegallery.ImageGalleryActivity;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.github.chrisbanes.photoview.PhotoView;

public class PinchableImagePagerAdapter extends AdImagePagerAdapter {

    private Context mContext;

    public PinchableImagePagerAdapter(VehicleModel vehicle, Context context) {
        super(context, vehicle, ImageView.ScaleType.FIT_CENTER);
        mContext = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // The last page goes to the parent only when it is the loaded ad.
        if (position == this.getCount() - 1 && shouldShowAds && adExists) {
            return super.instantiateItem(container, position);
        } else {
            // Because the ad page, when present, is always the last, every position reaching here
            // indexes the photo list directly.
            String mImageUrl = getItem(position).getUrl();

            final ImageView mImageView = new PhotoView(container.getContext());
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            container.addView(mImageView);

            ImageLoader.with(container.getContext()).loadFull(mImageView, mImageUrl);

            mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Saving happens only when the adapter was built with the gallery activity as
                    // its context; returning true consumes the long press either way.
                    if (mContext instanceof ImageGalleryActivity) {
                        ((ImageGalleryActivity) mContext).saveImage(mImageView);
                    }
                    return true;
                }
            });

            return mImageView;
        }
    }
}
