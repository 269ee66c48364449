package com.luck.picture.lib.camera.view;

import android.view.View;

/**
 * Click listener that runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final Object b_3;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 21: {
                // The title bar's right icon acts like its right button.
                com.evdalio.ybds.view.CustomTitleLayout layout = (com.evdalio.ybds.view.CustomTitleLayout) this.b_3;
                if (layout.clickListener != null) {
                    layout.clickListener.onRightClick();
                }
                return;
            }
            case 24: {
                // "All" on the old withdraw screen fills in the whole balance.
                com.evdalio.ybds.wallet.withdraw.WithdrawA activity = (com.evdalio.ybds.wallet.withdraw.WithdrawA) this.b_3;
                activity.presenter.fillBalance(activity.amountInput);
                return;
            }
            default:
        }
    }
}
