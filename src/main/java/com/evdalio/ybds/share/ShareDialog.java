/*
 * Shows a full-width share sheet pinned to the bottom of the screen, with save, moments, friend
 * and cancel buttons. onCreate first creates and registers an IWXAPI client using the WX_APP_ID
 * config value. That client sits in a static field that every instance shares and each creation
 * replaces. onCreate then inflates the layout, configures the window and attaches a click handler
 * to each button, each built with this dialog and its own integer. Callers set listener to decide
 * what each share item does.
 */
package com.evdalio.ybds.share;

import cache.resource.LogTextBuilder;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import util.CommonUtils;

import com.luck.picture.lib.adapter.b;
import com.luck.picture.lib.camera.a_2;
import com.luck.picture.lib.camera.view.e_2;
import com.luck.picture.lib.f_2;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evdalio.ybds.R;

import dialog.BaseDialog;

public class ShareDialog extends BaseDialog {

    public final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static IWXAPI wxApi;
    public ShareDialogListener listener;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.WHITE);
    }

    /**
     * Returns type followed by the current epoch milliseconds, so two calls with the same type
     * within one millisecond give the same id.
     */
    public final String buildUniqueId(String type) {
        return LogTextBuilder.newBuilder(type).append(System.currentTimeMillis()).toString();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, so the static client always belongs to the context of the most
        // recently created dialog.
        wxApi = WXAPIFactory.createWXAPI(getContext(), CommonUtils.getConfigValue("WX_APP_ID"), true);

        wxApi.registerApp(CommonUtils.getConfigValue("WX_APP_ID"));

        setContentView(R.layout.share_invite_dialog);
        setCancelable(true);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to these attributes only reach the window when setAttributes is called below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(params);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

        // These views must exist in share_invite_dialog, which setContentView above inflated; a
        // missing id would throw here.
        findViewById(R.id.share_save_button).setOnClickListener(new a_2(this, 18));
        findViewById(R.id.share_moments_button).setOnClickListener(new e_2(this, 22));
        findViewById(R.id.share_friend_button).setOnClickListener(new f_2(this, 15));
        findViewById(R.id.share_cancel_button).setOnClickListener(new b(this, 17));
    }

    @Override
    public int getThemeResId() {
        return R.style.ShareInviteDialogStyle;
    }

    /**
     * What the dialog's share items do; the listener decides what is shared.
     */
    public interface ShareDialogListener {
        default void shareToFriend() {
        }

        default void shareToMoments() {
        }

        default void saveImage() {
        }
    }
}
