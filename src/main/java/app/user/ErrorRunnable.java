/*
 * Runnable that reports a failure once posted to the UI thread. The type chosen at construction
 * decides whether it toasts a login failure or closes an upload loading dialog and toasts a
 * publish error, both showing the error code and info.
 */
package app.user;

import com.cq.ybds.lib.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;

import app.util.ToastUtils;

public final class ErrorRunnable implements Runnable {
    public final int type;
    public final int errCode;
    public final String errInfo;

    /**
     * Held as Object so each branch can cast it; with a type other than 0 it must be an
     * AddVideoActivity or the cast in run throws ClassCastException.
     */
    public final Object activity;


    public ErrorRunnable(BaseActivity activity, int errCode, String errInfo, int type) {
        this.type = type;
        this.activity = activity;
        this.errCode = errCode;
        this.errInfo = errInfo;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                BaseActivity loginActivity = (BaseActivity) activity;
                ToastUtil.toastLongMessage(loginActivity.getString(R.string.login_failed_notice) + ", errCode = " + errCode + ", errInfo = " + errInfo);
                break;
            }
            default: {
                AddVideoActivity addVideoActivity = (AddVideoActivity) activity;
                if (addVideoActivity.loadingDialog.isShowing()) {
                    addVideoActivity.loadingDialog.dismiss();
                }
                // A null errInfo is replaced by a fixed fallback text so the toast never prints
                // null.
                ToastUtils.show("\u53d1\u5e03\u5931\u8d25: code = " + errCode + " , msg = " + (errInfo == null ? "\u672a\u77e5\u9519\u8bef" : errInfo));
                break;
            }
        }
    }


}
