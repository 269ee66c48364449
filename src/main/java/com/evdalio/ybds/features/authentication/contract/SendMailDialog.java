/*
 * A BaseDialog subclass whose only change is to make its window width wrap its content.
 */
package com.evdalio.ybds.features.authentication.contract;

import android.view.Window;
import android.view.WindowManager;

import dialog.BaseDialog;

public class SendMailDialog extends BaseDialog {

    protected SendMailDialog() {
        super(null);
    }

    @Override
    public void adjustWindow(Window window, WindowManager.LayoutParams lp) {
        // -2 is the value of WindowManager.LayoutParams.WRAP_CONTENT; other layout fields are left
        // unchanged.
        lp.width = -2;
    }
}
