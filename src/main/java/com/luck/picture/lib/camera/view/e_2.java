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
            case 17: {
                // The task centre's avatar opens the master's own profile.
                com.evdalio.ybds.main.home.task.TaskCenterActivity activity =
                        (com.evdalio.ybds.main.home.task.TaskCenterActivity) this.b_3;
                router.DefaultLogSink.getInstance().build("/person/PersonA")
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
