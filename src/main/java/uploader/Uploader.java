/*
 * Wraps one AmazonS3Uploader and turns its bean events into events for whichever listener is set,
 * picking the task-screen listener first, then the expenses listener, then the setCallback
 * callback, and telling only that one. upload installs a fresh wrapping listener and passes the
 * request itself as the bean, so the key and server URL set on success land on the request. cancel
 * raises a flag the wrapper checks, and the settings methods only forward to the store.
 */
package uploader;

import android.content.Context;

import java.io.IOException;

import model.ImageBean;
import uploadlistener.UploadListener;
import uploadmodels.UploadRequest;

/**
 * Uploads an UploadRequest's file with AmazonS3Uploader (the upload endpoint setting) and reports
 * to an uploadlistener.UploadListener. A cancelled upload reports onCancel and nothing after.
 */
public class Uploader {
    private final AmazonS3Uploader uploader = new AmazonS3Uploader();
    private UploadListener callback;
    private callbacks.UploadListener uploadListener;
    private uploadcallbacks.UploadListener listener;
    /**
     * Cleared by each upload and set by cancel. While it is set, the wrapper drops success,
     * refusal, error and progress events.
     */
    private boolean cancelled;

    /** The store's account settings; the endpoint is AmazonS3Uploader's setting. */
    public void configure(String cloudName, String apiKey, String apiSecret, String preset) {
        uploader.configure(cloudName, apiKey, apiSecret, preset);
    }

    public void setCredentials(String accessKey, String secretKey, String bucket, String region) {
        uploader.configure(accessKey, secretKey, bucket, region);
    }

    public void attachContext(Context context) {
        uploader.setContext(context);
    }

    public void setConfig(String accessKey, String secretKey, String bucket, String region) {
        uploader.configure(accessKey, secretKey, bucket, region);
    }

    public void setContext(Context context) {
        uploader.setContext(context);
    }

    /** The expenses screen's listener, told instead of the setCallback one. */
    public void setUploadListener(callbacks.UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setCallback(UploadListener callback) {
        this.callback = callback;
    }

    /** The task screens' listener, told instead of the setCallback one. */
    public void setListener(uploadcallbacks.UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(UploadRequest request) {
        upload(request);
    }

    public void uploadVideo(UploadRequest request) {
        upload(request);
    }

    public void upload(final UploadRequest request) {
        // Resetting here lets an Uploader that was cancelled before start a new upload. The single
        // flag covers only the newest upload.
        cancelled = false;
        uploader.setUploadListener(new listeners.UploadListener() {
            @Override
            public void uploadSuccess(ImageBean bean) {
                if (cancelled) return;
                if (listener != null) {
                    // Set to 100 only for the task-screen listener, so onCompleted sees a full
                    // bar. The other listeners see the progress unchanged.
                    request.setProgress(100);
                    listener.onCompleted(request);
                } else if (uploadListener != null) {
                    // The expenses listener hears two events for one success: onUploaded first,
                    // then onResult.
                    uploadListener.onUploaded(request);
                    uploadListener.onResult(request);
                } else callback.onSuccess(request);
            }

            @Override
            public void uploadProgress(ImageBean bean) {
                // AmazonS3Uploader sends this once, before the PUT starts. The callback hears it
                // as onStart, and the expenses listener hears nothing.
                if (!cancelled && listener != null) listener.onProgress(request);
                else if (!cancelled && callback != null) callback.onStart(request);
            }

            @Override
            public void uploadFailed(ImageBean bean) {
                if (cancelled) return;
                // A refusal (a non-2xx reply) reaches the task screens as onStopped with the
                // progress held at that moment, the expenses listener as code 400, and the
                // callback as an IOException.
                if (listener != null) listener.onStopped(request, request.getProgress());
                else if (uploadListener != null) uploadListener.onFailure(request, 400);
                else callback.onError(new IOException("upload refused"), request);
            }

            @Override
            public void uploadError(Exception e, ImageBean bean) {
                if (cancelled) return;
                if (listener != null) listener.onError(e, request);
                else if (uploadListener != null) uploadListener.onError(e, request);
                else callback.onError(e, request);
            }

            @Override
            public void uploadCancel(ImageBean bean, int position) {
                if (listener != null) listener.onCancelled(request);
                else if (uploadListener != null) uploadListener.onCancel(request);
                else callback.onCancel(request);
            }
        });
        uploader.upload(request);
    }

    public void cancel(UploadRequest request) {
        // The PUT already enqueued keeps running. The flag only silences its later events, and the
        // cancel is reported here at once.
        cancelled = true;
        if (listener != null) listener.onCancelled(request);
        else if (uploadListener != null) uploadListener.onCancel(request);
        else callback.onCancel(request);
    }

    /** Removes a stored file by its key. */
    public void delete(Context context, UploadRequest request) {
        // deleteFile ignores a null key and does not report the outcome.
        uploader.deleteFile(context, request.getKey());
    }
}
