package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import db.DownloadCallback;
import downloads.DownloadTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file on a background thread, reporting to the callback on the main thread.
 */
public final class Downloader {
    public static final Downloader instance = new Downloader();

    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tasks by file path, so a finished download is known when asked again.
     */
    public final Map<String, DownloadTask> tasks = new HashMap<>();

    private Downloader() {
    }

    /**
     * True once a download to path has finished in this process.
     */
    public synchronized boolean isDownloaded(String path) {
        DownloadTask task = tasks.get(path);
        return task != null && task.completed;
    }

    /**
     * Starts downloading url to path, replacing any file there. Progress is reported about every
     * 64 KiB.
     */
    public synchronized DownloadTask start(String url, String path, DownloadCallback callback) {
        DownloadTask task = new DownloadTask(url, path);
        tasks.put(path, task);
        new Thread(() -> run(task, callback), "apk-download").start();
        return task;
    }

    private void run(DownloadTask task, DownloadCallback callback) {
        try (Response response = client.newCall(new Request.Builder().url(task.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            int total = (int) body.contentLength();
            mainHandler.post(() -> callback.pending(task, 0, total));
            File file = new File(task.path);
            byte[] buffer = new byte[8192];
            int soFar = 0;
            int reported = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    if (soFar - reported >= 64 * 1024) {
                        reported = soFar;
                        final int done = soFar;
                        mainHandler.post(() -> callback.progress(task, done, total));
                    }
                }
            }
            final int done = soFar;
            task.completed = true;
            mainHandler.post(() -> {
                callback.progress(task, done, total > 0 ? total : done);
                callback.completed(task);
            });
        } catch (Exception e) {
            mainHandler.post(() -> callback.error(task, e));
        }
    }
}
