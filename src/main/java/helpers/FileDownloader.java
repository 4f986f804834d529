package helpers;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a file off the main thread into a folder of the public Downloads directory and tells
 * the caller on the main thread.
 */
public class FileDownloader {
    public static final String DOWNLOAD_DIR = "pk_connect";

    public interface SuccessListener {
        void onSuccess(String path, String name, File fullPath);
    }

    public interface FailureListener {
        void onFailure(String process, String message);
    }

    /**
     * id tags the download in the log; type names the kind of file ("image"), which the failure
     * hands back as its process.
     */
    public static void download(Context context, long id, String type, String dir, String url, String fileName,
                                SuccessListener onSuccess, FailureListener onFailure) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), dir);
            File file = new File(folder, fileName);
            try (InputStream in = new URL(url).openStream()) {
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                main.post(() -> onSuccess.onSuccess(folder.getPath(), fileName, file));
            } catch (Exception e) {
                android.util.Log.e("FileDownloader", "download " + id + " failed", e);
                main.post(() -> onFailure.onFailure(type, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
