/*
 * Shared click handler whose behaviour is chosen by an integer mode fixed at construction, with
 * the two static instances supplying modes 0 and 1. Only a non-zero mode acts, by navigating
 * through ARouter to the bank-binding route.
 */
package app.comments.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ModeClickListener implements View.OnClickListener {

    /**
     * The listener holds no per-view state, so one instance can be set on many views.
     */
    public static final ModeClickListener commentItemClick = new ModeClickListener(0);
    public static final ModeClickListener bindBankClick = new ModeClickListener(1);

    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 (commentItemClick) does nothing; every other value, including
        // bindBankClick's 1, opens the "/bind/BindBankA" route.
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                ARouter.getInstance().build("/bind/BindBankA")
                        .navigation();
                break;
            }
        }
    }
}
