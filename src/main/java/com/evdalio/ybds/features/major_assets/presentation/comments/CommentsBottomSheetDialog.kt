/*
 * Shows a bottom sheet that lists the comments for one object, identified by the type and objectId
 * passed through newInstance. The sheet is sized to three quarters of the screen height twice: on
 * the window in onCreateDialog, and again on the sheet container in onViewCreated. The
 * RecyclerView is then wired to a quick adapter that binds each Comment row. The activity-scoped
 * CommentsViewModel loads the first page when the view is created, and its LiveData feeds the list
 * through CommentListObserver. Further pages are requested from the scroll listener and handed to
 * CommentPageCallback. Tapping the input bar opens SendCommentDialogFragment, and a result
 * listener on the key sendComment lives as long as the view.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.params.ApiPaths
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.evdalio.ybds.R
import com.evdalio.ybds.features.major_assets.data.Comment
import com.evdalio.ybds.features.major_assets.data.CommentsResponse
import kotlin.jvm.internal.Ref
import listeners.CommentItemClickListener
import app.comments.listeners.CommentListObserver
import listeners.CommentPageCallback
import http.ApiRequests

class CommentsBottomSheetDialog : BottomSheetDialogFragment() {

    // 只在需要时创建 ViewModel 实例
    val viewModel: CommentsViewModel by lazy { ViewModelProvider(requireActivity()).get(CommentsViewModel::class.java) }

    // 只在需要时创建 Adapter 实例
    val adapter: BaseQuickAdapter<Comment, BaseViewHolder> by lazy {
        // Rows inflate item_comment_user. convert runs on every bind, so the listeners set below
        // are replaced each time a holder is reused for another comment.
        object : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_comment_user) {
            /**
             * add_time is multiplied by 1000 before formatting, so it is treated as seconds; a
             * value of 60 becomes 60000 ms.
             */
            override fun convert(holder: BaseViewHolder, item: Comment) {
                // Set data to the item
                holder.setText(R.id.itemCommentTitle, item.user_info.nickname)
                    .setText(R.id.itemCommentContent, item.content)
                    .setText(R.id.itemCommentLikeCount, item.praise_num.toString())
                    .setText(R.id.itemCommentDate, ApiRequests.formatTime(item.add_time * 1000L))

                // Load profile image using Glide
                val profileImageView = holder.getView<ShapeableImageView>(R.id.itemCommentTitleImage)
                // Glide is tied to the adapter's context, and the default avatar is shown both
                // while loading and when the avatar URL fails.
                Glide.with(context).load(item.user_info.avatar)
                    .placeholder(R.drawable.mine_ic_defalt_avatar_big)
                    .error(R.drawable.mine_ic_defalt_avatar_big)
                    .into(profileImageView)

                // Update like image/color depending on data
                holder.getView<AppCompatImageView>(R.id.itemCommentLikeImage)
                    .setSelected(item.praise_user_state == 1)
                // This uses the same test as the image above, so the icon and the count always
                // show the same like state; only 1 counts as liked, and any other value deselects
                // both.
                holder.getView<AppCompatTextView>(R.id.itemCommentLikeCount)
                    .setSelected(item.praise_user_state == 1)

                // Set reply count
                holder.getView<AppCompatTextView>(R.id.item_comment_reply_count)
                    .setText("${item.back_num} 回复")

                // Handle click events
                holder.itemView.setOnClickListener(CommentItemClickListener(Ref.LongRef(), item, this@CommentsBottomSheetDialog))
                // The like icon has its own clickable listener, so a tap on it is consumed there
                // and does not reach the item-wide listener set just above.
                holder.getView<AppCompatImageView>(R.id.itemCommentLikeImage)
                    .setOnClickListener(
                        com.luck.picture.lib.a_2(this@CommentsBottomSheetDialog, item, 2)
                    )
            }
        }
    }

    /**
     * Updated in onScrolled with the last visible adapter position; the idle-state check compares
     * it against the item count to detect the end of the list.
     */
    var lastVisiblePosition: Int = 0
    /**
     * While true, idle scroll events skip requesting another page; it is raised just before a page
     * request starts.
     */
    @JvmField
    var isLoadingMore = false

    /**
     * Assigned in onViewCreated and read by the scroll listener, so it must not be accessed before
     * the view exists.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Assigned in onCreateDialog and used by the close button to cancel the sheet.
     */
    lateinit var thisDialog: Dialog
    /**
     * Assigned in onViewCreated from the sheet container; the local behavior in onCreateDialog is
     * a separate variable and never assigns this one.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    companion object {
        const val TAG = "CommentsBottomSheetDialog"

        // The keys type, objectId and totalCommentsCount are read back in onViewCreated,
        // CommentInputClickListener and ReplyRunnable, so renaming one here breaks those readers.
        @JvmStatic
        fun newInstance(type: Int, objectId: Int, commentsCount: Int): CommentsBottomSheetDialog =
            CommentsBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("objectId", objectId)
                    putInt("totalCommentsCount", commentsCount)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run here, before onCreateDialog builds the dialog with STYLE_NO_FRAME and
        // the custom theme.
        super.onCreate(savedInstanceState)
        // 设置对话框的样式、主题
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    // 创建对话框
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tapping outside cancels the sheet, the keyboard neither resizes nor pans the window, and
        // the custom window animation is applied.
        thisDialog = super.onCreateDialog(savedInstanceState)

        // 设置对话框外部点击事件
        thisDialog.setCanceledOnTouchOutside(true)
        thisDialog.window?.let { window ->
            window.attributes
            // 输入法弹出后不调整窗口
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // 设置窗口动画
            window.setWindowAnimations(R.style.CustomBottomSheetDialogAnimation)
        }
        // 设置底部窗口高度
        getSheetHeight().takeIf { it > 0 }?.let {
            // 获取底部窗口控件
            val bottomSheet = thisDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If design_bottom_sheet is not found in the window at this point, the behavior is
            // null and no peek height is set; onViewCreated sets it again.
            val behavior = bottomSheet?.let { sheet -> BottomSheetBehavior.from(sheet) }
            behavior?.peekHeight = it
        }
        // 设置底部窗口显示
        getSheetHeight().takeIf { it > 0 }?.let {
            // With a 2400 px tall display, getSheetHeight returns 1800, so the window becomes full
            // width and 1800 px tall, pinned to the bottom.
            thisDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, it)
            thisDialog.window?.setGravity(Gravity.BOTTOM)
        }
        return thisDialog
    }
    // 创建视图
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_dialog_comments, container, false)

    // 获取窗口高度
    private fun getSheetHeight(): Int = when {
        // From API 30 the context's display is used, and before that the activity's default
        // display. getRealSize includes the system bars, and integer math rounds down: 2401 * 3 /
        // 4 = 1800. If the display is null, the point stays at 0 and the result is 0, which the
        // takeIf checks in onCreateDialog skip.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requireContext().display
        else -> requireActivity().windowManager.defaultDisplay
    }.let { display ->
        Point().apply { display?.getRealSize(this) }.y * 3 / 4
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every lookup uses !!, so a layout missing any of these ids throws a NullPointerException
        // here.
        view.findViewById<ConstraintLayout>(R.id.parent)!!.let { parent ->
            // 获取底部关闭图标
            val closeBottomImage = view.findViewById<AppCompatImageView>(R.id.item_comment_close_image)!!
            // 获取评论 RecyclerView
            val commentRecycle = view.findViewById<RecyclerView>(R.id.comment_recycle)!!
            // 获取暂无评论文本
            val placeHolder = view.findViewById<AppCompatTextView>(R.id.comment_placeholder)!!
            // 获取总评论数文本
            val totalCommentCount = view.findViewById<AppCompatTextView>(R.id.comment_count_text)!!
            // 获取底部评论输入框
            val commentInput = view.findViewById<AppCompatTextView>(R.id.commentInput)!!

            // 设置 BottomSheet 的背景为透明
            val bottomSheet = parent.parent as View
            // The layout root's parent is treated as the sheet container, and its background is
            // cleared so that only this layout's own background shows.
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)

            // 获取 BottomSheet 的 LayoutParams 对象
            val layoutParams = bottomSheet.layoutParams
            // 将 BottomSheet 的高度设置为屏幕高度的 3/4
            layoutParams.height = getSheetHeight()
            // Reassigning layoutParams requests a new layout with the 3/4 height; changing the
            // height field alone would not.
            bottomSheet.layoutParams = layoutParams

            // 获取 BottomSheetBehavior
            behavior = BottomSheetBehavior.from(bottomSheet)

            // 设置 BottomSheet 的 peek height
            behavior.setPeekHeight(getSheetHeight(), true)
            // 设置 BottomSheet 的状态为展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // 设置底部关闭按钮
            closeBottomImage.setOnClickListener { thisDialog.cancel() }

            // 初始化评论布局管理器
            linearLayoutManager = LinearLayoutManager(context)

            // 设置评论 RecyclerView
            commentRecycle.run {
                // The qualified this selects the fragment's properties, because inside run the
                // receiver is the RecyclerView, whose own layoutManager and adapter are being
                // assigned.
                layoutManager = this@CommentsBottomSheetDialog.linearLayoutManager
                adapter = this@CommentsBottomSheetDialog.adapter
            }

            // 加载分页数据
            arguments?.let { args ->

                viewModel.loadComments(args.getInt("type"), args.getInt("objectId"))

                // The count comes from the argument passed to newInstance, not from the loaded
                // list, and falls back to 0 when absent.
                totalCommentCount.text = args.getInt("totalCommentsCount", 0).toString() + " 条评论"

                // Add a scroll listener to the RecyclerView
                commentRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // The end check runs only when scrolling stops, not on every scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val visibleItemCount = linearLayoutManager.childCount
                            val totalItemCount = linearLayoutManager.itemCount

                            // 当RecyclerView滚动到底部时，加载下一页
                            if (!isLoadingMore && lastVisiblePosition >= totalItemCount - 1) {
                                // With 17 items loaded, positions run from 0 to 16, so stopping at
                                // position 16 meets totalItemCount - 1 and triggers the next page;
                                // the flag is raised first so later idle events skip it.
                                isLoadingMore = true
                                val model = viewModel
                                val type = args.getInt("type")
                                val objectId = args.getInt("objectId")
                                // The view model's own flag is checked too, and while it is set no
                                // request is sent.
                                if (!model.isLoading) {
                                    val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                    params["id"] = objectId
                                    params["type"] = type
                                    // After the first page succeeds, page is 2, so this asks for
                                    // the following page, with the same page size of 17 as
                                    // loadComments.
                                    params["page"] = model.page
                                    params["per_page"] = 17

                                    // The parsed CommentsResponse goes to CommentPageCallback,
                                    // which is given the view model.
                                    ApiRequests.request(ApiPaths.COMMENT_LIST, params).asParser(
                                        LeleApiResultParser.create(CommentsResponse::class.java)
                                    ).subscribe(CommentPageCallback(model))
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // findLastVisibleItemPosition returns -1 when nothing is visible; that
                        // passes the end check only when the list is empty (-1 >= 0 - 1).
                        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    }
                })

                // 点击底部输入框弹出弹窗
                commentInput.setOnClickListener(CommentInputClickListener(this, args))
            }

            // Bound to this sheet's view lifecycle, so the observer stays registered until the
            // view is destroyed.
            viewModel.commentsLiveData.observe(viewLifecycleOwner, CommentListObserver(this,commentRecycle,placeHolder))

            // Results published under the key sendComment are delivered only while this view's
            // lifecycle is at least started, and the listener is removed when the view is
            // destroyed.
            parentFragmentManager.setFragmentResultListener(
                    "sendComment",
                    viewLifecycleOwner,
                    o_2(this, 1)
                )

        }
    }

    /**
     * 输入框点击监听器.
     */
    class CommentInputClickListener(
        private val fragment: CommentsBottomSheetDialog,
        private val arguments: Bundle
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first tap always passes the 1.5 second check.
         */
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // 1.5 秒内的重复点击不处理
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // The time is stored before the check, so every tap, even an ignored one, restarts the
            // window. After an accepted tap at 0 s, taps at 1.0 s and 2.0 s are both dropped.
            if (interval < 1500L) return

            val type = arguments.getInt("type")
            val objectId = arguments.getInt("objectId")

            // Only type and objectId are passed, so commentId and backId stay 0 and the default
            // hint is shown.
            SendCommentDialogFragment.newInstance(type, objectId)
                .show(fragment.parentFragmentManager, "SendCommentDialogFragment")
        }
    }
}
