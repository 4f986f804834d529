package callbacks;

import android.net.Uri;

/**
 * Result of app.media.ImagePicker: the picked or captured image and the request code the pick was
 * started with.
 */
public interface ApiResponseListener {
    void onSuccess(Uri uri, int requestCode);
}
