/*
 * Wraps a Glide RequestManager bound to one context and loads images into ImageViews. Most URLs
 * are first rewritten with width, height, quality and fit query parameters so the image server
 * returns a sized copy. The load and loadImageWithLoader variants pick a small or medium size, the
 * loadFull variants pass the URL through unchanged, and the variants that take a ProgressBar hide
 * it on both success and failure. Every listener returns false, so Glide still places the loaded
 * image or the error drawable into the target view.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.OBRERIO.traderonline.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    /**
     * Size presets are sent as query parameter strings: small is 512 by 384 at quality 60, medium
     * is 1024 by 768 at quality 70.
     */
    private static final String SMALL_WIDTH = "512";
    private static final String SMALL_HEIGHT = "384";
    private static final String SMALL_QUALITY = "60";
    private static final String MEDIUM_WIDTH = "1024";
    private static final String MEDIUM_HEIGHT = "768";
    private static final String MEDIUM_QUALITY = "70";
    /**
     * Sent as blurValue only when buildUri turns on background blur.
     */
    private static final String BLUR_VALUE = "100";

    private final RequestManager glide;
    private RequestBuilder requestBuilder;

    private ImageLoader(final RequestManager glide) {
        this.glide = glide;
    }

    /**
     * Each call creates a new wrapper; Glide.with ties the wrapper's requests to the lifecycle of
     * the given context.
     */
    public static ImageLoader with(final Context context) {
        return new ImageLoader(Glide.with(context));
    }

    /**
     * A null URL is ignored and the view is left as it was. Only width, quality and upsize are
     * appended here, with no height or bestfit, so a URL gains width=512, quality=60 and
     * upsize=true.
     */
    public void load(final ImageView imageView, final String imageUrl) {
        if (imageUrl == null) {
            return;
        }

        Uri imageUri = Uri.parse(imageUrl)
                .buildUpon()
                .appendQueryParameter("width", SMALL_WIDTH)
                .appendQueryParameter("quality", SMALL_QUALITY)
                .appendQueryParameter("upsize", "true")
                .build();

        // If the request fails, the placeholder drawable is shown instead.
        glide.load(imageUri)
                .error(R.drawable.placeholder)
                .into(imageView);
    }

    /**
     * A size of "medium" selects the medium preset; any other value falls back to small, and a
     * null size throws inside buildUri.
     */
    public void load(final ImageView imageView, final String imageUrl, String size) {
        if (imageUrl == null) {
            return;
        }

        Uri imageUri = buildUri(imageUrl, size);

        glide.load(imageUri)
                .error(R.drawable.placeholder)
                .into(imageView);
    }

    /**
     * Loads a bundled drawable resource with no resizing parameters.
     */
    public void load(final ImageView imageView, final int resourceId) {
        glide.load(resourceId).into(imageView);
    }

    /**
     * The URL is loaded as given, with no size parameters and no error drawable.
     */
    public void loadFull(final ImageView imageView, final String imageUrl) {
        glide.load(imageUrl).into(imageView);
    }

    /**
     * iconView is made visible only when the image loads; on failure it keeps whatever visibility
     * it had.
     */
    public void loadFull(final ImageView imageView, final String imageUrl, final ImageView iconView) {
        glide
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        iconView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * The placeholder drawable is shown while loading and imagecomingsoon is shown on failure; the
     * loader is hidden in both outcomes.
     */
    public void loadImageWithLoader(final ImageView imageView, final String imageUrl, String size, ProgressBar loader) {
        Uri imageUri = buildUri(imageUrl, size);

        glide.load(imageUri)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.imagecomingsoon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * The URL is not rewritten, and video_placeholder is shown if the request fails.
     */
    public void loadVideoWithLoader(final ImageView imageView, final String imageUrl, ProgressBar loader) {
        glide.load(imageUrl)
                .error(R.drawable.video_placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * On success the view is reset to normal scale, center-cropped, tagged and disabled; for
     * example, position 3 gives the tag Filled-3. On failure only the error drawable is shown and
     * none of these changes happen.
     */
    public void loadFullWithSetTag(final ImageView imageView, final String imageUrl, int position) {
        glide.load(imageUrl)
                .error(R.drawable.video_placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        imageView.setScaleX(1.0f);
                        imageView.setScaleY(1.0f);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setTag("Filled-" + position);
                        imageView.setEnabled(false);
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * Always uses the medium preset with upsize, but without bestfit or blur. The loader is hidden
     * on success or failure, while a null URL returns early and leaves the loader as it is.
     */
    public void loadFloorplan(final ImageView imageView, final String imageUrl, ProgressBar loader) {
        if (imageUrl == null) {
            return;
        }
        Uri imageUri = Uri.parse(imageUrl)
                .buildUpon()
                .appendQueryParameter("width", MEDIUM_WIDTH)
                .appendQueryParameter("height", MEDIUM_HEIGHT)
                .appendQueryParameter("quality", MEDIUM_QUALITY)
                .appendQueryParameter("upsize", "true")
                .build();

        glide.load(imageUri)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Builds the sized URL for load and loadImageWithLoader. A small request appends width=512,
     * height=384, quality=60, upsize=true and bestfit=true after any query the URL already has; a
     * medium request swaps in 1024, 768 and 70.
     */
    private Uri buildUri(String imageUrl, String size) {
        String imageWidth = SMALL_WIDTH;
        String imageHeight = SMALL_HEIGHT;
        String imageQuality = SMALL_QUALITY;
        // size.equals throws NullPointerException when size is null.
        if (size.equals("medium")) {
            imageWidth = MEDIUM_WIDTH;
            imageHeight = MEDIUM_HEIGHT;
            imageQuality = MEDIUM_QUALITY;
        }
        Uri imageUri = null;
        // Only whether a bool resource named use_image_blur_option exists is checked, not its
        // value; when it exists, blurBackground and blurValue are appended as well.
        if (ResUtil.getInstance().getIdentifier("use_image_blur_option", "bool", ResUtil.getInstance().getPackageName()) != 0) {
            imageUri = Uri.parse(imageUrl)
                    .buildUpon()
                    .appendQueryParameter("width", imageWidth)
                    .appendQueryParameter("height", imageHeight)
                    .appendQueryParameter("quality", imageQuality)
                    .appendQueryParameter("upsize", "true")
                    .appendQueryParameter("bestfit", "true")
                    .appendQueryParameter("blurBackground", "true")
                    .appendQueryParameter("blurValue", BLUR_VALUE)
                    .build();
        } else {
            imageUri = Uri.parse(imageUrl)
                    .buildUpon()
                    .appendQueryParameter("width", imageWidth)
                    .appendQueryParameter("height", imageHeight)
                    .appendQueryParameter("quality", imageQuality)
                    .appendQueryParameter("upsize", "true")
                    .appendQueryParameter("bestfit", "true")
                    .build();
        }
        return imageUri;
    }
}
