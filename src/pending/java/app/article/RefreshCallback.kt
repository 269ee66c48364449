/*
 * Observes a request for ArticleDetailActivity and, on success, posts a task to its UI thread.
 * Errors fall through to the LeleObserver base handling.
 */
package app.article

import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.cq.lib.network.parsers.LeleObserver

class RefreshCallback(private val activity: ArticleDetailActivity) : LeleObserver<Any?>() {
    override fun onSuccess(o: Any?) {
        activity.runOnUiThread(androidx.core.widget.a_2(activity, 3))
    }
}
