/*
 * Dialog base with no title text, window parameters left unchanged, and a pale card background
 * with rounded corners.
 */
package com.cq.ybds.lib.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.view.WindowManager;

import dialog.BaseDialog;

import screen.ScreenUtils;

public class ConfirmDialog extends BaseDialog {

    protected ConfirmDialog() {
        super(null);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        final GradientDrawable dialogCardDrawable = new GradientDrawable();
        dialogCardDrawable.setColor(0xfff8faff);
        // Makes sure screenInfo exists before its density is read.
        ScreenUtils.checkInit();
        // Converts 15dp to pixels and rounds: at density 3.0, 15 × 3 + 0.5 = 45.5, which the cast
        // makes 45.
        int radius = (int) (15.0F * ScreenUtils.screenInfo.displayMetrics.density + 0.5F);
        dialogCardDrawable.setCornerRadius(radius);
        return dialogCardDrawable;
    }

    @Override
    public void setupWindow(Window window, WindowManager.LayoutParams layoutParams) {

    }


}
