/*
 * Reacts to the two actions of the article detail's more-options bottom sheet. The main action
 * shows the loading indicator and requests share information for the article. That response is
 * parsed as a ShareModel and passed to ShareCallback. The delete action only opens a confirmation
 * alert whose buttons go to DeleteConfirmListener, so nothing is deleted until the user confirms
 * there.
 */
package app.article

import android.app.Dialog
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.ArticleInfo
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.AppleStyleAlertDialog
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog
import rx.AutoDisposeHelper
import app.params.ApiPaths
import http.ApiRequests
import java.util.HashMap

class MoreMenuListener(
    private val activity: ArticleDetailActivity,
    private val articleInfo: ArticleInfo
) : AppleStyleBottomSheetDialog.OnSheetActionListener {
    override fun onMainAction(dialog: Dialog) {
        val articleId = articleInfo.article_id
        activity.showLoading()
        // The request sends two parameters: a fixed inviter_type of 5 and the article's id.
        val params = HashMap<String, Any>()
        params["inviter_type"] = 5
        params["id"] = articleId
        // AutoDisposeHelper.bindLifecycle ties this subscription to the activity, while the delete
        // request in DeleteConfirmListener is subscribed without such a binding.
        ApiRequests.request(ApiPaths.SHARE_INFO, params)
            .asParser(LeleApiResultParser.create(ShareModel::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(activity))
            .subscribe(ShareCallback(activity))
    }

    override fun onDelete(dialog: Dialog) {
        // The listener gets the same activity and article as this sheet, so confirming deletes
        // exactly the article the sheet was opened for.
        val deleteListener = DeleteConfirmListener(activity, articleInfo)
        AppleStyleAlertDialog(
            activity,
            "\u786E\u8BA4\u5220\u9664\u6587\u7AE0\u5417\uFF1F",
            "\u5220\u9664\u540E\u6587\u7AE0\u65E0\u6CD5\u6062\u590D\uFF01",
            "\u53D6\u6D88",
            "\u5220\u9664",
            true,
            true,
            false,
            deleteListener
        ).show()
    }
}
