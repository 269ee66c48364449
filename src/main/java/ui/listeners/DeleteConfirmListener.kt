/*
 * On confirm, a delete request carrying the article's id goes out. Success prunes the article from
 * the view model's list and the adapter's data on the UI thread; failure posts a Fail state.
 * Cancelling sends nothing.
 */
package ui.listeners

import android.app.Dialog
import app.params.ApiPaths
import app.widget.AlertDialogListener
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.controller.DeleteState
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment
import http.ApiRequests

/**
 * Deletes one article of the list once the alert is confirmed. On success the row at position
 * leaves the list and the view model reports DeleteState.Success; a refusal reports
 * DeleteState.Fail.
 */
class DeleteConfirmListener(
    private val fragment: ArticlesListFragment,
    private val position: Int,
    private val topic: Article
) : AlertDialogListener {
    override fun onConfirm(dialog: Dialog) {
        val viewModel = fragment.viewModel
        ApiRequests.delete(ApiPaths.DELETE_ARTICLE)
            .add("article_id", topic.id)
            .asParser(LeleApiResultParser.create(String::class.java))
            .subscribe(object : LeleObserver<String>() {
                override fun onSuccess(result: String) {
                    fragment.activity?.runOnUiThread {
                        viewModel.articleList.remove(topic)
                        // The adapter row is removed by the index captured when the listener was
                        // built, so position must still point at this article when the reply
                        // arrives. The view model's list above is pruned by the article itself
                        // instead.
                        fragment.adapter.data.removeAt(position)
                        // Setting value directly needs the main thread, which runOnUiThread gives
                        // here; onError, outside it, uses postValue instead.
                        viewModel.articleDeleteState.value = DeleteState.Success(position)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewModel.articleDeleteState.postValue(DeleteState.Fail(errorMsg))
                }
            })
    }

    override fun onCancel(dialog: Dialog) {
    }
}
