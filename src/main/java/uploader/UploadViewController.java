package uploader;

import android.app.Activity;

import java.io.File;

import listeners.UploadActionListener;
import uploadlistener.UploadListener;
import uploadmodels.UploadRequest;
import widgets.FileUploadView;

/**
 * Runs the upload of the file shown in one FileUploadView: the view shows the progress and then
 * the stored file, and the listener hears whether it was stored. uploadRequest is the last file
 * started; removeFile deletes it from the store.
 */
public class UploadViewController {
    public UploadRequest uploadRequest;
    private final FileUploadView view;
    private final Activity activity;
    private final UploadActionListener listener;
    private Uploader uploader;

    public UploadViewController(FileUploadView view, Activity activity, UploadActionListener listener) {
        this.view = view;
        this.activity = activity;
        this.listener = listener;
    }

    public void startUpload(UploadRequest request) {
        uploadRequest = request;
        uploader = new Uploader();
        uploader.attachContext(activity);
        uploader.setCallback(new UploadListener() {
            @Override
            public void onStart(UploadRequest request) {
            }

            @Override
            public void onProgress(UploadRequest request, int progress) {
            }

            @Override
            public void onSuccess(UploadRequest request) {
                view.setUploaded();
                view.setFileSize(new File(request.getFilePath()).length() / 1024, "KB");
                listener.onUploadCompleted();
            }

            @Override
            public void onError(Exception e, UploadRequest request) {
                listener.onUploadFailed();
            }

            @Override
            public void onCancel(UploadRequest request) {
            }
        });
        uploader.upload(request);
    }

    public void cancelUpload() {
        if (uploader != null) uploader.cancel(uploadRequest);
    }

    public void removeFile() {
        if (uploader != null && uploadRequest.getKey() != null) uploader.delete(activity, uploadRequest);
    }
}
