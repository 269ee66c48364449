/*
 * Avatar upload result for PersonalInfoFragment. Failure shows a toast, resets fragment.phone to
 * an empty string and posts l_2 to the UI thread. Success stores the returned info in
 * fragment.phone and posts VisibilityRunnable with 1.
 */
package app.profile

import android.util.Log
import androidx.camera.core.impl.l_2
import app.oss.OssUploader
import app.util.ToastUtils
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment

class AvatarUploadCallback(
        private val fragment: PersonalInfoFragment
) : OssUploader.UploadCallback {
    override fun onError(errorCode: String?) {
        ToastUtils.show("上传头像失败，请重试")
        fragment.phone = ""
        // activity?.run skips the UI update when the fragment has no activity, but the phone field
        // is still reset.
        fragment.activity?.run {
            runOnUiThread(l_2(fragment, 4))
        }
    }

    override fun onSuccess2(info: String) {
        Log.e("Xxx", "avatar = $info")
        fragment.phone = info
        fragment.activity?.run {
            runOnUiThread(VisibilityRunnable(fragment, 1))
        }
    }
}
