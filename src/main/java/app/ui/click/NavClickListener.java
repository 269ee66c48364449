/*
 * Click listener whose action is chosen by kind, with one shared instance per kind. Kind 0 passes
 * the view to ServiceItemLayout's first status handler. Kind 1 reads InviteA.defaultCount and
 * returns without navigating. Any other kind opens the /set/SetA route with slide-in-right and
 * slide-out-left animations.
 */
package app.ui.click;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.features.major_service.view.ServiceItemLayout;
import com.evdalio.ybds.main.home.task.invite.InviteA;
import com.evdalio.ybds.main.mine.MineF;

import com.alibaba.android.arouter.launcher.ARouter;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener serviceClick = new NavClickListener(0);
    public static final NavClickListener inviteClick = new NavClickListener(1);
    public static final NavClickListener settingsClick = new NavClickListener(2);
    public final int kind;

    public NavClickListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ServiceItemLayout.onStatusViewClickedFirst(view);
                return;
            case 1:
                int count = InviteA.defaultCount;
                return;
            // Every kind other than 0 and 1 lands here, which is how settingsClick (kind 2)
            // reaches the settings route.
            default:
                ARouter.getInstance().build("/set/SetA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation();
                return;
        }
    }
}
