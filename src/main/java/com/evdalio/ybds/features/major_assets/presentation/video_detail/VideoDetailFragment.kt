/*
 * Plays and describes one video. It reads a Video from its arguments, requests the full record by
 * id, and then fills the views, click handlers and a looping player from the response. The binding
 * exists only between onCreateView and onDestroyView. onStart and onStop resume and pause the
 * player, and onDestroyView releases it before dropping the binding. The request goes through
 * AutoDisposeHelper.bindLifecycle with this fragment, and its error callback is empty, so a failed
 * request leaves the views unfilled.
 */
package com.evdalio.ybds.features.major_assets.presentation.video_detail

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.params.ApiPaths
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cq.lib.network.parsers.LeleApiResultParser
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentVideoDetailBinding
import com.evdalio.ybds.features.major_assets.data.Video
import com.evdalio.ybds.features.major_assets.presentation.comments.CommentsBottomSheetDialog
import app.user.UserManager
import rx.AutoDisposeHelper
import http.ApiRequests
import player.VideoPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class VideoDetailFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, which every binding!! access relies on.
     */
    var binding: FragmentVideoDetailBinding? = null
    var video: Video? = null
    var commentsDialog: CommentsBottomSheetDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentVideoDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is reachable only through the binding, so it must be released before the
        // binding is cleared.
        binding!!.videoView.release()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        binding!!.videoView.resume()
    }

    override fun onStop() {
        super.onStop()
        binding!!.videoView.pause()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // 从arguments中取出视频数据
            val videoData = arguments.getParcelable<Video?>("video")
            if (videoData != null) {
                video = videoData
                val videoId = videoData.id
                // The request parameters hold only the video id, for example {"id": 42}.
                val param: MutableMap<String?, Int?> = HashMap<String?, Int?>()
                param.put("id", videoId)
                ApiRequests.request(ApiPaths.VIDEO_DETAIL_URL, param)
                    .asParser(LeleApiResultParser.create(Video::class.java))
                    .`as`(AutoDisposeHelper.bindLifecycle(this))
                    .subscribe({ response: Video ->
                        bindVideo(response)
                        // The views are bound before playback starts, both from the fetched record
                        // rather than the argument copy.
                        setupPlayer(response)
                    }, { })
            }
        }
    }

    private fun setupPlayer(video: Video) { // 设置视频循环播放
        binding!!.videoView.setLooping(true)
        // 比例为自动
        if (video.proportion == 0) {
            binding!!.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        } else {
            binding!!.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP) // 缩放方式为CROP，使视频充满控件
        }
        binding!!.videoView.setPlayerFactory(VideoPlayerFactory())

        val playUrl = video.video_url
        val videoView = binding!!.videoView
        // The URL must be set before start(), which plays whatever URL the view holds.
        videoView.setUrl(playUrl)
        binding!!.videoView.start()
    }

    private fun bindVideo(response: Video) {
        // TextUtils.isEmpty treats null and "" alike, and either one hides the keyword text.
        if (TextUtils.isEmpty(response.divination_name)) {
            binding!!.commentCountText.setVisibility(View.GONE)
        } else {
            binding!!.commentCountText.setVisibility(View.VISIBLE)
            binding!!.commentCountText.text = "关键词:" + response.divination_name
        }
        // The views are not filled to match their names: durationText gets the praise count,
        // titleText the comment count, descriptionText the master name and likeCountText the
        // abstract.
        binding!!.durationText.text = response.praise_number.toString()
        binding!!.titleText.text = response.comment_number.toString()
        binding!!.descriptionText.text = response.masterInfo.name
        binding!!.likeCountText.text = response.abstracts ?: ""
        // Only praise_state == 1 marks durationText as selected; any other value clears it.
        val isSelected = response.praise_state == 1
        binding!!.durationText.isSelected = isSelected
        // 请求头像
        Glide.with(requireContext())
            .load(response.masterInfo.master_avatar)
            .error(R.drawable.default_avatar)
            .placeholder(R.drawable.default_avatar)
            .into(binding!!.avatarImage) // 将头像加载到ImageView中

        // After 300 ms the layout fades to full opacity and moves up 20 dp. applyDimension
        // converts the dp value with the system display metrics, so at density 3 it is -60 px.
        binding!!.contentLayout
            .animate()
            .alpha(1f)
            .translationY(
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, -20f, Resources
                            .getSystem().displayMetrics
                    )
            )
            .setStartDelay(300)
            .start()
        val videoId = response.id
        val commentsCount = response.comment_number
        // These are the comment dialog's arguments: type 1, the video id as objectId, and the
        // fetched comment count.
        val args = Bundle()
        args.putInt("type", 1)
        args.putInt("objectId", videoId)
        args.putInt("totalCommentsCount", commentsCount)

        // 设置点击事件以显示评论
        commentsDialog = CommentsBottomSheetDialog()
        commentsDialog!!.setArguments(args)
        // Every tap reuses the one dialog instance. If it is already added, a child transaction
        // shows it again. Otherwise show() adds it under its TAG.
        binding!!.titleText.setOnClickListener(
            View.OnClickListener { view: View? ->
                val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
                // 检查是否已经显示过对话框
                if (commentsDialog!!.isAdded()) {
                    transaction.show(commentsDialog!!).commit()
                } else {
                    commentsDialog!!.show(getChildFragmentManager(), CommentsBottomSheetDialog.Companion.TAG)
                }
            })
        // The tap opens the web view at OTHER_DETAILSEH5_URL with master_id appended, and only
        // when masterInfo is non-null.
        binding!!.coverImage.setOnClickListener(
            View.OnClickListener { v: View? ->
                if (response.masterInfo != null) {
                    var url = ApiPaths.OTHER_DETAILSEH5_URL
                    url += response.master_id
                    ARouter.getInstance()
                        .build("/common/webview")
                        .withString("url", url)
                        .navigation()
                }
            })
        // A tap routes to the login screen only when no user is logged in. For a logged-in user
        // this handler does nothing.
        binding!!.durationText.setOnClickListener(
            View.OnClickListener { v: View? ->
                if (!UserManager.SingletonHolder.instance.isLoggedIn()) {
                    ARouter.getInstance().build("/splash/login").navigation()
                }
            })
        // Listens for "sendComment" results from child fragments for as long as the view lifecycle
        // lasts. The handler ignores the key and the bundle.
        getChildFragmentManager()
            .setFragmentResultListener(
                "sendComment",
                viewLifecycleOwner
            ) { _, _ -> }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
