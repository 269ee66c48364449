/*
 * Screen with three text fields, two image slots, add and commit buttons, and a routine that asks
 * for external storage read and write permission. onCreate sets the layout, creates a PushSayP,
 * attaches the title handler and finds the fields and buttons. Each button gets its own click
 * listener. The image views are looked up only as locals, so nothing outside onCreate keeps a
 * reference to them.
 */
package com.evdalio.ybds.main.push.say;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.camera.core.b0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.luck.picture.lib.camera.view.e_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;



import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import say.DeniedAction;
import say.PushSayPresenter;
import say.SayTitleClickListener;

import mvp.Presenter;

@Route(path = "/say/PushSayA")
public class PushSayA extends BaseActivity implements PushSayC$View {

    public static final int FLAG_NONE = 0;
    public EditText firstEdit, secondEdit, thirdEdit;
    public PushSayPresenter presenter;

    // 申请存储读写权限
    public final void requestPermissions() {
        // Builds one runtime request for both storage permissions and attaches the granted and
        // denied callbacks. Only then does it call start, so both callbacks are in place before
        // any result arrives.
        RuntimeOption runtimePermissions = AndPermission.with(this).runtime();
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionRequest task = runtimePermissions.permission(permissions);
        b0_2 grantedAction = b0_2.f;
        PermissionRequest permissionTask = task;
        permissionTask.onGranted(grantedAction);
        permissionTask.onDenied(DeniedAction.INSTANCE);
        permissionTask.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_say);
        // PushSayP passes a null view to its base, so this presenter is not tied to the activity.
        presenter = new PushSayP();

        CustomTitleLayout title = findViewById(R.id.ctl_title);
        title.setCustomClickLister(new SayTitleClickListener(this));

        firstEdit = findViewById(R.id.et_first);
        secondEdit = findViewById(R.id.et_second);
        thirdEdit = findViewById(R.id.et_third);

        ImageView image1 = findViewById(R.id.iv_first);
        ImageView image2 = findViewById(R.id.iv_second);

        View commit = findViewById(R.id.btn_commit);
        commit.setOnClickListener(new com.luck.picture.lib.camera.view.d_2(this, 17));

        findViewById(R.id.btn_add_first).setOnClickListener(new com.luck.picture.lib.camera.a_2(this, 15));
        findViewById(R.id.btn_add_second).setOnClickListener(new e_2(this, 18));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast throws ClassCastException for a presenter that is not a PushSayPresenter.
        this.presenter = (PushSayPresenter) presenter;
    }

    @Override
    public void showLoading() {
        throw null;
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    public androidx.fragment.app.FragmentActivity getActivity() {
        return this;
    }
}
