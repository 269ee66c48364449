/*
 * Shows an app-update prompt built from a CheckUpdateResponse and installs the downloaded package.
 * The constructor stores the application context in AppContextHolder, sizes the window, fills in
 * the title and description, and uses is_force to decide whether the user may cancel. The update
 * button gets a DownloadClickListener holding this dialog, the button and the target path.
 * installApk hands that file to the system installer.
 */
package com.evdalio.ybds.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.log.Log2;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.luck.picture.lib.camera.view.e_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.api.CheckUpdateResponse;

import downloader.Downloader;

import dialog.BaseDialog;

import listener.DownloadClickListener;

import app.util.CommentResultListener;

import java.io.File;

import holder.AppContextHolder;

public class UpdateDialog extends BaseDialog {

    public final CheckUpdateResponse updateInfo;


    public   NumberProgressBar progressBar  ;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public UpdateDialog(@NonNull Context context, CheckUpdateResponse updateInfo) {
        super(context);

        this.updateInfo = updateInfo;


        Object downloaderInstance = Downloader.instance;
        AppContextHolder.context = getContext().getApplicationContext();

        final Window window = getWindow();
        /*此处可以设置dialog显示的位置*/
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams wl = window.getAttributes();
        // Fixed width of 925 pixels, whatever the screen size.
        wl.width = 925;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);


        setContentView(R.layout.dlg_update);

        ((TextView)findViewById(R.id.txt_title)).setText(updateInfo.getTitle());

        ((TextView)findViewById(R.id.txt_desc)).setText(updateInfo.getDescription());

        ImageView cancelBtn = findViewById(R.id.cancel_btn);

        // Only the value 1 forces the update, hiding the cancel icon and blocking back presses;
        // any other value shows the icon and lets back cancel. Outside touches cancel in neither
        // branch, because the override below always passes false.
        if (updateInfo.is_force()==1){
            cancelBtn.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(new e_2(this,5));
        }


        // The builder starts with the cache directory path, and the separator and update.apk are
        // given to appendStrings, so each download targets the same file name in the app cache.
        String apkPath = CommentResultListener.appendStrings(new StringBuilder().append(getContext().getCacheDir()), File.separator,"update" + ".apk");
        Log2.dump("apkPath = "+apkPath);
        Button button = findViewById(R.id.update_btn);
        progressBar = findViewById(R.id.pb_update);


        button.setOnClickListener(new DownloadClickListener(this,button,apkPath,0));

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // 始终禁止点击外部取消
        cancel = false;
        super.setCanceledOnTouchOutside(cancel);
    }

    public final void installApk(Context mActivity,String savePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);//"android.intent.action.VIEW"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //安卓7.0以上要加上这行。

            // The authority is the package name plus .fileProvider and must match a FileProvider
            // declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
            String authority = mActivity.getApplicationContext().getPackageName() + ".fileProvider";
            File file = new File(savePath);

            Uri apkUri = FileProvider.getUriForFile(mActivity, authority, file);
            // addFlags keeps NEW_TASK and adds the URI grant flags.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a file URI may be passed to another app; from 7.0 on that raises
            // FileUriExposedException, which is why the other branch uses a content URI with a
            // read grant.
            intent.setDataAndType(Uri.fromFile(new File(savePath)), "application/vnd.android.package-archive");
        }
        mActivity.startActivity(intent);

    }

}
