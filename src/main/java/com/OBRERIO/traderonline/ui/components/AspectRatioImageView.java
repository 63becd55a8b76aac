/*
 * Keeps the image height tied to the measured width by a fixed ratio read once from resources at
 * construction.
 */
package com.OBRERIO.traderonline.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.OBRERIO.traderonline.R;

/**
 * An image view whose height follows its width by the listing photo ratio (R.string.image_ratio,
 * width over height), as the search cards size their thumbnails.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private final double ratio;

    public AspectRatioImageView(@NonNull Context context) {
        this(context, null);
    }

    public AspectRatioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A value that is not a number throws NumberFormatException when the view is created.
        ratio = Double.parseDouble(context.getString(R.string.image_ratio));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures first so the width is known; the parent's height constraint is then
        // ignored, so width 300 with ratio 1.5 gives height 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) Math.round(width / ratio));
    }
}
