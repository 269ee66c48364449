package com.luck.picture.lib.camera.view;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class e_2 implements android.view.View.OnClickListener {
    public final int a;
    public final Object b_3;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.a) {
            case 11: {
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                // Request code 1 identifies the chosen trick when this screen returns.
                router.DefaultLogSink.getInstance().build("/assets/choose_tricks").navigation(activity, 1);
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
                params.put("title", String.valueOf(activity.getBinding().titleInput.getText()).trim());
                params.put("content", String.valueOf(activity.getBinding().contentInput.getText()).trim());
                params.put("picture", activity.getCoverUrl());
                params.put("divination_id", activity.getDivinationId());
                params.put("service_id", activity.getServiceId());
                activity.showLoading();
                http.ApiRequests.post(app.params.ApiPaths.ADD_ARTICLE, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(String.class))
                        .subscribe(new com.cq.lib.network.parsers.LeleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                activity.runOnUiThread(() -> {
                                    activity.hideLoading();
                                    app.util.ToastUtils.show("发布成功,请耐心等待审核");
                                    activity.finish();
                                });
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                activity.runOnUiThread(() -> {
                                    activity.hideLoading();
                                    app.util.ToastUtils.show("发布失败: code = " + errorCode + " , msg = "
                                            + (errorMsg != null ? errorMsg : "未知错误"));
                                });
                            }
                        });
                return;
            }
            case 22: {
                com.evdalio.ybds.share.ShareDialog dialog = (com.evdalio.ybds.share.ShareDialog) this.b_3;
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.shareToMoments();
                }
                return;
            }
            default:
        }
    }
}
