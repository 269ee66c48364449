package androidx.camera.core.impl;

import com.yanzhenjie.permission.Action;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class o_2 implements Consumer<Object>, Action<List<String>>,
        com.evdalio.ybds.share.ShareDialog.ShareDialogListener {
    public final int a;
    public final Object b_3;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void accept(Object result) {
        switch (this.a) {
            case 10: {
                // A further page is appended to the list.
                com.evdalio.ybds.main.home.task.invite.inv.InvP presenter =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvP) this.b_3;
                presenter.data.addAll((List<?>) result);
                presenter.view.refresh();
                return;
            }
            default:
        }
    }

    @Override
    public void onAction(List<String> permissions) {
        switch (this.a) {
            case 3: {
                // Storage granted: the signature is saved as a PNG and uploaded; the upload's
                // callback submits the signed contract.
                com.evdalio.ybds.features.authentication.contract.SignContractActivity activity =
                        (com.evdalio.ybds.features.authentication.contract.SignContractActivity) this.b_3;
                java.io.File file = new java.io.File(activity.getCacheDir(),
                        "sign_" + System.currentTimeMillis() + ".png");
                try {
                    activity.getBinding().signPadView.save(file.getPath());
                } catch (java.io.IOException e) {
                    activity.hideLoading();
                    app.util.ToastUtils.show(e.getMessage());
                    return;
                }
                app.oss.OssUploader.SingletonHolder.instance.upload(android.net.Uri.fromFile(file),
                        new app.contract.SignContractDialogCallback(activity));
                return;
            }
            default:
        }
    }
}
