package app.common;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (a story or news image) into a folder of the shared Pictures directory, in the
 * background, and tells the caller on the main thread.
 */
public class DownloadHelper {
    /** Folder under Pictures that downloads go to. */
    public static String folder = "pk_connect";

    private static final OkHttpClient client = new OkHttpClient();

    public interface OnSuccess {
        void onDownloaded(String process, String path, File file);
    }

    public interface OnFailure {
        void onFailed(String process, String message);
    }

    /**
     * Saves url as folder/fileName; id tags the request, process (e.g. "image") is handed back to
     * the listeners. The saved file is passed to the media scanner so galleries list it.
     */
    public static void download(Context context, long id, String process, String folder, String url, String fileName,
                                OnSuccess onSuccess, OnFailure onFailure) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, fileName);
        client.newCall(new Request.Builder().url(url).tag(id).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onFailure.onFailed(process, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    }
                    MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, null, null);
                    main.post(() -> onSuccess.onDownloaded(process, file.getPath(), file));
                } catch (IOException e) {
                    main.post(() -> onFailure.onFailed(process, e.getMessage()));
                }
            }
        });
    }
}
