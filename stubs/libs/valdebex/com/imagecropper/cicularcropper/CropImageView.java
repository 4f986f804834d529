// Stand-in for the image-cropper library this app uses under the renamed package
// valdebex.com.imagecropper.cicularcropper (no build of it is served by Maven Central). Written
// from the callers in com/pk/connect/activities, with the member names they use.
package valdebex.com.imagecropper.cicularcropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows an image fitted and centred in the view, with the crop window drawn over it: the area
 * outside the window is covered with the background colour and the window gets a border.
 * {@link CropImageActivity} uses it while it crops.
 */
public class CropImageView extends View {

    /** Guide lines inside the crop window. */
    public enum Guidelines { OFF }

    /** Shape of the crop window. */
    public enum CropShape { RECTANGLE }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint outsidePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageBounds = new RectF();
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private Rect crop;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    void setOverlay(int borderColor, float borderDp, int backgroundColor) {
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderDp * getResources().getDisplayMetrics().density);
        outsidePaint.setColor(backgroundColor);
        invalidate();
    }

    /** The image and the crop window in its pixel coordinates. */
    void setImage(Bitmap bitmap, Rect crop) {
        this.bitmap = bitmap;
        this.crop = crop;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2f;
        imageBounds.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, imageBounds, bitmapPaint);
        if (crop == null) return;
        window.set(left + crop.left * scale, top + crop.top * scale,
                left + crop.right * scale, top + crop.bottom * scale);
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, window.top, outsidePaint);
        canvas.drawRect(imageBounds.left, window.bottom, imageBounds.right, imageBounds.bottom, outsidePaint);
        canvas.drawRect(imageBounds.left, window.top, window.left, window.bottom, outsidePaint);
        canvas.drawRect(window.right, window.top, imageBounds.right, window.bottom, outsidePaint);
        canvas.drawRect(window, borderPaint);
    }
}
