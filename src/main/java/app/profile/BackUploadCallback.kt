/*
 * Result of uploading the back of the ID photo. Failure shows a toast, clears fragment.idNumber
 * and posts a_2(fragment, 2). Success stores the info in idNumber and posts b(fragment, 1), both
 * on the UI thread.
 */
package app.profile

import android.util.Log
import androidx.core.widget.a_2
import androidx.core.widget.b
import app.oss.OssUploader
import app.util.ToastUtils
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment

class BackUploadCallback(
    private val fragment: PersonalInfoFragment,
    ) : OssUploader.UploadCallback {
    override fun onError(error: String?) {
        ToastUtils.show("上传证件照反面失败，请重试")
        fragment.idNumber = ""
        fragment.activity?.run {
            runOnUiThread(a_2(fragment, 2))
        }
    }

    override fun onSuccess2(info: String) {
        Log.e("Xxx", "back = $info")
        // idNumber is assigned before the runnable is posted, so it already holds the new value
        // when that runnable runs.
        fragment.idNumber = info
        fragment.activity?.run {
            runOnUiThread(b(fragment, 1))
        }
    }
}
