/*
 * Shows a paged, two-column grid of videos for the "type" argument, loaded through
 * `AssetsListViewModel`. The initial load, pull-to-refresh and load-more all call `loadVideos`. A
 * LiveData observer ends both spinners and fills the adapter. A second observer removes a row
 * after a successful delete. The companion dialog is the delete entry point that the sheet
 * callbacks use.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.presentation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cq.ybds.lib.base.LoadingDialog
import com.evdalio.ybds.databinding.FragmentRefreshableListBinding
import com.evdalio.ybds.features.major_assets.controller.DeleteState
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.features.major_assets.presentation.AssetsListViewModel
import com.evdalio.ybds.view.AppleStyleAlertDialog
import app.util.ToastUtils
import video.share.VideoDeleteListener

class VideoListFragment : Fragment() {
    val binding by lazy {
        FragmentRefreshableListBinding.inflate(layoutInflater)
    }
    private val layoutManager by lazy {
        GridLayoutManager(context, 2)
    }
    /**
     * Scoped to this fragment, so each `VideoListFragment` instance has its own list state.
     */
    val viewModel by viewModels<AssetsListViewModel>()
    val adapter by lazy {
        VideoListAdapter(this)
    }
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    /**
     * Read in `onViewCreated`. When it is empty, no listeners, adapter or loading are set up.
     */
    var videoType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Closes a loading dialog that is still showing so it does not stay on screen after the
        // fragment leaves.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both null arguments and a missing key end up as an empty string.
        videoType = arguments?.getString("type", "")?:""
        if (!TextUtils.isEmpty(videoType)) {
            binding.refreshLayout.setOnLoadMoreListener {
                // Load-more asks for the page after viewModel.videoPage. Refresh always
                // restarts at page 1.
                viewModel.loadVideos(viewModel.videoPage + 1, videoType)
            }
            // Refresh always restarts at page 1.
            binding.refreshLayout.setOnRefreshListener {
                viewModel.loadVideos(1, videoType)
            }
            // The layout manager and adapter are attached before the first `loadVideos`, so the
            // first emission has a list to fill.
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            viewModel.loadVideos(1, videoType)
            // Both refresh and load-more are marked finished on every emission, whichever one
            // started the request.
            viewModel.videoListLiveData.observe(viewLifecycleOwner) { videos ->
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore(true)
                // An empty emission leaves the current rows in place. Otherwise `setList` replaces
                // the adapter's whole contents with the emitted list.
                if (videos.isNotEmpty()) {
                    adapter.setList(videos)
                }
            }
            // The loading dialog is dismissed for every delete state. Only `Success` removes a
            // row, at the position that the state carries.
            viewModel.videoDeleteState.observe(viewLifecycleOwner) { position ->
                loadingDialog.dismiss()
                if (position is DeleteState.Success) adapter.removeAt(position.position)
            }
        } else {
            // The only outcome when "type" is missing. The grid stays empty and does not respond
            // to pull gestures.
            ToastUtils.show("请重试")
        }
    }

    companion object {

        /**
         * 显示删除弹窗
         */
        fun showDeleteDialog(fragment: VideoListFragment, position: Int, video: Video) {
            // Uses `requireActivity`, so the fragment must be attached. The caller's position and
            // video go to `VideoDeleteListener`, which handles the confirm action.
            AppleStyleAlertDialog(
                fragment.requireActivity(),
                "提示",
                "是否删除本条视频？\n删除后视频无法恢复！",
                commitButtonText = "确认删除",
                listener = VideoDeleteListener(fragment, position, video)
            ).show()
        }
    }

}
