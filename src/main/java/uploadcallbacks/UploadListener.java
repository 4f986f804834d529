package uploadcallbacks;

import uploadmodels.UploadRequest;

/** Events of one uploader.Uploader upload as the task screens hear them, on the main thread. */
public interface UploadListener {
    /** Stored; request.getUrl() is the file's URL. */
    void onCompleted(UploadRequest request);

    /** Bytes are moving; request.getProgress() is how far. */
    void onProgress(UploadRequest request);

    void onError(Exception e, UploadRequest request);

    void onCancelled(UploadRequest request);

    /** The store refused the file; progress is how far it got. */
    void onStopped(UploadRequest request, int progress);
}
