package listeners;

import model.ImageBean;

/**
 * Events of one uploader.AmazonS3Uploader upload, delivered on the main thread.
 */
public interface UploadListener {
    /** The file is stored; bean.getServerUrl() is its public URL and bean.getKey() its key. */
    void uploadSuccess(ImageBean bean);

    /** The upload has started and bytes are moving. */
    void uploadProgress(ImageBean bean);

    /** The server refused the upload. */
    void uploadFailed(ImageBean bean);

    /** The upload could not be done (no file, no connection). */
    void uploadError(Exception e, ImageBean bean);

    /** The upload was cancelled. */
    void uploadCancel(ImageBean bean, int position);
}
