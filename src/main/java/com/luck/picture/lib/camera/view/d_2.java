package com.luck.picture.lib.camera.view;

import android.view.View;

/**
 * Click listener that runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 9: {
                // Publishes the video. A new video is uploaded first, then its cover
                // (DialogOrUploadRunnable, VideoUploadCallback); an edited one already has both.
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                activity.showUploadDialog();
                if (activity.isEditing) {
                    activity.uploadDialog.messageText.setText("正在发布");
                    ui.tasks.VideoUploadCallback.publish(activity);
                    return;
                }
                activity.uploadDialog.messageText.setText("开始上传视频");
                android.net.Uri videoUri = http.ApiRequests.pathToUri(activity, activity.localVideo.getRealPath());
                app.oss.OssUploader.SingletonHolder.instance.upload(videoUri, new app.oss.OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess2(String url) {
                        activity.videoUrl = url;
                        activity.runOnUiThread(new app.live.DialogOrUploadRunnable(activity, url, 1));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        activity.runOnUiThread(new ui.tasks.UploadProgressTask(activity, errorMsg, 1));
                    }
                });
                return;
            }
            case 10: {
                com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity) this.b_3;
                // Request code 2 identifies the chosen service when this screen returns.
                router.DefaultLogSink.getInstance().build("/assets/choose_service").navigation(activity, 2);
                return;
            }
            case 21: {
                // The title bar's right icon acts like its right button.
                com.evdalio.ybds.view.CustomTitleLayout layout = (com.evdalio.ybds.view.CustomTitleLayout) this.b_3;
                if (layout.clickListener != null) {
                    layout.clickListener.onRightClick();
                }
                return;
            }
            default:
        }
    }
}
