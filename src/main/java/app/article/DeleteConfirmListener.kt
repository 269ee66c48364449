/*
 * Handles the confirm and cancel callbacks of the delete-article alert opened from the article
 * detail screen. On confirm it shows the activity's loading dialog with a deletion message and
 * sends a DELETE request carrying the article id. ToastCallback handles the response, and the
 * screen then closes with RESULT_OK without waiting for that response.
 */
package app.article

import android.app.Dialog
import app.widget.AlertDialogListener
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.ArticleInfo
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import app.params.ApiPaths
import http.ApiRequests

class DeleteConfirmListener(
    private val activity: ArticleDetailActivity,
    private val articleInfo: ArticleInfo
) : AlertDialogListener {
    override fun onConfirm(dialog: Dialog) {
        val articleId = articleInfo.article_id
        activity.showLoading()
        activity.loadingDialog.messageText.setText("正在删除文章")
        ApiRequests.delete(ApiPaths.DELETE_ARTICLE)
            .add("article_id", articleId)
            .asParser(LeleApiResultParser.create(String::class.java))
            .subscribe(ToastCallback(activity))
        // -1 is Activity.RESULT_OK. It is set before onBackPressed so the caller receives it when
        // this activity finishes, whatever the request later returns.
        activity.setResult(-1)
        activity.onBackPressed()
    }

    /**
     * Cancelling needs no cleanup, because nothing is started before the user confirms.
     */
    override fun onCancel(dialog: Dialog) {
    }
}
