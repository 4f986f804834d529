/*
 * Decodes the photo from its content URI, draws the frame stretched over a mutable copy, shows the
 * result and shares it on request. compose runs once in onCreate, and both the preview and the
 * share click use that single bitmap.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import java.io.InputStream;

/**
 * Shows the photo with the chosen frame drawn over it, as one image, and shares it. Without a
 * frame (none chosen yet) the photo alone is shown and shared.
 */
public class ImageEditDialog extends Dialog {
    private final Activity activity;
    private final Bitmap frame;
    private final Uri photoUri;

    public ImageEditDialog(Activity activity, Bitmap frame, Uri photoUri) {
        super(activity);
        this.activity = activity;
        this.frame = frame;
        this.photoUri = photoUri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_edit);
        final Bitmap edited = compose();
        ((ImageView) findViewById(R.id.edited_image)).setImageBitmap(edited);
        // A null result, from a photo that cannot be read or decoded, disables sharing and leaves
        // the image view with nothing to show.
        findViewById(R.id.share_edited_image).setEnabled(edited != null);
        findViewById(R.id.share_edited_image).setOnClickListener(v -> {
            AppUtils.shareBitmap(activity, new StringBuilder(), edited, "edited_image");
            dismiss();
        });
    }

    private Bitmap compose() {
        Bitmap photo;
        // Any failure to open or decode the stream is handled like an image that cannot be
        // decoded, so compose returns null.
        try (InputStream in = activity.getContentResolver().openInputStream(photoUri)) {
            photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            photo = null;
        }
        if (photo == null) {
            return null;
        }
        // Decoded bitmaps are not guaranteed to be mutable and Canvas needs a mutable one, hence
        // the ARGB_8888 copy.
        Bitmap edited = photo.copy(Bitmap.Config.ARGB_8888, true);
        if (frame != null) {
            // A null source rect takes the whole frame and scales it to the photo's bounds; for
            // example, a 500×500 frame is stretched to cover a 1080×1920 photo.
            new Canvas(edited).drawBitmap(frame, null, new Rect(0, 0, edited.getWidth(), edited.getHeight()), null);
        }
        return edited;
    }
}
