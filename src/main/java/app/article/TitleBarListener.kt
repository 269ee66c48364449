/*
 * Handles the article detail title bar. Back leaves the screen with RESULT_CANCELED. The right
 * button opens a bottom sheet whose actions go to a MoreMenuListener for the same article.
 */
package app.article

import com.evdalio.ybds.features.major_assets.data.ArticleInfo
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog
import com.evdalio.ybds.view.CustomTitleLayout

class TitleBarListener(
    private val activity: ArticleDetailActivity,
    private val articleInfo: ArticleInfo
) : CustomTitleLayout.TitleClickListener() {
    override fun onBackClick() {
        // 0 is Activity.RESULT_CANCELED. It is set before onBackPressed so the result is in place
        // when the activity finishes.
        activity.setResult(0)
        activity.onBackPressed()
    }

    /**
     * The sheet's share item keeps its default label. Its actions go to MoreMenuListener.
     */
    override fun onRightClick() {
        AppleStyleBottomSheetDialog(
            activity,
            listener = MoreMenuListener(activity, articleInfo)
        ).show()
    }
}
