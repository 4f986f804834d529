package uploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pk.connect.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

import listeners.UploadListener;
import model.ImageBean;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the media store with a plain HTTP PUT of its bytes to base + key, key being
 * folder/fileName; the base is the system property upload.base.url, else the resource
 * upload_base_url. The stored file is served back by GET on the same URL, which is reported as
 * the bean's serverUrl. The network work runs on OkHttp's threads; the listener is called on the
 * main thread.
 */
public class AmazonS3Uploader {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private UploadListener listener;

    /**
     * The S3 settings (identity pool, bucket, base URL, host) of the app's constants. The PUT
     * endpoint needs none of them: it is the upload.base.url setting.
     */
    public void initialize(String identityPoolId, String bucket, String baseUrl, String host) {
    }

    public void init(String identityPoolId, String bucket, String baseUrl, String host) {
        initialize(identityPoolId, bucket, baseUrl, host);
    }

    public void configure(String identityPoolId, String bucket, String baseUrl, String host) {
        initialize(identityPoolId, bucket, baseUrl, host);
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void attach(Context context) {
        setContext(context);
    }

    public void setActivity(Context context) {
        setContext(context);
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(ImageBean bean) {
        upload(bean);
    }

    public void upload(final ImageBean bean) {
        File file = bean.getFile() != null ? bean.getFile() : new File(first(bean.getPath(), bean.getImagePath(), bean.getLocalPath(), ""));
        String name = first(bean.getFileName(), bean.getName(), file.getName());
        String folder = first(bean.getFolder(), bean.getDirectory(), bean.getFolderName(), "");
        final String key = folder.isEmpty() ? name : folder + "/" + name;
        final String url = baseUrl() + key;
        if (!file.isFile()) {
            post(() -> listener.uploadError(new FileNotFoundException(file.getPath()), bean));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        post(() -> listener.uploadProgress(bean));
        client.newCall(new Request.Builder().url(url).put(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> listener.uploadError(e, bean));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final boolean ok = response.isSuccessful();
                response.close();
                post(() -> {
                    if (ok) {
                        bean.setKey(key);
                        bean.setServerUrl(url);
                        listener.uploadSuccess(bean);
                    } else {
                        listener.uploadFailed(bean);
                    }
                });
            }
        });
    }

    /**
     * Removes an uploaded file (HTTP DELETE of base + key); the outcome is not reported.
     */
    public void deleteFile(Context context, String key) {
        if (key == null) return;
        if (this.context == null) setContext(context);
        client.newCall(new Request.Builder().url(baseUrl() + key).delete().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    private String baseUrl() {
        return System.getProperty("upload.base.url", context.getString(R.string.upload_base_url));
    }

    private void post(Runnable event) {
        if (listener != null) main.post(event);
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return values[values.length - 1];
    }
}
