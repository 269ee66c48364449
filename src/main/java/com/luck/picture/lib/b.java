package com.luck.picture.lib;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class b implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c;

    public b(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 6: {
                com.evdalio.ybds.main.message.adapter.MessageAdapter adapter = (com.evdalio.ybds.main.message.adapter.MessageAdapter) this.b_3;
                com.evdalio.ybds.main.message.bean.MessageBean bean = (com.evdalio.ybds.main.message.bean.MessageBean) this.c;
                // Marks the category read before navigating, then redraws the list so the badge is gone on return.
                bean.setUnread(0);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/recommend/RecommendListActivity").withTransition(0, 0).navigation();
                adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                app.report.ReportOptionAdapter adapter = (app.report.ReportOptionAdapter) this.b_3;
                // The chosen reason goes to the commit screen as the report type.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/commit/ReportCommitActivity")
                        .withString("type", (String) this.c)
                        .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left)
                        .navigation(adapter.activity, 1);
                return;
            }
            case 8: {
                app.report.ReportImageAdapter adapter = (app.report.ReportImageAdapter) this.b_3;
                com.evdalio.ybds.report.ImageBean bean = (com.evdalio.ybds.report.ImageBean) this.c;
                // Deleting an image removes its path, then the rows are rebuilt with the footer.
                adapter.activity.presenter.pages.remove(bean.getPath());
                adapter.activity.showImages();
                return;
            }
            default:
        }
    }
}
