// Stand-in for the image-cropper library this app uses under the renamed package
// valdebex.com.imagecropper.cicularcropper (no build of it is served by Maven Central). Written
// from the callers in com/pk/connect/activities/new_login, with the member names they use.
package valdebex.com.imagecropper.cicularcropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

/**
 * Entry point: {@code ImageCropper.a(sourceUri)} returns a builder whose {@code l(activity)} opens
 * {@link CropImageActivity} for a result under request code {@link #a} (203). The screen crops the
 * image and answers RESULT_OK with the cropped JPEG's Uri as the result intent's data; the JPEG is
 * written to the Uri given to {@code k(..)}, or to the app cache dir when none was given.
 */
public final class ImageCropper {

    /** Request code the crop result comes back under in onActivityResult. */
    public static final int a = 203;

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

    /** The older screens' name for a(source). */
    public static Builder of(Uri source) {
        return a(source);
    }

    /** The task detail screen's name for a(source). */
    public static Builder activity(Uri source) {
        return a(source);
    }

    /** Starts building a crop of the image at source. */
    public static Builder a(Uri source) {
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
        public Builder j(CropImageView.d_2 guidelines) {
            return this;
        }

        /** Shape of the crop window. RECTANGLE, the only choice, crops a rectangle. */
        public Builder h(CropImageView.c_2 cropShape) {
            return this;
        }

        /** Colour of the crop window's border. */
        public Builder f(int color) {
            borderColor = color;
            return this;
        }

        /** Colour laid over the image outside the crop window. */
        public Builder e(int color) {
            backgroundColor = color;
            return this;
        }

        /** Aspect ratio (x:y) of the crop; applied when i(true) fixes it. */
        public Builder c(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        /** true: crop the centre of the image to the c(x, y) ratio; false: keep the whole image. */
        public Builder i(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Thickness of the crop window's border, in dp. */
        public Builder g(float thicknessDp) {
            borderDp = thicknessDp;
            return this;
        }

        /** Where the cropped JPEG is written (a file:// or content:// Uri). */
        public Builder k(Uri outputUri) {
            output = outputUri;
            return this;
        }

        /**
         * Auto-zoom on the crop window while it is dragged. This stand-in crops without an
         * interactive window, so there is nothing to zoom.
         */
        public Builder d(boolean autoZoom) {
            return this;
        }

        // The older screens (activities/UploadProof, ProfileImageView, EditProfile) call the same
        // options one letter further on: k guidelines, i shape, g border colour, d aspect, j fixed
        // aspect, h border thickness, l output, e auto-zoom, o open. Their f(0) (background colour)
        // has the signature of f(int) above and so sets the border colour.
        public Builder k(CropImageView.d_2 guidelines) {
            return j(guidelines);
        }

        public Builder i(CropImageView.c_2 cropShape) {
            return h(cropShape);
        }

        public Builder g(int color) {
            return f(color);
        }

        public Builder d(int x, int y) {
            return c(x, y);
        }

        public Builder j(boolean fixAspectRatio) {
            return i(fixAspectRatio);
        }

        public Builder h(float thicknessDp) {
            return g(thicknessDp);
        }

        public Builder l(Uri outputUri) {
            return k(outputUri);
        }

        public Builder e(boolean autoZoom) {
            return d(autoZoom);
        }

        public void o(Activity activity) {
            l(activity);
        }

        // The named options of AddExpensesActivity and the Guidelines/CropShape forms of EditProfileActivity.
        public Builder k(CropImageView.Guidelines guidelines) {
            return this;
        }

        public Builder i(CropImageView.CropShape cropShape) {
            return this;
        }

        public Builder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public Builder setCropShape(CropImageView.CropShape cropShape) {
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

        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            return i(fixAspectRatio);
        }

        public Builder setBorderWidth(float thicknessDp) {
            return g(thicknessDp);
        }

        public Builder setOutputUri(Uri outputUri) {
            return k(outputUri);
        }

        public Builder setAutoZoomEnabled(boolean autoZoom) {
            return d(autoZoom);
        }

        public void start(Activity activity) {
            l(activity);
        }

        /** Opens the crop screen; the result arrives in activity.onActivityResult under {@link ImageCropper#a}. */
        public void l(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_OUTPUT, output)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_FIX_ASPECT, fixAspectRatio)
                    .putExtra(EXTRA_BORDER_COLOR, borderColor)
                    .putExtra(EXTRA_BORDER_DP, borderDp)
                    .putExtra(EXTRA_BACKGROUND_COLOR, backgroundColor);
            activity.startActivityForResult(intent, a);
        }
    }
}
