package db;

import downloads.DownloadTask;

/**
 * A download's progress, reported on the main thread: pending, progress, then completed or error.
 */
public abstract class DownloadCallback {
    public abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void completed(DownloadTask task);

    public abstract void error(DownloadTask task, Throwable cause);

    public abstract void notice(DownloadTask task);

    public abstract void suspended(DownloadTask task, int soFarBytes, int totalBytes);
}
