/*
 * Click handler for the mine screen whose action code picks the behaviour. Action 0 opens the
 * wallet route and passes the fragment's title along, and any other value shows a KeFuDialog built
 * on the fragment's context.
 */
package app.mine;

import com.evdalio.ybds.R;
import android.view.View;

import com.evdalio.ybds.dialog.KeFuDialog;
import com.evdalio.ybds.main.mine2.MineFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MineWalletClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineWalletClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The fragment's title field is sent under the "cashRatio" key, so the value is
                // read at click time rather than when the listener is made.
                ARouter.getInstance().build("/wallet/walletActivity").withString("cashRatio", fragment.title).withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(fragment.requireContext());
                return;
            default:
                new KeFuDialog(fragment.requireContext()).show();
                return;
        }
    }
}
