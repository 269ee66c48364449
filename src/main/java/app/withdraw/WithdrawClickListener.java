/*
 * A stateless click handler, shared through INSTANCE, that opens the withdraw screen through
 * ARouter.
 */
package app.withdraw;

import android.view.View;

import com.evdalio.ybds.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user.UserManager;

public final class WithdrawClickListener implements View.OnClickListener {
    public static final WithdrawClickListener INSTANCE = new WithdrawClickListener();

    @Override
    public void onClick(View v) {
        // cashRatio is read from the user's master data on each click, so the screen gets the
        // current value; it slides in from the right.
        ARouter.getInstance().build("/wallet/WithDraw")
                .withString("cashRatio", UserManager.SingletonHolder.instance.getMasterData().getCashRatio())
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation();
    }
}
