/*
 * Holds an AddVideoActivity, a code and a message given at construction, and uses them only when
 * run is called.
 */
package ui.tasks;

import app.util.ToastUtils;

import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

/**
 * Closes the loading dialog and reports a failed publish with its code and message.
 */
public final class PublishFailureTask implements Runnable {
    public final AddVideoActivity activity;
    public final int code;
    public final String message;



    @Override
    public void run() {
        final AddVideoActivity this_ = this.activity;
        final int code2 = this.code;
        final String msg = this.message;

        // Dismisses only a visible dialog, so running this when nothing is showing just shows the
        // toast.
        if (this_.loadingDialog.isShowing()) {
            this_.loadingDialog.dismiss();
        }
        // A null message is replaced by fixed fallback text, so code 500 with no message still
        // shows a full toast.
        ToastUtils.show("发布失败: code = " + code2 + " , msg = " + (msg != null ? msg : "未知错误"));
    }

    public PublishFailureTask(AddVideoActivity addVideoActivity, final int n, final String s) {
        this.activity = addVideoActivity;
        this.code = n;
        this.message = s;
    }

}
