/*
 * Full-screen loading dialog that neither back presses nor outside touches can dismiss, so it
 * stays up until dismiss is called.
 */
package com.evdalio.ybds.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evdalio.ybds.R;

import dialog.BaseDialog;

public class LoadDialog extends BaseDialog {
    public ImageView loadingImage;
    public LoadDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dlg_ease_mk_load);
        loadingImage = findViewById(R.id.loading);
    }

    @Override
    public void setWindowLayout(Window window, WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Clears the drawable after dismissal, so the image view stops holding a reference to it
        // while the dialog is hidden.
        loadingImage.setImageDrawable(null);
    }
}
