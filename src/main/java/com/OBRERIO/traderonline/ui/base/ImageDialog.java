/*
 * Shows one image full-screen on a black background in a DialogFragment, using a zoomable
 * PhotoView and a white close button. The URL travels in the fragment arguments under "URL", so it
 * survives re-creation of the fragment. onCreateDialog reads the URL, builds the views in code,
 * starts the image load through ImageLoader and stretches the window to full screen. Builder only
 * collects the URL and shows a new instance tagged with it.
 */
package com.OBRERIO.traderonline.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.fullstory.FS;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageDialog extends DialogFragment {

    /**
     * Filled from the arguments in onCreateDialog. It stays null when no arguments were set.
     */
    private String url;

    /**
     * Use this or Builder rather than the constructor, so the URL lands in the arguments bundle
     * that the framework restores when it re-creates the fragment.
     */
    public static ImageDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        ImageDialog checkWantMuteFragment = new ImageDialog();
        checkWantMuteFragment.setArguments(bundle);

        return checkWantMuteFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            url = getArguments().getString("URL");
        }

        // The PhotoView is added to the frame before the close button, so the button is drawn on
        // top of the image.
        Dialog dialog = new Dialog(getContext());
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setBackgroundColor(Color.BLACK);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        PhotoView image = new PhotoView(getContext());
        frameLayout.addView(image);

        AppCompatImageButton button = new AppCompatImageButton(getContext());
        ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(Color.WHITE));
        setButtonImageResource(button, R.drawable.ic_close_black_24dp);

        // Wrap-content size with END gravity puts the button in the top corner on the end side,
        // which is the right in left-to-right layouts. The transparent background removes the
        // default button backdrop.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        button.setBackgroundResource(android.R.color.transparent);
        button.setLayoutParams(params);
        button.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the tap
            // arrives after the activity has saved its state.
            dismissAllowingStateLoss();
        });
        frameLayout.addView(button);
        dialog.setContentView(frameLayout);

        ImageLoader.with(getContext()).load(image, url);

        // Copies the current window attributes and overrides only width and height, so the dialog
        // fills the screen instead of wrapping its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        return dialog;
    }

    public static void setButtonImageResource(AppCompatImageButton imageButton, int resId) {
        if(imageButton instanceof android.widget.ImageView) {
            FS.Resources_setImageResource((android.widget.ImageView)imageButton, resId);
        } else {
            imageButton.setImageResource(resId);
        }
    }

    public static class Builder {
        private String url;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageUrl(String url) {
            this.url = url;

            return this;
        }

        /**
         * The URL doubles as the fragment tag, so findFragmentByTag(url) can locate the shown
         * dialog; a null URL gives a null tag.
         */
        public ImageDialog show(FragmentManager fragmentManager) {
            ImageDialog imageDialog = ImageDialog.newInstance(url);
            imageDialog.show(fragmentManager, url);
            return imageDialog;
        }
    }
}
