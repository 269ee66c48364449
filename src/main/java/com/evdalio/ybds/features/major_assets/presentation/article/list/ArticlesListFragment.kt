/*
 * Shows a paged, two-column grid of the user's articles for the list type given in the fragment
 * arguments. onViewCreated wires refresh and load-more to AssetsListViewModel.loadArticles. It
 * observes the article list and the delete state with listener objects that receive this fragment.
 * Each row shows the review status and picture and routes taps to listeners that get the adapter
 * and this fragment. confirmDelete is shared by the sheet listeners so that every delete path
 * shows the same confirmation.
 */
package com.evdalio.ybds.features.major_assets.presentation.article.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.ybds.lib.base.LoadingDialog
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentRefreshableListBinding
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.features.major_assets.presentation.AssetsListViewModel
import com.evdalio.ybds.view.AppleStyleAlertDialog
import app.profile.ClickListener
import app.profile.DataObserver
import ui.listeners.ActionClickListener
import ui.listeners.ArticleItemClickListener
import ui.listeners.DeleteConfirmListener
import ui.listeners.FragmentObserver

class ArticlesListFragment : Fragment() {
    companion object {
        private const val defaultCode = 0

        /**
         * Builds a confirmation alert over the fragment's activity. The actual delete is left to
         * DeleteConfirmListener, which receives the row position and the article.
         */
        fun confirmDelete(fragment: ArticlesListFragment, position: Int, article: Article) {
            val context = fragment.requireActivity()
            AppleStyleAlertDialog(
                context,
                "提示",
                "是否删除本条文章？\n删除后文章无法恢复！",
                commitButtonText = "确认删除",
                listener = DeleteConfirmListener(
                    fragment = fragment,
                    position = position,
                    topic = article
                )
            ).show()
        }
    }


    val binding by lazy {
        FragmentRefreshableListBinding.inflate(layoutInflater)
    }

    private val layoutManager by lazy {
        // Two spans laid out vertically; a staggered grid lets rows of different heights pack
        // without gaps.
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
    /**
     * Set from the "type" argument in onViewCreated; it stays empty if no argument was given.
     */
    var type: String = ""

    val viewModel: AssetsListViewModel by viewModels()

    val mAdapter by lazy {
        object :
            BaseQuickAdapter<Article, BaseViewHolder>(R.layout.main_asset_article_item, null) {
            @SuppressLint("SetTextI18n", "CheckResult")
            override fun convert(holder: BaseViewHolder, item: Article) {
                holder.setText(R.id.tv_asset_content, item.title)
                val tvStatus = holder.getView<TextView>(R.id.status)
                // 0 and 2 show the status label and 1 hides it. Any other value leaves the label
                // as the recycled row had it.
                when (item.check_status) {
                    0 -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "待审核"
                    }

                    1 -> {
                        tvStatus.visibility = View.GONE
                    }

                    2 -> {
                        tvStatus.visibility = View.VISIBLE
                        // A null remark on a status-2 item falls back to a fixed message.
                        tvStatus.text = item.check_remark ?: "未告知错误"
                    }

                }
                val imgAsset = holder.getView<AppCompatImageView>(R.id.img_asset)
                // Glide is bound to the adapter's context. The placeholder shows while the picture
                // loads, or in its place if the picture does not load.
                Glide.with(context)
                    .load(item.picture)
                    .centerCrop()
                    .placeholder(R.drawable.default_img)
                    .into(imgAsset)

                val ivMore = holder.getView<AppCompatImageView>(R.id.iv_more)
                // Only type "1" uses ClickListener with flag 1; every other type uses
                // ActionClickListener with flag 0.
                if (type == "1") {
                    ivMore.setOnClickListener(
                        ClickListener(this, this@ArticlesListFragment, item, 1)
                    )
                } else {
                    ivMore.setOnClickListener(
                        ActionClickListener(this, item, this@ArticlesListFragment, 0)
                    )
                }
                holder.itemView.setOnClickListener(
                    ArticleItemClickListener(item, this, holder, this@ArticlesListFragment)
                )
            }
        }
    }

    val adapter get() = mAdapter

    /**
     * Lazy, so the dialog exists only once something uses it, such as the share action; it needs
     * an attached context at that point.
     */
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Dismisses a still-showing loading dialog so it does not stay on screen after the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString("type", "") ?: ""
        // With an empty type, no listeners, adapter or observers are set up and nothing is loaded.
        if (!TextUtils.isEmpty(type)) {
            binding.refreshLayout.setOnRefreshListener {
                viewModel.loadArticles(1, type)
            }
            binding.refreshLayout.setOnLoadMoreListener {
                // Load-more requests the page after the view model's current articlePage, and
                // refresh always restarts at page 1.
                viewModel.loadArticles(viewModel.articlePage + 1, type)
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = mAdapter
            // The first load starts before the observers are attached. LiveData delivers its
            // latest value when observation begins, so an early result still reaches the list.
            viewModel.loadArticles(1, type)
            // These observers use the view lifecycle as owner. They are removed when the view is
            // destroyed.
            viewModel.articleListLiveData.observe(
                viewLifecycleOwner,
                FragmentObserver(this, 0)
            )
            viewModel.articleDeleteState.observe(
                viewLifecycleOwner,
                DataObserver(this, 3)
            )
        }
    }


}
