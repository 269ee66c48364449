/*
 * Shared click listener whose action is chosen by kind. Kind 0 passes the view to
 * ServiceItemLayout's second status handler, and any other kind opens the /detailed/GBDetailedA
 * route with slide-in-right and slide-out-left animations. The two static instances cover both
 * cases, so callers can reuse them instead of allocating.
 */
package app.ui.click;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.features.major_service.view.ServiceItemLayout;
import com.evdalio.ybds.main.mine.MineF;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ItemClickListener implements View.OnClickListener {
    public static final ItemClickListener serviceClick = new ItemClickListener(0);
    public static final ItemClickListener detailClick = new ItemClickListener(1);
    public final int kind;

    public ItemClickListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ServiceItemLayout.onStatusViewClickedSecond(view);
                return;
            default:
                ARouter.getInstance().build("/detailed/GBDetailedA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation();
                return;
        }
    }
}
