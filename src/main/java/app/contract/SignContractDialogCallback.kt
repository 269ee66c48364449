/*
 * Upload callback for the signing screen. An error dismisses the activity's loadingDialog and
 * shows the raw error code. Success logs the returned info, then builds k_2 from the activity, the
 * info and 6, and posts it with runOnUiThread.
 */
package app.contract

import android.util.Log
import androidx.camera.core.impl.k_2
import com.evdalio.ybds.features.authentication.contract.SignContractActivity
import app.oss.OssUploader
import app.util.ToastUtils

class SignContractDialogCallback(
    private val activity: SignContractActivity
) : OssUploader.UploadCallback {
    override fun onError(errorCode: String?) {
        activity.loadingDialog.dismiss()
        ToastUtils.show("errorCode = $errorCode")
    }

    override fun onSuccess2(info: String) {
        Log.e("xxx", "info = $info")
        activity.runOnUiThread(k_2(activity, info, 6))
    }
}
