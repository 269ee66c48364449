/*
 * Shows one top-level comment, passed in arguments as "topComment", as a header above a paged list
 * of its replies, all inside a bottom sheet. onCreateDialog and onViewCreated size the sheet to
 * three quarters of the real screen height and expand it. onViewCreated then binds the header and
 * loads the first page. loadComments replaces the list, and scrolling to the bottom calls
 * loadCommentsPage, whose results go to CommentPageListener. Praise taps go through togglePraise
 * and PraiseResultCallback, and reply taps open a child SendCommentDialogFragment whose results
 * return through the "sendComment" fragment result listener.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleObserver
import com.bumptech.glide.Glide
import com.cq.lib.network.parsers.LeleApiResultParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentCommentReplyBinding
import com.evdalio.ybds.features.major_assets.data.Comment
import com.evdalio.ybds.features.major_assets.data.CommentsResponse
import rx.AutoDisposeHelper
import listeners.CommentPageListener
import app.comments.listeners.CommentReplyResultListener
import http.ApiRequests

class CommentReplyFragment : BottomSheetDialogFragment() {
    companion object {
        const val defaultState = 0
    }


    /**
     * Assigned in onCreateDialog, and getBottomSheetBehavior reads it, so that helper must not run
     * before the dialog exists.
     */
    private lateinit var thisDialog: Dialog
    private var binding: FragmentCommentReplyBinding? = null
    /**
     * Gates scroll-triggered loading: while true, idle scroll events request nothing.
     */
    var isLoading = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the last item is
     * visible.
     */
    private var lastVisiblePosition = 0

    /**
     * Kept so that a second input dialog is not opened while one is already showing.
     */
    private var sendCommentDialog: SendCommentDialogFragment? = null

    /**
     * commentType, objectId and topComment come from the arguments and go into every list request
     * and the input dialog; they stay 0 or null without a topComment.
     */
    private var commentType = 0
    private var objectId = 0
    private var topComment: Comment? = null

    val mAdapter: CommentAdapter by lazy { CommentAdapter(this) }

    /**
     * Next page for loadCommentsPage. loadComments resets it to 1 and raises it to 2 after a
     * non-empty first response.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        thisDialog.setCanceledOnTouchOutside(true)
        val window = thisDialog.window
        window?.attributes
        // With ADJUST_NOTHING the window neither resizes nor pans when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        // The ?. call skips the peek height when the window has no design_bottom_sheet view yet,
        // and a height of 0 skips it too.
        val peekHeight = getPeekHeight()
        if (peekHeight > 0) {
            getBottomSheetBehavior()?.peekHeight = peekHeight
        }
        //dialog显示高度
        val height = getPeekHeight()
        if (height > 0) {
            // The window is full width and three quarters of the screen tall, anchored to the
            // bottom.
            thisDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            thisDialog.window?.setGravity(Gravity.BOTTOM)
        }
        return thisDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentReplyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取消背景阴影
        (binding!!.root.parent as View).background = ColorDrawable(Color.TRANSPARENT)
        // Setting the sheet container to the same height and then STATE_EXPANDED opens the sheet
        // fully at that fixed height.
        val layoutParams = (binding!!.root.parent as View).layoutParams
        layoutParams.height = getPeekHeight()
        (binding!!.root.parent as View).layoutParams = layoutParams
        getBottomSheetBehavior()?.setPeekHeight(getPeekHeight(), true)
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        //初始化列表和数据适配器
        linearLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = mAdapter

        lastVisiblePosition = 0
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //获取最后一个可见view的位置
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
            }

            // Example: with 17 items, totalItemCount - 1 is 16, so a load starts only once
            // lastVisiblePosition reaches 16.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //当前RecyclerView已经停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    if (isLoading || lastVisiblePosition < totalItemCount - 1) {
                        //正在加载，或者最后可见的item还不是最后一个，不加载更多
                        return
                    }

                    // Set before the request, so repeated idle events do not start parallel
                    // requests while it stays true.
                    isLoading = true
                    loadCommentsPage(page)
                }
            }
        })

        // Without a topComment nothing is bound or loaded, and type and objectId stay 0.
        arguments?.let {
            topComment = it.getParcelable("topComment")
            if (topComment != null) {
                bindTopComment(topComment!!)
                commentType = it.getInt("type", 0)
                objectId = it.getInt("objectId", 0)
                loadComments()
            }
        }
        // Registered on childFragmentManager because the input dialog is shown there, and tied to
        // the view lifecycle so the listener is dropped with the view.
        childFragmentManager.setFragmentResultListener(
            "sendComment",
            viewLifecycleOwner,
            CommentReplyResultListener(this)
        )
    }

    /**
     * Also called by PraiseResultCallback after a toggle to redraw the header, so it rebinds the
     * click listeners each time.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTopComment(data: Comment) {


        Glide.with(this)
            .load(data.user_info.avatar).placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(binding!!.ivAvatar)
        binding!!.tvNickname.text = data.user_info.nickname
        binding!!.tvContent.text = data.content
        binding!!.tvReplyCount.text = "${data.back_num} 条回复"
        // add_time is in seconds, so it is scaled to milliseconds as in the adapter.
        binding!!.tvTime.text = ApiRequests.formatDate(data.add_time * 1000L)

        //0:未赞,1:赞
        binding!!.ivPraise.isSelected = data.praise_user_state == 1
        binding!!.tvPraise.isSelected = data.praise_user_state == 1

        //设置底部栏回复：XXX
        binding!!.tvReply.hint = "回复：${data.user_info.nickname}"

        // isTop = true makes the praise callback redraw this header instead of a list row.
        binding!!.ivPraise.setOnClickListener { v ->
            //点赞和取消点赞
            togglePraise(data, true)
        }

        binding!!.bottomContainer.setOnClickListener {
            //点击回复，输入回复内容调起键盘
            var isAtSomeone = false

            showSendCommentDialog(
                isAtSomeone,
                null,
                "回复：${data.user_info!!.nickname!!}",
                tag = "AtPopWindow${data.user_info!!.user_id}",
                data.user_info.user_id
            )
        }
    }

    /**
     * Requests one page of 17 replies to topComment (comment_id 0 when it is absent) and hands the
     * result to CommentPageListener. The request is disposed with the activity's lifecycle.
     */
    private fun loadCommentsPage(page: Int) {
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["per_page"] = 17
        params["id"] = objectId
        params["type"] = commentType
        params["comment_id"] = topComment?.id ?: 0
        ApiRequests.post(ApiPaths.commentList, params)
            .asParser(LeleApiResultParser.create(CommentsResponse::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(requireActivity()))
            .subscribe(CommentPageListener(this))
    }

    /**
     * Sends no page key and replaces the whole list with the response.
     */
    fun loadComments() {

        page = 1

        val params = HashMap<String, Any?>()
        params["id"] = objectId
        params["type"] = commentType
        params["per_page"] = 17
        params["comment_id"] = topComment?.id ?: 0

        ApiRequests.post(ApiPaths.commentList, params)
            .asParser(LeleApiResultParser.create(CommentsResponse::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(requireActivity()))
            .subscribe(object : LeleObserver<CommentsResponse>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(obj: CommentsResponse) {
                    mAdapter.setList(obj.data)
                    // An empty response leaves page at 1, so the next scroll-triggered load asks
                    // for page 1.
                    if (obj.data.isEmpty()) {

                    } else {
                        page++
                    }
                }
            })
    }

    /**
     * 显示发送评论的输入对话框
     */
    fun showSendCommentDialog(
        isAtSomeone: Boolean,
        atPosition: Int?,
        hint: String?,
        tag: String,
        backForUserId: Int
    ) {

        // Returns while an input dialog is showing, so repeated taps do not stack dialogs;
        // otherwise a new instance is created each time.
        if (sendCommentDialog != null && sendCommentDialog!!.dialog != null && sendCommentDialog!!.dialog!!.isShowing) {
            return
        }
        // backId is the user being replied to, and a null hint becomes an empty string.
        sendCommentDialog = SendCommentDialogFragment.newInstance(
            commentType,
            objectId,
            commentId = topComment?.id ?: 0,
            backId = backForUserId,
            initHint = hint ?: ""
        )
        // The dialog is shown only while the activity exists and is not destroyed, under the tag
        // given by the caller.
        if (activity != null && !requireActivity().isDestroyed()) {
            sendCommentDialog!!.show(childFragmentManager, tag)
        }
    }

    /**
     * Finds the Material design_bottom_sheet view in the dialog window and returns null when it is
     * absent.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val bottomSheet = thisDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
        return bottomSheet?.let { BottomSheetBehavior.from(it) }
    }

    /**
     * getRealSize includes the system bars. API 30 and later read the context's display, and older
     * versions read the activity's default display. Example: a height of 2400 px gives 1800. With
     * no display the point stays 0, so the result is 0.
     */
    private fun getPeekHeight(): Int {
        var windowManager: WindowManager? = null
        var display: Display? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = requireContext().display
        } else {
            windowManager = requireActivity().windowManager
            display = windowManager.defaultDisplay
        }
        val point = Point()
        display?.getRealSize(point)
        return point.y * 3 / 4
    }

    /**
     * The request carries only the comment id and type 2, with no target state; the local state
     * flips only when PraiseResultCallback receives a success. The request is disposed with this
     * fragment's lifecycle.
     */
    fun togglePraise(data: Comment, isTop: Boolean) {
        val params = HashMap<String, Any>()
        params["id"] = data.id
        params["type"] = 2
        //0:未赞,1:赞
        ApiRequests.post(ApiPaths.praiseComment, params)
            .asParser(LeleApiResultParser.create(String::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(this@CommentReplyFragment))
            .subscribe(PraiseResultCallback(data, isTop, this))
    }

    /**
     * Changes the same Comment instance that the adapter or the header holds, so the redraw shows
     * the new values without replacing the item.
     */
    class PraiseResultCallback(
        private var data: Comment,
        private val isTop: Boolean,
        private val fragment: CommentReplyFragment
    ) :
        LeleObserver<String>() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onSuccess(obj: String) {
            // Example: state 1 with 5 praises becomes state 0 with 4, and state 0 with 4 becomes
            // state 1 with 5.
            if (this.data.praise_user_state == 1) {
                this.data.praise_user_state = 0
                this.data.praise_num = this.data.praise_num - 1
            } else {
                this.data.praise_user_state = 1
                this.data.praise_num = this.data.praise_num + 1
            }

            if (isTop) {
                fragment.bindTopComment(this.data)
            } else {
                // getItemPosition locates this instance in the adapter's list, so only that row is
                // rebound.
                fragment.mAdapter.notifyItemChanged(fragment.mAdapter.getItemPosition(this.data))
            }
        }
    }
}
