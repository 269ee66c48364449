/*
 * Observes the delete request sent by DeleteConfirmListener and, on both success and error, posts
 * a task to the activity's UI thread.
 */
package app.article

import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.cq.lib.network.parsers.LeleObserver

class ToastCallback(private val activity: ArticleDetailActivity) : LeleObserver<Any?>() {
    override fun onSuccess(o: Any) {
        activity.runOnUiThread(androidx.core.widget.b(activity, 3))
    }

    override fun onError(code: Int, message: String?) {
        // The base class's error handling runs before the UI-thread task is queued.
        super.onError(code, message)
        activity.runOnUiThread(androidx.camera.core.a0_2.d)
    }
}
