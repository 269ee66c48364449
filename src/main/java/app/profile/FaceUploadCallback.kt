/*
 * Result of uploading the front of the ID photo for PersonalInfoFragment. Failure shows a toast,
 * clears fragment.name and posts VisibilityRunnable with 0. Success stores the info in
 * fragment.name and posts r_2(fragment, 7).
 */
package app.profile

import android.util.Log
import androidx.camera.core.impl.r_2
import app.oss.OssUploader
import app.util.ToastUtils
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment

class FaceUploadCallback(
    private val fragment: PersonalInfoFragment
) : OssUploader.UploadCallback {
    override fun onError(errorCode: String?) {
        ToastUtils.show("上传证件照正面失败，请重试")
        fragment.name = ""
        // When the fragment has no activity, no UI update is posted, although name has already
        // been cleared.
        fragment.activity?.run {
            runOnUiThread(VisibilityRunnable(fragment, 0))
        }
    }

    override fun onSuccess2(info: String) {
        Log.e("Xxx", "face = $info")
        fragment.name = info
        fragment.activity?.run {
            runOnUiThread(r_2(fragment, 7))
        }
    }
}
