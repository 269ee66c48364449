package listeners

import android.view.View
import com.evdalio.ybds.features.major_assets.data.Comment
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog
import com.evdalio.ybds.features.major_assets.presentation.comments.ReplyRunnable
import kotlin.jvm.internal.Ref

/**
 * Opens the replies of a tapped comment. lastClickTime holds the time of the last accepted tap, so
 * taps within 1.5 s of it are ignored.
 */
class CommentItemClickListener(
    private val lastClickTime: Ref.LongRef,
    private val comment: Comment,
    private val dialog: CommentsBottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element < 1500L) return
        lastClickTime.element = now
        view.post(ReplyRunnable(dialog, comment))
    }
}
