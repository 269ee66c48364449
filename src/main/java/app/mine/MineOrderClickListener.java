/*
 * Click handler for the mine screen whose action code picks a route. Action 0 opens the order
 * screen and any other value opens the person screen, both sliding in from the right.
 */
package app.mine;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.main.mine2.MineFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MineOrderClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineOrderClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click is handled.
                ARouter.getInstance().build("/main/OrderActivity").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
            default:
                ARouter.getInstance().build("/person/PersonA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
        }
    }
}
