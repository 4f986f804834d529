package listeners;

import android.net.Uri;

/**
 * Told by com.pk.connect.helpers.ImagePickerHelper which image the user picked (camera or
 * gallery), with the code the caller gave the pick; the screen then crops it.
 */
public interface CropResultListener {
    void onImagePicked(Uri uri, int requestCode);
}
