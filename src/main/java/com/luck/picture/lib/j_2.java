package com.luck.picture.lib;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class j_2 implements com.evdalio.ybds.wallet.widget.WithDrawAlertDialog.Callback2 {
    public final int a;
    public final Object b_3;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }
}
