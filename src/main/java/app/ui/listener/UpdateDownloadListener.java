/*
 * Download callback for an UpdateDialog's package download that drives a progress bar and an
 * action button. Progress events turn the byte counts into a percentage on the bar. On completion
 * the bar is hidden and the button shows 安装. One second later a DelayedButtonClick, posted on the
 * dialog's main handler, clicks the button and rebinds it with apkPath. Error and pending events
 * are only logged; notice and suspended do nothing.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evdalio.ybds.dialog.UpdateDialog;

import app.log.Log2;
import db.DownloadCallback;
import downloads.DownloadTask;

public class UpdateDownloadListener extends DownloadCallback {

    /**
     * All four are set once at construction; the button and apkPath are passed on to
     * DelayedButtonClick.
     */
    public final UpdateDialog dialog;
    public final NumberProgressBar progressBar;
    public final Button actionButton;
    public final String apkPath;

    public UpdateDownloadListener(UpdateDialog dialog, NumberProgressBar progressBar, Button actionButton, String apkPath) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.apkPath = apkPath;
    }

    @Override
    public void completed(DownloadTask task) {
        Log2.dump("completed");
        actionButton.setText("安装");
        actionButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // The 1000 ms delay runs the click on the dialog's handler one second after the label and
        // visibility changes above.
        dialog.mainHandler.postDelayed(new DelayedButtonClick(this, actionButton, apkPath), 1000L);

    }

    @Override
    public void error(DownloadTask task, Throwable cause) {
        // Only logs the failure; the bar and button stay as they were.
        Log2.logger.formatAndLog(Log.ERROR, cause, " download error ", new Object[0]);
    }

    @Override
    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
        Log2.dump("pending");
    }

    /**
     * The bar gets an integer percentage of bytes so far, so 512 of 2048 bytes gives 25. A
     * totalBytes of 0 (nothing to divide by) gives 0.
     */
    @Override
    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
        Log2.dump("thread - " + Thread.currentThread());
        // long arithmetic keeps large files from overflowing the percentage
        final int progress = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
        Log2.dump("progress = " + progress);
        progressBar.setProgress(progress);
    }

    @Override
    public void notice(DownloadTask task) {
    }

    @Override
    public void suspended(DownloadTask task, int soFarBytes, int totalBytes) {
    }


}
