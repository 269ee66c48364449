/*
 * Consumes the share-info request started by MoreMenuListener.onMainAction. A result is cast to
 * ShareModel and posted to a ShareRunnable on the UI thread. A failure hides the loading indicator
 * and shows a toast.
 */
package app.article

import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.evdalio.ybds.share.ShareModel
import observer.ResultObserver
import app.util.ToastUtils

class ShareCallback(private val activity: ArticleDetailActivity) : ResultObserver() {
    override fun onNext(shareModel: Any) {
        // Any value that is not a ShareModel throws ClassCastException on this cast.
        activity.runOnUiThread(ShareRunnable(activity, shareModel as ShareModel, 4))
    }

    /**
     * Hides the loading indicator that MoreMenuListener.onCancel shows before the request.
     */
    override fun onError(e: Throwable) {
        activity.hideLoading()
        ToastUtils.show("获取分享信息失败")
    }
}
