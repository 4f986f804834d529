// Stand-in for the image-cropper library this app uses under the renamed package
// valdebex.com.imagecropper.cicularcropper (no build of it is served by Maven Central). Written
// from the callers in com/pk/connect/activities, with the member names they use.
package valdebex.com.imagecropper.cicularcropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen opened by {@link ImageCropper.Builder#start}. On a background thread it decodes the
 * source image (scaled down so its longer side is at most 2048 px, turned upright by its EXIF
 * orientation), takes the largest centred rectangle of the requested aspect ratio when the
 * ratio is fixed (else the whole image), shows it in a {@link CropImageView}, writes it as a JPEG
 * (quality 90) to the output Uri or to the cache dir, and finishes with RESULT_OK and the JPEG's
 * Uri as the result data. If the image cannot be read or written it finishes with
 * RESULT_CANCELED. Must be declared in the app manifest.
 */
public class CropImageActivity extends Activity {

    private static final int MAX_SIDE = 2048;

    private CropImageView view;
    private volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        view = new CropImageView(this);
        view.setBackgroundColor(Color.BLACK);
        view.setOverlay(intent.getIntExtra(ImageCropper.EXTRA_BORDER_COLOR, Color.WHITE),
                intent.getFloatExtra(ImageCropper.EXTRA_BORDER_DP, 3f),
                intent.getIntExtra(ImageCropper.EXTRA_BACKGROUND_COLOR, 0x88000000));
        setContentView(view);
        new Thread(() -> crop(intent), "image-cropper").start();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void crop(Intent intent) {
        Uri source = intent.getParcelableExtra(ImageCropper.EXTRA_SOURCE);
        Uri output = intent.getParcelableExtra(ImageCropper.EXTRA_OUTPUT);
        try {
            Bitmap image = decode(source);
            Rect rect = cropRect(image.getWidth(), image.getHeight(),
                    intent.getBooleanExtra(ImageCropper.EXTRA_FIX_ASPECT, false),
                    intent.getIntExtra(ImageCropper.EXTRA_ASPECT_X, 0),
                    intent.getIntExtra(ImageCropper.EXTRA_ASPECT_Y, 0));
            runOnUiThread(() -> view.setImage(image, rect));
            Bitmap cropped = Bitmap.createBitmap(image, rect.left, rect.top, rect.width(), rect.height());
            if (output == null) {
                output = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
            }
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            Uri result = output;
            runOnUiThread(() -> finishWith(RESULT_OK, new Intent().setData(result)));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            runOnUiThread(() -> finishWith(RESULT_CANCELED, null));
        }
    }

    private void finishWith(int resultCode, Intent data) {
        if (destroyed) return;
        setResult(resultCode, data);
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) throw new IOException("No image to crop");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode " + source);
        int degrees = 0;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (IOException e) {
            // No readable EXIF data: keep the image as decoded.
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Largest centred rectangle of ratio x:y when fixed and valid, else the whole image. */
    private static Rect cropRect(int width, int height, boolean fixed, int x, int y) {
        if (!fixed || x <= 0 || y <= 0) return new Rect(0, 0, width, height);
        int w = width;
        int h = (int) ((long) width * y / x);
        if (h > height) {
            h = height;
            w = Math.max(1, (int) ((long) height * x / y));
        }
        h = Math.max(1, h);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
