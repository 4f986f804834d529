// Stand-in for the image-cropper library this app uses under the renamed package
// valdebex.com.imagecropper.cicularcropper (no build of it is served by Maven Central). Written
// from the callers in com/pk/connect/activities, with the member names they use.
package valdebex.com.imagecropper.cicularcropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

/**
 * Entry point: {@code ImageCropper.activity(sourceUri)} returns a builder whose {@code start(activity)}
 * opens {@link CropImageActivity} for a result under request code
 * {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE} (203). The screen crops the image and answers RESULT_OK
 * with the cropped JPEG's Uri as the result intent's data; the JPEG is written to the Uri given to
 * {@code setOutputUri(..)}, or to the app cache dir when none was given.
 */
public final class ImageCropper {

    /** Request code the crop result comes back under in onActivityResult. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "imagecropper.source";
    static final String EXTRA_OUTPUT = "imagecropper.output";
    static final String EXTRA_ASPECT_X = "imagecropper.aspect_x";
    static final String EXTRA_ASPECT_Y = "imagecropper.aspect_y";
    static final String EXTRA_FIX_ASPECT = "imagecropper.fix_aspect";
    static final String EXTRA_BORDER_COLOR = "imagecropper.border_color";
    static final String EXTRA_BORDER_DP = "imagecropper.border_dp";
    static final String EXTRA_BACKGROUND_COLOR = "imagecropper.background_color";

    private ImageCropper() {
    }

    /** The older screens' name for activity(source). */
    public static Builder of(Uri source) {
        return activity(source);
    }

    /** Starts building a crop of the image at source. */
    public static Builder activity(Uri source) {
        return new Builder(source);
    }

    /** Options for one crop; every setter returns the builder. */
    public static final class Builder {
        private final Uri source;
        private Uri output;
        private int aspectX = 1;
        private int aspectY = 1;
        private boolean fixAspectRatio;
        private int borderColor = Color.WHITE;
        private float borderDp = 3f;
        private int backgroundColor = 0x88000000;

        Builder(Uri source) {
            this.source = source;
        }

        /** Guide lines over the crop window. OFF, the only choice, draws none. */
        public Builder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** Shape of the crop window. RECTANGLE, the only choice, crops a rectangle. */
        public Builder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /** Colour of the crop window's border. */
        public Builder setBorderLineColor(int color) {
            borderColor = color;
            return this;
        }

        /** Colour laid over the image outside the crop window. */
        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        /** Aspect ratio (x:y) of the crop; applied when setFixAspectRatio(true) fixes it. */
        public Builder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public Builder setAspectRatioX(int x) {
            aspectX = x;
            return this;
        }

        public Builder setAspectRatioY(int y) {
            aspectY = y;
            return this;
        }

        /** Size the crop is written at; this stand-in writes the cropped area at its own size. */
        public Builder setOutputSize(int width, int height) {
            return this;
        }

        /** true: crop the centre of the image to the aspect ratio; false: keep the whole image. */
        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Thickness of the crop window's border, in dp. */
        public Builder setBorderWidth(float thicknessDp) {
            borderDp = thicknessDp;
            return this;
        }

        /** Where the cropped JPEG is written (a file:// or content:// Uri). */
        public Builder setOutputUri(Uri outputUri) {
            output = outputUri;
            return this;
        }

        /**
         * Auto-zoom on the crop window while it is dragged. This stand-in crops without an
         * interactive window, so there is nothing to zoom.
         */
        public Builder setAutoZoomEnabled(boolean autoZoom) {
            return this;
        }

        /**
         * Opens the crop screen; the result arrives in activity.onActivityResult under
         * {@link ImageCropper#CROP_IMAGE_ACTIVITY_REQUEST_CODE}.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_OUTPUT, output)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_FIX_ASPECT, fixAspectRatio)
                    .putExtra(EXTRA_BORDER_COLOR, borderColor)
                    .putExtra(EXTRA_BORDER_DP, borderDp)
                    .putExtra(EXTRA_BACKGROUND_COLOR, backgroundColor);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
