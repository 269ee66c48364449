/*
 * Reacts to the bottom-sheet actions for one article in the list. Delete goes through the
 * fragment's shared confirmation dialog. The main action posts a share-info request for the
 * article and shows the fragment's loading dialog while it runs. The parsed ShareModel goes to
 * ShareCallback.
 */
package com.evdalio.ybds.features.major_assets.presentation.article.list

import android.app.Dialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.share.ShareModel
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog
import rx.AutoDisposeHelper
import http.ApiRequests
import app.params.ApiPaths
import ui.listeners.ShareCallback
import java.util.HashMap

/**
 * onDelete opens the delete confirmation, and onMainAction requests share info.
 */
class ArticleShareDialogListener(
    private val fragment: ArticlesListFragment,
    private val article: Article,
    private val adapter: BaseQuickAdapter<Article, BaseViewHolder>
) : AppleStyleBottomSheetDialog.OnSheetActionListener {
    override fun onDelete(dialog: Dialog) {
        ArticlesListFragment.confirmDelete(
            fragment = fragment,
            position = adapter.getItemPosition(article),
            article
        )
    }

    override fun onMainAction(dialog: Dialog) {
        // Sent as inviter_type; the same constant 5 is used for articles on the detail screen's
        // comment dialogs.
        val inviterType = 5
        val articleId = article.id

        // Shown before the request starts and not hidden here; ArticlesListFragment also dismisses
        // it on detach if it is still showing.
        fragment.loadingDialog.show()

        ApiRequests.post(
            ApiPaths.SHARE_INFO,
            HashMap<String, Any>().also {
                it["inviter_type"] = inviterType
                it["id"] = articleId
            }
        )
            .asParser(LeleApiResultParser.create(ShareModel::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(fragment.requireActivity()))
            .subscribe(ShareCallback(fragment))

    }
}
