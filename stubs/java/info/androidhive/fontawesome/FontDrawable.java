// Stand-in for the FontAwesome FontDrawable (not served): draws one glyph string (a string
// resource) centred in its bounds, in the app's FontAwesome solid or regular font (res/font).
package info.androidhive.fontawesome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class FontDrawable extends Drawable {
    private final Context context;
    private final String glyph;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontDrawable(Context context, int glyphResId, boolean isSolid, boolean isBrand) {
        this.context = context;
        this.glyph = context.getString(glyphResId);
        // isBrand is never read here, so brand glyphs come out in the solid or regular font; the
        // library draws them in its brands font.
        int font = context.getResources().getIdentifier(isSolid ? "fa_solid_900" : "fa_regular_400", "font", context.getPackageName());
        Typeface typeface = font == 0 ? null : ResourcesCompat.getFont(context, font);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(24);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** The size in dp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics()));
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.getTextSize());
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.ceil(paint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(glyph, bounds.exactCenterX(), bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
