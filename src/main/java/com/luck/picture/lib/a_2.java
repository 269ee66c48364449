package com.luck.picture.lib;

import android.view.View;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;
    public final Object c;

    public a_2(Object target, Object arg, int kind) {
        this.a = kind;
        this.b_3 = target;
        this.c = arg;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 4: {
                com.evdalio.ybds.main.message.adapter.MessageAdapter adapter = (com.evdalio.ybds.main.message.adapter.MessageAdapter) this.b_3;
                com.evdalio.ybds.main.message.bean.MessageBean bean = (com.evdalio.ybds.main.message.bean.MessageBean) this.c;
                // Marks the category read before navigating, then redraws the list so the badge is gone on return.
                bean.setUnread(0);
                router.DefaultLogSink.getInstance().build("/praise/PraiseListActivity").withTransition(0, 0).navigation();
                adapter.notifyDataSetChanged();
                return;
            }
            default:
        }
    }
}
