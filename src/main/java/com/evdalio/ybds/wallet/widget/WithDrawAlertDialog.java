/*
 * Dialog that inflates the withdraw alert layout, hands the caller's callback to the call button's
 * listener, and dismisses itself when the close icon is tapped.
 */
package com.evdalio.ybds.wallet.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.luck.picture.lib.camera.view.e_2;
import com.evdalio.ybds.R;

import dialog.BaseDialog;

public class WithDrawAlertDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    public interface Callback2 {

    }


    public WithDrawAlertDialog(@NonNull Context context , Callback2 callback) {
        super(context);
        setContentView(R.layout.caki_dialog_with_draw_alert);

        findViewById(R.id.btnCall).setOnClickListener(new e_2(callback, 29));

        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }


}
