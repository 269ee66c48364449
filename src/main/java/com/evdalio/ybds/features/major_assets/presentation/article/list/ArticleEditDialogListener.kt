/*
 * Reacts to the bottom-sheet actions for one article in the list. Both actions read the article
 * captured at construction, and the dialog argument is not used.
 */
package com.evdalio.ybds.features.major_assets.presentation.article.list

import android.app.Dialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.view.AppleStyleBottomSheetDialog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * onDelete opens the delete confirmation, and onMainAction navigates to the add-article screen.
 */
class ArticleEditDialogListener(
    private val article: Article,
    private val fragment: ArticlesListFragment,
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
        // Hands the article to the "/assets/add_article" route as a Parcelable under
        // "editArticle", using the fragment's context to navigate.
        ARouter.getInstance()
            .build("/assets/add_article")
            .withParcelable(
                "editArticle", article
            ).navigation(fragment.requireContext())
    }
}
