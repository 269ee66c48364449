/*
 * Certificate upload result for CareerInfoFragment. Failure shows a toast and posts p_2, built
 * from the fragment and the Uri that failed, to the UI thread. Success logs the info and appends
 * it to the view model's authInfo.
 */
package app.profile

import android.util.Log
import androidx.camera.core.impl.p_2
import app.oss.OssUploader
import app.util.ToastUtils
import android.net.Uri
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment

class CertUploadCallback(
    private val fragment: CareerInfoFragment, private val uri: Uri
) : OssUploader.UploadCallback {
    override fun onError(errorCode: String?) {
        ToastUtils.show("上传证书失败，请重试")
        fragment.activity?.run {
            runOnUiThread(p_2(fragment, uri, 2))
        }
    }

    override fun onSuccess2(info: String) {
        Log.e("Xxx", "certs = $info")
        // Unlike the error path, this step does not switch to the UI thread.
        fragment.viewModel.authInfo.addCerts(info)
    }
}
