package listener;

import android.view.View;
import android.widget.Button;

import com.evdalio.ybds.dialog.UpdateDialog;

import app.ui.listener.UpdateDownloadListener;
import downloader.Downloader;

/**
 * The update button: before the apk is downloaded it starts the download and shows the progress
 * bar in place of the button; once downloaded it installs the apk.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;
    public final Button button;
    public final String apkPath;
    public final int kind;

    public DownloadClickListener(UpdateDialog dialog, Button button, String apkPath, int kind) {
        this.dialog = dialog;
        this.button = button;
        this.apkPath = apkPath;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (Downloader.instance.isDownloaded(apkPath)) {
            dialog.installApk(view.getContext(), apkPath);
            return;
        }
        button.setVisibility(View.GONE);
        dialog.progressBar.setVisibility(View.VISIBLE);
        Downloader.instance.start(dialog.updateInfo.getUrl(), apkPath,
                new UpdateDownloadListener(dialog, dialog.progressBar, button, apkPath));
    }
}
