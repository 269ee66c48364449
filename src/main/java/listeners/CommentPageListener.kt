package listeners

import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.data.CommentsResponse
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentReplyFragment

/**
 * Appends a further page of replies to the reply sheet on the UI thread; the next page is asked
 * for only after a page that had rows.
 */
class CommentPageListener(private val fragment: CommentReplyFragment) : LeleObserver<CommentsResponse>() {
    override fun onSuccess(response: CommentsResponse) {
        fragment.activity?.runOnUiThread {
            fragment.isLoading = false
            fragment.mAdapter.addData(response.data)
            if (response.data.isNotEmpty()) {
                fragment.page++
            }
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        fragment.isLoading = false
    }
}
