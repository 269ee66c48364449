/*
 * Collects click actions for dialogs and screens in one class, chosen by the kind passed to the
 * constructor, with b_3 holding the object each branch casts to. The kinds close a dialog or
 * screen, open a service picker that returns with request code 2, open a help page in WebViewA,
 * confirm an order through its presenter, and share to a friend. Other kinds do nothing.
 */
package com.luck.picture.lib;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class f_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 4: {
                ((com.evdalio.ybds.dialog.KeFuDialog) this.b_3).dismiss();
                return;
            }
            case 9: {
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                // Request code 2 identifies the chosen service when this screen returns.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/assets/choose_service").navigation(activity, 2);
                return;
            }
            case 12: {
                com.evdalio.ybds.main.home.task.TaskCenter2Activity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenter2Activity) this.b_3;
                activity.finish();
                return;
            }
            case 13: {
                // The task centre's help icon opens the common-problems page.
                com.evdalio.ybds.main.home.task.TaskCenterActivity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                // WebViewA.launch receives an Activity here, so it adds no new-task flag and the
                // page opens on top of the task centre in the same task.
                com.evdalio.ybds.web.WebViewA.launch(activity, "常见问题", "http://app.example/commonProblem");
                return;
            }
            case 14: {
                // 确认完成: the order is reported finished (order_status 4).
                ((com.evdalio.ybds.order.details.OrderDetailsA) this.b_3).presenter.commit();
                return;
            }
            case 15: {
                com.evdalio.ybds.share.ShareDialog dialog = (com.evdalio.ybds.share.ShareDialog) this.b_3;
                // Dismissing runs before the optional listener, so sharing starts with the dialog
                // already closed, and with no listener set the click only closes it.
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.shareToFriend();
                }
                return;
            }
            default:
        }
    }
}
