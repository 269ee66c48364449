package com.luck.picture.lib;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class e_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c;

    public e_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 2: {
                app.ui.listener.UpdateDownloadListener listener = (app.ui.listener.UpdateDownloadListener) this.b_3;
                // Once downloaded, the button installs the saved apk.
                listener.dialog.installApk(view.getContext(), (String) this.c);
                return;
            }
            case 4: {
                // A missed day of the task centre's sign row is signed afterwards; the day goes
                // with the request and into the success toast.
                com.evdalio.ybds.main.home.task.TaskCenterActivity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                com.evdalio.ybds.main.home.task.bean.SignListBean.SignListItem item =
                        (com.evdalio.ybds.main.home.task.bean.SignListBean.SignListItem) this.c;
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("sign_type", 2);
                params.put("is_repair", 1);
                params.put("day", item.getDay());
                http.ApiRequests.post(app.params.ApiPaths.SIGN, params)
                        .asParser(com.cq.lib.network.parsers.LeleApiResultParser.create(String.class))
                        .as(rx.AutoDisposeHelper.<String>bindLifecycle(activity))
                        .subscribe(new app.task.TaskCenterSignInSuccessCallback(item.getDay(), activity));
                return;
            }
            case 5: {
                com.evdalio.ybds.main.message.adapter.MessageAdapter adapter = (com.evdalio.ybds.main.message.adapter.MessageAdapter) this.b_3;
                com.evdalio.ybds.main.message.bean.MessageBean bean = (com.evdalio.ybds.main.message.bean.MessageBean) this.c;
                // Marks the category read before navigating, then redraws the list so the badge is gone on return.
                bean.setUnread(0);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/system/SystemListActivity").withTransition(0, 0).navigation();
                adapter.notifyDataSetChanged();
                return;
            }
            default:
        }
    }
}
