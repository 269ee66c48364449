/*
 * A BaseDialog subclass built with a null argument whose dismiss only delegates upward.
 */
package com.evdalio.ybds.main.home.dialog;

import dialog.BaseDialog;

public class OrderStatusDialog extends BaseDialog {

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected OrderStatusDialog() {
        super(null);
    }
}
