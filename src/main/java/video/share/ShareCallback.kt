/*
 * Handles the reply to a share-info request made for a VideoListFragment. Both outcomes first
 * dismiss the fragment's loading dialog. Success then opens a ShareDialog with the returned
 * ShareModel, and failure shows a toast.
 */
package video.share

import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.ShareDialog
import subscribers.ResultSubscriber
import app.util.ToastUtils

class ShareCallback(private val fragment: VideoListFragment) : ResultSubscriber<ShareModel>() {

    override fun onSuccess(shareModel: ShareModel) {
        fragment.loadingDialog.dismiss()
        val shareDialog = ShareDialog(fragment.requireActivity(), shareModel)
        shareDialog.show()
    }

    override fun onError(t: Throwable) {
        fragment.loadingDialog.dismiss()
        ToastUtils.show("获取分享信息失败")
    }

}
