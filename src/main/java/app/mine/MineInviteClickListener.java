/*
 * Click handler for the mine screen whose action code picks the behaviour. Action 0 hands a
 * ContractClickAction to the fragment's contract check, and any other value opens the invite route
 * with slide transitions.
 */
package app.mine;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.main.mine2.MineFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MineInviteClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineInviteClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The next step is left to checkContractThen, which receives the action object
                // instead of navigating directly.
                fragment.checkContractThen(new ContractClickAction(fragment));
                return;
            default:
                ARouter.getInstance().build("/invite/InviteA").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
        }
    }
}
