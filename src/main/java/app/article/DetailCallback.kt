/*
 * Receives the parsed article-detail result, casts it to ArticleDetailResponse, and hands it to a
 * UiUpdateTask on the activity's UI thread.
 */
package app.article

import com.evdalio.ybds.features.major_assets.data.ArticleDetailResponse
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.cq.lib.network.parsers.LeleObserver
import ui.tasks.UiUpdateTask

class DetailCallback(private val activity: ArticleDetailActivity) : LeleObserver<Any?>() {
    override fun onSuccess(o: Any) {
        // A result of any other type throws ClassCastException here.
        val response = o as ArticleDetailResponse
        activity.runOnUiThread(UiUpdateTask(activity, response, 2))
    }
}
