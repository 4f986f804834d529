package callbacks;

import android.net.Uri;

/**
 * Result of app.media.ImagePicker: the picked or captured image's uri and the request code it was
 * opened with.
 */
public interface ApiResponseListener {
    void onSuccess(Uri uri, int requestCode);
}
