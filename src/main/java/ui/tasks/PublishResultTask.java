/*
 * Holds an AddVideoActivity and a kind, and chooses the branch by kind only when run is called.
 * Both branches hide a visible loading dialog first.
 */
package ui.tasks;

import android.view.View;

import app.util.ToastUtils;

import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

/**
 * Kind 0 reports a successful publish and closes the screen; any other kind clears the preview image.
 */
public final class PublishResultTask implements Runnable {

    public final int kind;

    public final AddVideoActivity activity;

    @Override
    public void run() {
        if (this.kind == 0) {
            AddVideoActivity addVideoActivity = this.activity;
            if (addVideoActivity.loadingDialog.isShowing()) {
                addVideoActivity.loadingDialog.dismiss();
            }
            ToastUtils.show("发布成功,请耐心等待审核");
            // Closes the screen after the toast, so nothing else here touches its views
            // afterwards.
            addVideoActivity.finish();

        } else {
            AddVideoActivity addVideoActivity = this.activity;

            if (addVideoActivity.loadingDialog.isShowing()) {
                addVideoActivity.loadingDialog.dismiss();
            }
            // Clears the image and hides the cover view, then shows labelVideo in its place,
            // putting the picker back in its empty state.
            addVideoActivity.getBinding().coverImage.setImageDrawable(null);
            addVideoActivity.getBinding().coverImage.setVisibility(View.GONE);
            addVideoActivity.getBinding().labelVideo.setVisibility(View.VISIBLE);
        }
    }

    public PublishResultTask(AddVideoActivity addVideoActivity, final int n) {

        this.kind = n;
        this.activity = addVideoActivity;
    }

}
