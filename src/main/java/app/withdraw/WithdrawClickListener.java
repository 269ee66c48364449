package app.withdraw;

import android.view.View;

import router.DefaultLogSink;

import app.user.UserManager;

public final class WithdrawClickListener implements View.OnClickListener {
    public static final WithdrawClickListener INSTANCE = new WithdrawClickListener();

    @Override
    public void onClick(View v) {
        // Passes the master data's cash ratio to the withdraw route. getMasterData() must not
        // return null here.
        DefaultLogSink.getInstance().build("/wallet/WithDraw")
                .withString("cashRatio", UserManager.Holder.INSTANCE.getMasterData().getCashRatio())
                .withTransition(2130772026, 2130772039)
                .navigation();
    }
}
