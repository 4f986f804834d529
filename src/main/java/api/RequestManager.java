/*
 * Wraps Retrofit's asynchronous enqueue: the reply body is read to a String on the thread Retrofit
 * calls back on, and the outcome is then posted to the main looper. A successful status goes to
 * the success method with its code, body and the caller's request code. Any other status goes to
 * the error method with the error body and the HTTP message. A transport failure goes to the
 * failure method. One shared instance serves all callers, and its only instance state is the
 * main-thread Handler, so calls from several screens do not interfere.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callbacks.ApiCallback;
import callbacks.ApiStatusListener;
import com.pk.connect.utils.AppUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a backend call in the background and hands its outcome to an ApiCallback on the main
 * thread, tagged with the caller's request code.
 */
public class RequestManager {
    /**
     * Built eagerly at class load; getInstance hands out this same object on every call.
     */
    private static final RequestManager INSTANCE = new RequestManager();
    /**
     * Every listener call in this class is posted through this handler, whichever thread Retrofit
     * delivers the reply on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void enqueue(Context context, Call<ResponseBody> call, ApiCallback callback, int requestCode) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is read before the post, so the stream is consumed off the main thread.
                // For a 404, for example, errorBody is the one read, and its text reaches onError.
                String body = read(response.isSuccessful() ? response.body() : response.errorBody());
                mainHandler.post(() -> {
                    if (response.isSuccessful()) {
                        try {
                            // If onSuccess throws IOException, the same body goes to onError with
                            // the exception message in place of the HTTP message.
                            callback.onSuccess(response.code(), body, requestCode);
                        } catch (IOException e) {
                            callback.onError(body, response.code(), e.getMessage());
                        }
                    } else {
                        callback.onError(body, response.code(), response.message());
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The Throwable is not passed on; the callback only learns that the call failed.
                mainHandler.post(callback::onFailure);
            }
        });
    }

    /**
     * Like enqueue, with the app's loader shown until the reply (or the failure) is handed to the
     * listener.
     */
    public void enqueueWithLoader(Context context, Call<ResponseBody> call, ApiStatusListener listener, int requestCode) {
        // Shown before the call is queued; each of the three outcomes below dismisses it on the
        // main thread before the listener is told.
        AppUtils.showProgress(context, "#FFFFFF");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body = read(response.isSuccessful() ? response.body() : response.errorBody());
                mainHandler.post(() -> {
                    // Dismissed first, so the loader is already gone when the listener reacts, on
                    // success and error alike.
                    AppUtils.dismissProgress();
                    if (response.isSuccessful()) {
                        try {
                            listener.onLikeResponse(response.code(), body, requestCode);
                        } catch (IOException e) {
                            listener.onRequestCanceled(body, response.code(), e.getMessage());
                        }
                    } else {
                        listener.onRequestCanceled(body, response.code(), response.message());
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure also dismisses the loader, then reports through
                // onRequestEnded with no body or code.
                mainHandler.post(() -> {
                    AppUtils.dismissProgress();
                    listener.onRequestEnded();
                });
            }
        });
    }

    /**
     * Returns the whole body as a String, or null when there is no body or reading throws; the
     * finally block closes the body in both of those cases.
     */
    private static String read(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        } finally {
            body.close();
        }
    }
}
