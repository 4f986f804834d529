/*
 * A Picasso Transformation that redraws a bitmap as a rounded rectangle, inset by margin pixels,
 * onto a new bitmap of the same size. The corners and border stay transparent. Its key holds both
 * settings, so Picasso caches a separate result for each radius and margin.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Paints the image with rounded corners of the given radius, inset by margin on every side.
 */
public class RoundedCornersTransform implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A fresh ARGB_8888 bitmap starts fully transparent, so anything outside the rounded
        // rectangle stays clear.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The clamped shader paints source pixels at their own positions. For example, width 200,
        // height 100 and margin 10 give a rectangle from (10,10) to (190,90).
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
                radius, radius, paint);
        // Output is always a new bitmap here, so the source is always recycled, as Picasso expects
        // when a transform returns a different bitmap.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso adds this string to its cache key, so transforms with equal radius and margin
        // share cached bitmaps.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
