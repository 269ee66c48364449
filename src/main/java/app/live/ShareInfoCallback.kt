/*
 * Receives the share info result: on success it passes the fragment and the model to a UI-thread
 * runnable, and on failure it shows a toast.
 */
package app.live

import androidx.camera.core.impl.k_2
import callback.ResultCallback
import app.util.ToastUtils
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment
import com.evdalio.ybds.share.ShareModel

class ShareInfoCallback(private val fragment: MasterLiveRoomFragment) : ResultCallback<ShareModel>() {
    override fun onSuccess(info: ShareModel) {
        // Nothing runs when the fragment has no activity.
        fragment.activity?.runOnUiThread(k_2(fragment, info, 9))
    }

    override fun onError(error: Throwable) {
        ToastUtils.show("获取分享信息失败")
    }
}
