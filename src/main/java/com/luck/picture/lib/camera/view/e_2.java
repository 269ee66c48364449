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
    public final void onClick(View view) {
        switch (this.a) {
            case 17: {
                // The task centre's avatar opens the master's own profile.
                com.evdalio.ybds.main.home.task.TaskCenterActivity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                router.DefaultLogSink.getInstance().build("/person/PersonA")
                        .withTransition(com.evdalio.ybds.R.anim.slide_in_right, com.evdalio.ybds.R.anim.slide_out_left)
                        .navigation(activity);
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
