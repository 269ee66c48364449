package downloads;

/**
 * One file download: where from, where to, and whether it has finished.
 */
public class DownloadTask {
    public final String url;
    public final String path;
    public volatile boolean completed;

    public DownloadTask(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
