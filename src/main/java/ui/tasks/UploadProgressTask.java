/*
 * Holds an AddVideoActivity, a message and a kind; run updates that activity's loading dialog or
 * ends it with a toast, depending on kind.
 */
package ui.tasks;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

/**
 * Kind 0 shows the upload progress in the loading dialog; any other kind reports a failed upload.
 */
public final class UploadProgressTask implements Runnable {
    public final int kind;

    public final String message;
    public final AddVideoActivity activity;

    @Override
    public void run() {

        // Progress updates change the dialog text only while it is showing, so updates that arrive
        // after dismissal are dropped; "42" is shown as "42 %".
        if (kind == 0) {
            AddVideoActivity addVideoActivity = this.activity;
            String str = this.message;
            if (addVideoActivity.loadingDialog.isShowing()) {
                addVideoActivity.loadingDialog.messageText.setText(Intrinsics.stringPlus(str, " %"));
            }

        } else {
            AddVideoActivity addVideoActivity = this.activity;
            String str = this.message;

            // On failure the dialog is hidden and the toast uses fixed fallback text when the
            // message is null.
            if (addVideoActivity.loadingDialog.isShowing()) {
                addVideoActivity.loadingDialog.dismiss();
            }
            ToastUtils.show(Intrinsics.stringPlus("视频上传失败：msg = ", str != null ? str : "未知错误"));

        }
    }

    public UploadProgressTask(AddVideoActivity addVideoActivity, final String str, final int n) {
        this.kind = n;
        this.activity = addVideoActivity;
        this.message = str;
    }
}
