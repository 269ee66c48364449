package app.article

import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.ShareDialog

/**
 * Runs on the UI thread once the article's share info has arrived: hides the loading indicator
 * and opens the share sheet for it. kind is the caller's tag and changes nothing.
 */
class ShareRunnable(
    private val activity: ArticleDetailActivity,
    private val shareModel: ShareModel,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.hideLoading()
        ShareDialog(activity, shareModel).show()
    }
}
