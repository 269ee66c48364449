/*
 * Bottom-anchored dialog with three tappable entries, whose click handlers each receive this
 * dialog and the code 4. The vip entry is shown only when the shared ConfigRepository counter
 * equals 1.
 */
package com.evdalio.ybds.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.luck.picture.lib.camera.a_2;
import com.luck.picture.lib.camera.view.d_2;
import com.luck.picture.lib.camera.view.e_2;
import com.evdalio.ybds.R;

import app.oss.ConfigRepository;
import dialog.BaseDialog;

public class HomeBtnDialog extends BaseDialog {
    public static final int defaultValue = 0;
    public View.OnClickListener clickListener;
    public HomeBtnDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dlg_home_btn);
        int count = ConfigRepository.SingletonHolder.instance.counter;
        // Any counter value other than 1, including 0 or a negative value, hides the vip entry
        // with GONE, so it takes no space in the layout.
        if(count != 1){
            findViewById(R.id.vip).setVisibility(View.GONE);
        }else{
            findViewById(R.id.vip).setVisibility(View.VISIBLE);

        }
        findViewById(R.id.star_show).setOnClickListener(new d_2(this,4));
        findViewById(R.id.love).setOnClickListener(new a_2(this,4));
        findViewById(R.id.vip).setOnClickListener(new e_2(this,4));
    }

    @Override
    public void setWindowLayout(Window window, WindowManager.LayoutParams lp) {

        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕尺寸

        lp.gravity = Gravity.BOTTOM|Gravity.CENTER;// 设置显示位置

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Width is 90% of the display width, and with bottom gravity y lifts the dialog above the
        // bottom edge by 12% of the display height; a 1080 by 2340 display gives width 972 and y
        // 280 after truncation.
        lp.width = (int) (d.getWidth() * 0.9);
        lp.y = (int)(d.getHeight()*0.12);
        window.setAttributes(lp);
    }
}
