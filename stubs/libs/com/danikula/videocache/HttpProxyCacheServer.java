// Stand-in for AndroidVideoCache (com.danikula:videocache), which Maven Central does not serve.
// Written from this app's callers: Builder(context).maxCacheSize(bytes).build() and getProxyUrl(url).
//
// Behaviour: this is not an HTTP proxy. getProxyUrl(url) returns a file:// URL of the cached copy
// when the whole file is already in the cache; otherwise it returns the original URL unchanged
// (so playback streams from the network) and starts downloading the file in the background into
// <app cache dir>/video-cache, so a later call for the same URL plays from disk. Only http(s)
// URLs are cached; other URLs (file, content, null) come back as given. A download goes to a
// ".download" file and is renamed only when complete. After each download the least recently
// used files are deleted until the cache is within maxCacheSize.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private static final long DEFAULT_MAX_CACHE_SIZE = 512L * 1024L * 1024L;

    private final File cacheDir;
    private final long maxCacheSize;
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-cache");
        thread.setDaemon(true);
        return thread;
    });

    private HttpProxyCacheServer(Context context, long maxCacheSize) {
        this.cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        this.maxCacheSize = maxCacheSize;
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = DEFAULT_MAX_CACHE_SIZE;

        public Builder(Context context) {
            this.context = context;
        }

        /** Upper bound of the cache on disk, in bytes. */
        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(context, maxCacheSize);
        }
    }

    /** The cached copy as a file:// URL when complete, else the original URL (caching starts). */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (downloading.add(url)) {
            executor.execute(() -> {
                try {
                    download(url, file);
                    trim();
                } finally {
                    downloading.remove(url);
                }
            });
        }
        return url;
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 6) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        return new File(cacheDir, md5(url) + extension);
    }

    private void download(String url, File target) {
        File partial = new File(target.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) return;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) return;
            long length = connection.getContentLengthLong();
            if (length > maxCacheSize) return;
            long written = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (written > maxCacheSize) return;
                }
            }
            if ((length < 0 || written == length) && partial.renameTo(target)) {
                target.setLastModified(System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
            if (partial.exists()) partial.delete();
        }
    }

    /** Deletes the least recently used complete files until the cache fits in maxCacheSize. */
    private void trim() {
        File[] files = cacheDir.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxCacheSize) break;
            long size = f.length();
            if (f.delete()) total -= size;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
