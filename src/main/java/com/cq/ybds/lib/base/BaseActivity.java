/*
 * Base activity that adds a lazily built loading dialog and a dark-font status bar, reapplied on
 * every configuration change. It also sets a custom exit animation and, once the user has agreed
 * to the protocol, tags the decor view with a page code and session id for XAnn.AnnPro. On Android
 * 8.0, pages flagged by OsUtils.needsOrientationFix have their orientation cleared by reflection
 * in onCreate, and setRequestedOrientation then refuses to set it again, so the two overrides work
 * as a pair.
 */
package com.cq.ybds.lib.base;

import com.evdalio.ybds.R;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cq.lib.ann.XAnn;
import com.cq.lib.data.log.XLog;
import com.cq.ybds.lib.os.OsUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.UUID;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading call and reused after that; it stays null until then, which
     * hideLoading allows for.
     */
    public LoadingDialog loadingDialog;

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The reflective clearing runs before super.onCreate, so the cleared value is in place
        // before the base class's creation work runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OsUtils.needsOrientationFix(this)) {
                //Android 8.0 上通过反射清除页面的方向设置
                boolean ret = false;
                // If the field is missing or cannot be read, the exception is printed, ret stays
                // false and the page keeps its declared orientation; the log line records which
                // happened.
                try {
                    Field field = Activity.class.getDeclaredField("mActivityInfo");
                    field.setAccessible(true);
                    ActivityInfo info = (ActivityInfo) field.get(this);
                    info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    field.setAccessible(false);
                    ret = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                XLog.d("onCreate fix result -> " + ret);
            }
        }
        super.onCreate(savedInstanceState);

        // Tagging happens only when hasAgreedProtocol is true in the ybds preferences. Otherwise
        // the page gets no tags and no lifecycle observer.
        if (getSharedPreferences("ybds", MODE_PRIVATE).getBoolean("hasAgreedProtocol", false)
                && null != getWindow()) {
            View view = getWindow().getDecorView();
            view.setTag(com.evdalio.ybds.R.id.ann_view_page_code_id, XAnn.shortName(null, this.getClass()));
            // A fresh UUID is made on every onCreate, so a recreated activity gets a new session
            // id.
            view.setTag(com.evdalio.ybds.R.id.ann_view_page_session_id, UUID.randomUUID().toString());
            XAnn.AnnPro annPro = XAnn.getAnnPro(view);
            // Removing the observer before adding it keeps a single registration on this
            // lifecycle.
            getLifecycle().removeObserver(annPro);
            getLifecycle().addObserver(annPro);
        }

        //状态栏使用暗色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.cl_f7f7f7)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing when the activity is destroyed.
        hideLoading();
    }

    @Override
    public void finish() {
        super.finish();
        //退出动画
        overridePendingTransition(R.anim.anim_from_bottom_in, R.anim.anim_to_right_out);
    }

    /**
     * Final, so subclasses cannot change view lookup; the generic return type lets callers assign
     * the result without a cast.
     */
    @Override
    public final <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //状态栏使用暗色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.cl_f7f7f7)
                .init();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Mirrors the check in onCreate: on matching pages any later orientation request is
        // dropped, so the cleared value stays.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OsUtils.needsOrientationFix(this)) {
                //Android 8.0 上此类页面忽略方向设置
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
