package listeners

import com.cq.lib.network.parsers.LeleObserver
import com.evdalio.ybds.features.major_assets.data.CommentsResponse
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsViewModel

/**
 * Appends a further page of comments to the view model's list; the next page is asked for only
 * after a page that had rows.
 */
class CommentPageCallback(private val model: CommentsViewModel) : LeleObserver<CommentsResponse>() {
    override fun onSuccess(response: CommentsResponse) {
        model.isLoading = false
        model.comments.addAll(response.data)
        if (response.data.isNotEmpty()) {
            model.page += 1
        }
        model.commentsLiveData.postValue(model.comments)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        model.isLoading = false
    }
}
