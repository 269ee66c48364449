/*
 * Customer-service dialog that neither back presses nor outside touches can dismiss. It shows the
 * customer phone number from the shared ConfigRepository on a button, and wires both the call area
 * and that button to click listeners.
 */
package com.evdalio.ybds.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.luck.picture.lib.f_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.model.bean.ConfigBean;

import app.oss.ConfigRepository;
import app.ui.listener.MultiClickListener;
import dialog.BaseDialog;

public class KeFuDialog extends BaseDialog {
    public static final int initialValue = 0;

    public AppCompatButton customerButton;

    public View callArea;

    public KeFuDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dlg_call_service);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        callArea=findViewById(R.id.call_area);
        customerButton = findViewById(R.id.btn_follow);

        ConfigRepository configRepository = ConfigRepository.SingletonHolder.instance;
        // When no config has been loaded yet, a default-constructed SystemConfig is stored back
        // into the shared repository, so the getCustomer_tel call below runs on an object rather
        // than on null.
        if (configRepository.systemConfig == null) {
            configRepository.systemConfig = new ConfigBean.SystemConfig();
        }

        customerButton.setText(configRepository.systemConfig.getCustomer_tel());


        callArea.setOnClickListener(new f_2(this,4));
        customerButton.setOnClickListener(new MultiClickListener(this,context,0));
    }

    @Override
    public void setWindowLayout(Window window, WindowManager.LayoutParams lp) {
        // Only the width changes here; height and gravity keep whatever values lp already holds.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

    }
}
