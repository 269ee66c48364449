/*
 * Click handler for the mine screen whose constructor-time action code picks a destination. Action
 * 0 opens the assets verification route, and any other value opens the settings route, both with
 * slide transitions.
 */
package app.mine;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.main.mine2.MineFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MineAssetsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineAssetsClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                ARouter.getInstance().build("/assets/assets_verify").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
            default:
                ARouter.getInstance().build("/set/SetA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
        }
    }
}
