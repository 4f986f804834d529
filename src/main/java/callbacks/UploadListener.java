package callbacks;

import uploadmodels.UploadRequest;

/** Events of an uploader.Uploader upload as the expenses screen hears them, on the main thread. */
public interface UploadListener {
    /** The file is stored; request.getUrl() is its URL. */
    void onUploaded(UploadRequest request);

    /** The upload is over and request holds its final state. */
    void onResult(UploadRequest request);

    /** The store refused the file with the given HTTP-like code. */
    void onFailure(UploadRequest request, int errorCode);

    void onError(Exception e, UploadRequest request);

    void onCancel(UploadRequest request);
}
