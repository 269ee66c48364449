/*
 * Runs one of two UI steps chosen by kind, casting target and payload to the types that step
 * needs. Kind 0 replaces the live room fragment's progress dialog with a new non-cancelable one
 * built from an AlertDialog.Builder. Any other kind moves an AddVideoActivity from the finished
 * video upload on to the cover image upload, and passes the payload string to the next callback.
 */
package app.live;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

import app.oss.OssUploader;
import ui.tasks.VideoUploadCallback;

public final class DialogOrUploadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogOrUploadRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MasterLiveRoomFragment fragment = (MasterLiveRoomFragment) target;
                AlertDialog.Builder builder = (AlertDialog.Builder) payload;

                // The previous dialog is dismissed before the field is overwritten, so it is not
                // left on screen with no reference kept. The field is overwritten even when create
                // returns null.
                AppCompatDialog previousDialog = fragment.progressDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                AlertDialog dialog = builder.create();
                fragment.progressDialog = dialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            default:
                AddVideoActivity activity = (AddVideoActivity) target;
                String info = (String) payload;

                // Video is uploaded; continue with the cover image
                if (activity.uploadDialog.isShowing()) {
                    activity.uploadDialog.messageText.setText("视频上传成功");
                    activity.uploadDialog.dismiss();
                }
                // The cover upload starts whether or not the upload dialog was showing, and a
                // fresh dialog is shown to report its progress.
                Uri coverUri = activity.coverUri;
                activity.showUploadDialog();
                activity.uploadDialog.messageText.setText("开始上传封面");
                OssUploader.SingletonHolder.instance.upload(coverUri, new VideoUploadCallback(activity, info));
                break;
        }
    }
}
