package uploadlistener;

import uploadmodels.UploadRequest;

/** Events of one uploader.Uploader upload, on the main thread. */
public interface UploadListener {
    void onStart(UploadRequest request);

    void onProgress(UploadRequest request, int progress);

    /** Stored; request.getUrl() is the file's URL. */
    void onSuccess(UploadRequest request);

    void onError(Exception e, UploadRequest request);

    void onCancel(UploadRequest request);
}
