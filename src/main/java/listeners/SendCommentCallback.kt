package listeners

import android.os.Bundle
import app.util.ToastUtils
import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.presentation.comments.SendCommentDialogFragment

/**
 * Result of sending a comment. On success the input sheet closes and "sendComment" is posted to
 * the fragment manager it was shown on, where the comment lists wait for it.
 */
class SendCommentCallback(private val fragment: SendCommentDialogFragment) : LeleObserver<String>() {
    override fun onSuccess(result: String) {
        fragment.activity?.runOnUiThread {
            fragment.parentFragmentManager.setFragmentResult("sendComment", Bundle())
            fragment.dismiss()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        ToastUtils.show(errorMsg ?: "评论失败")
    }
}
