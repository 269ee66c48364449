/*
 * Click handler for the task center screen that opens one of two ARouter routes with slide
 * transitions, choosing by the integer given at construction.
 */
package app.task;

import android.view.View;

import com.evdalio.ybds.R;
import com.evdalio.ybds.main.home.task.TaskCenterActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class TaskCenterClickListener implements View.OnClickListener {
    public final int value;

    public final TaskCenterActivity activity;

    public TaskCenterClickListener(TaskCenterActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (value) {
            case 0:
                ARouter.getInstance().build("/wallet/walletActivity")
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(activity);
                break;
            // default sits before case 1 and falls into it, so any value other than 0, such as 5
            // or -1, opens the second task center route.
            default:
                case 1:
                    ARouter.getInstance().build("/task/TaskCenter2")
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(activity);
                break;
        }
    }
}
