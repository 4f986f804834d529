package listeners;

/**
 * Outcome of the upload an uploader.UploadViewController runs for its upload view.
 */
public interface UploadActionListener {
    void onUploadFailed();

    void onUploadCompleted();
}
