/*
 * Shows one article fetched by the id passed in the launching intent. onCreate inflates the
 * layout, sizes the status-bar spacer, then requests the article detail with the current user's id
 * and the article id. The parsed ArticleDetailResponse goes to DetailCallback, and the
 * subscription is disposed with this activity's lifecycle. showArticle fills the views from an
 * ArticleInfo and builds the comment dialogs. Click handlers that open those dialogs are attached
 * only there, so nothing opens before an article is shown.
 */
package com.evdalio.ybds.features.major_assets.presentation.article.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityArticleDetailBinding
import com.evdalio.ybds.features.major_assets.data.ArticleDetailResponse
import com.evdalio.ybds.features.major_assets.data.ArticleInfo
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog
import com.evdalio.ybds.features.major_assets.presentation.comments.SendCommentDialogFragment
import app.article.ArticleDetailResultListener
import app.article.DetailCallback
import app.article.TitleBarListener
import app.user.UserManager
import rx.AutoDisposeHelper
import http.ApiRequests
import app.params.ApiPaths

@Route(path = "/assets/article_detail")
class ArticleDetailActivity : BaseActivity() {
    companion object {
        /**
         * Fallback when the intent has no "article_id" extra, so the request then sends article_id
         * 0.
         */
        private const val defaultCode = 0
    }

    var article: ArticleInfo? = null

    /**
     * Created in showArticle for the shown article; null until then, which is why the click
     * handlers use safe calls.
     */
    var sendCommentDialog: SendCommentDialogFragment? = null

    var commentsDialog: CommentsBottomSheetDialog? = null


    /**
     * Lazy, so inflation happens on first access in onCreate, after the activity can supply its
     * layoutInflater.
     */
    val binding by lazy {
        ActivityArticleDetailBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Read once on first access in onCreate; later changes to the intent are not seen.
     */
    private val articleId: Int by lazy {
        intent.getIntExtra("article_id", defaultCode)
    }


    /**
     * Rebuilds both comment dialogs for this article, binds text and praise state, and shows or
     * hides the picture. It then registers the "sendComment" result listener and attaches the
     * click handlers.
     */
    fun showArticle(article: ArticleInfo) {
        // Both dialogs get the same leading argument 5 and this article's id, so they target the
        // same article; the list dialog also gets the current comment count.
        sendCommentDialog =
            SendCommentDialogFragment.newInstance(5, article.article_id)
        commentsDialog = CommentsBottomSheetDialog.newInstance(
            5,
            article.article_id,
            article.comment_number
        )
        binding.titleLayout?.setCustomClickLister(TitleBarListener(this, article))
        binding.tvTitle?.text = article.title
        binding.tvContent?.text = article.content
        binding.tvCommentNumber?.text = article.comment_number.toString()

        binding.tvPraiseNumber?.text = article.praise_number.toString()
        // Only praise_state 1 marks the praise count as selected; any other value leaves it
        // unselected.
        binding.tvPraiseNumber?.isSelected = article.praise_state == 1
        // isEmpty is true for both null and "", and either case hides the image view instead of
        // loading it.
        if (TextUtils.isEmpty(article.picture)) {
            binding.ivPicture?.visibility = View.GONE
        } else {
            binding.ivPicture?.visibility = View.VISIBLE
            Glide.with(this)
                .load(article.picture)
                .into(binding.ivPicture!!)
        }
        // Passing this as lifecycle owner means results arrive only while the activity is at least
        // started, and the listener is dropped when it is destroyed. Registering again under the
        // same key replaces the earlier listener.
        supportFragmentManager.setFragmentResultListener(
            "sendComment", this,
            ArticleDetailResultListener(this)
        )

        binding.tvSendComment?.setOnClickListener {
            sendCommentDialog?.show(supportFragmentManager, "SendCommentDialogFragment")
        }
        binding.tvCommentNumber?.setOnClickListener {
            commentsDialog?.show(supportFragmentManager, "CommentsBottomSheetDialog")
        }
        binding.tvPraiseNumber?.setOnClickListener {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The spacer's height is set to the status-bar height so the content starts below it.
        // Reassigning layoutParams makes the view pick up the new height.
        val layoutParams = binding.statusBarPlaceholder!!.layoutParams
        layoutParams.height = ApiRequests.getStatusBarHeight(this)
        binding.statusBarPlaceholder!!.layoutParams = layoutParams
        val user_id: String = UserManager.SingletonHolder.instance.masterData.user_id
        val intValue = articleId
        val createParams = hashMapOf<String, Any>(
            Pair("master_id", user_id),
            Pair("article_id", intValue)
        )
        // The request, the parser, the lifecycle binding and the subscriber are chained in that
        // order, so the callback receives typed ArticleDetailResponse values. It stops receiving
        // them once the activity is destroyed.
        ApiRequests.request(
            ApiPaths.ARTICLE_DETAIL,
            createParams
        )
            .asParser(LeleApiResultParser.create(ArticleDetailResponse::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(this))
            .subscribe(DetailCallback(this))

    }
}
