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
            case 4: {
                com.evdalio.ybds.dialog.HomeBtnDialog dialog = (com.evdalio.ybds.dialog.HomeBtnDialog) this.b_3;
                // Same as the dialog's other buttons: close, then hand the click to the screen.
                dialog.dismiss();
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(view);
                }
                return;
            }
            case 5: {
                ((com.evdalio.ybds.dialog.TipDialog) this.b_3).dismiss();
                return;
            }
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
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/assets/choose_service").navigation(activity, 2);
                return;
            }
            case 14: {
                com.evdalio.ybds.main.MainActivity activity = (com.evdalio.ybds.main.MainActivity) this.b_3;
                // The centre dialog's three buttons: start a live room, post a video, write an article.
                int id = view.getId();
                if (id == com.evdalio.ybds.R.id.star_show) {
                    activity.openLiveRoom();
                } else if (id == com.evdalio.ybds.R.id.love) {
                    // The chosen video comes back in onActivityResult with request code 1.
                    com.luck.picture.lib.PictureSelector.create(activity)
                            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo())
                            .selectionMode(1)
                            .imageEngine(imageloader.GlideEngine.createGlideEngine())
                            .forResult(1);
                } else if (id == com.evdalio.ybds.R.id.vip) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/assets/add_article")
                            .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left)
                            .navigation(activity);
                }
                return;
            }
            case 17: {
                ((com.evdalio.ybds.main.push.say.PushSayA) this.b_3).presenter.commit();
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
            case 24: {
                // "All" on the old withdraw screen fills in the whole balance.
                com.evdalio.ybds.wallet.withdraw.WithdrawA activity = (com.evdalio.ybds.wallet.withdraw.WithdrawA) this.b_3;
                activity.presenter.fillBalance(activity.amountInput);
                return;
            }
            default:
        }
    }
}
