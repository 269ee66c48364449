/*
 * Holds several unrelated click actions in one class. The constructor's kind picks which branch
 * onClick runs, and b_3 carries the dialog, screen, adapter or callback that the branch casts it
 * to; a wrong type for the kind throws ClassCastException at click time. The branches dismiss
 * dialogs, open pickers that return a request code, publish an article, ask for permissions, add
 * report images and pass a share choice on. Unknown kinds fall through and do nothing.
 */
package com.luck.picture.lib.camera.view;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class e_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onClick(View view) {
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
                ((com.evdalio.ybds.dialog.UpdateDialog) this.b_3).dismiss();
                return;
            }
            case 11: {
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                // Request code 1 identifies the chosen trick when this screen returns.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/assets/choose_tricks").navigation(activity, 1);
                return;
            }
            case 12: {
                // Publishes the article with the cover already uploaded; an edited article also
                // sends its id.
                com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity) this.b_3;
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                if (activity.isEditing()) {
                    params.put("article_id", activity.getArticleId());
                }
                // String.valueOf turns a null Editable into the text "null" instead of throwing,
                // and trim strips surrounding spaces before sending.
                params.put("title", String.valueOf(activity.getBinding().titleInput.getText()).trim());
                params.put("content", String.valueOf(activity.getBinding().contentInput.getText()).trim());
                params.put("picture", activity.getCoverUrl());
                params.put("divination_id", activity.getDivinationId());
                params.put("service_id", activity.getServiceId());
                // Loading is shown before the request and hidden in both callbacks, so every
                // outcome clears it.
                activity.showLoading();
                // This request has no observeOn and no lifecycle binding, so each callback
                // switches to the UI thread with runOnUiThread before touching views or showing a
                // toast.
                http.ApiRequests.post(app.params.ApiPaths.ADD_ARTICLE, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(String.class))
                        .subscribe(new com.cq.lib.network.parsers.LeleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                activity.runOnUiThread(() -> {
                                    activity.hideLoading();
                                    app.util.ToastUtils.show("发布成功,请耐心等待审核");
                                    // Finishing only on success keeps the filled form open after a
                                    // failure, so the article can be sent again.
                                    activity.finish();
                                });
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                activity.runOnUiThread(() -> {
                                    activity.hideLoading();
                                    // The toast shows both the numeric code and the message, and a
                                    // null message is replaced by a fixed fallback text.
                                    app.util.ToastUtils.show("发布失败: code = " + errorCode + " , msg = "
                                            + (errorMsg != null ? errorMsg : "未知错误"));
                                });
                            }
                        });
                return;
            }
            case 17: {
                // The task centre's avatar opens the master's own profile.
                com.evdalio.ybds.main.home.task.TaskCenterActivity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/person/PersonA")
                        .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left)
                        .navigation(activity);
                return;
            }
            case 18: {
                // Picking an image needs the storage permissions first.
                ((com.evdalio.ybds.main.push.say.PushSayA) this.b_3).requestPermissions();
                return;
            }
            case 21: {
                app.report.ReportImageAdapter adapter = (app.report.ReportImageAdapter) this.b_3;
                // The footer row adds images, up to four in all.
                adapter.activity.pickImages();
                return;
            }
            case 22: {
                com.evdalio.ybds.share.ShareDialog dialog = (com.evdalio.ybds.share.ShareDialog) this.b_3;
                // The dialog closes before the optional listener runs, and with no listener set
                // the click only dismisses it.
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.shareToMoments();
                }
                return;
            }
            case 29: {
                // The withdraw alert's call button; its callback declares no method, so only the
                // cast runs.
                com.evdalio.ybds.wallet.widget.WithDrawAlertDialog.Callback2 callback =
                        (com.evdalio.ybds.wallet.widget.WithDrawAlertDialog.Callback2) this.b_3;
                return;
            }
            default:
        }
    }
}
