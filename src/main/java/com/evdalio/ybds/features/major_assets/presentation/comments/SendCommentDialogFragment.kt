/*
 * Shows a bottom sheet with a text field and a send button for posting a comment or a reply.
 * newInstance stores type, objectId, the reply ids backId and commentId (0 by default) and a hint.
 * onViewCreated clears the field, shows that hint and installs FsmClickListener on the send
 * button. The listener throttles taps and posts the arguments with the trimmed text to the
 * send-comment endpoint, passing the fragment to SendCommentCallback. The window shows the
 * keyboard on open, and KeyboardLayoutListener receives layout changes of the root container.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.params.ApiPaths
import com.cq.lib.network.parsers.LeleApiResultParser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdalio.ybds.R
import app.comments.listeners.KeyboardLayoutListener
import listeners.SendCommentCallback
import rx.AutoDisposeHelper
import http.ApiRequests

/**
 * 发送评论弹窗.
 */
class SendCommentDialogFragment : BottomSheetDialogFragment() {

    companion object Factory {
        fun newInstance(
            type: Int,
            objectId: Int,
            commentId: Int = 0,
            backId: Int = 0,
            initHint: String = "友善是交流的起点"
        ): SendCommentDialogFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("objectId", objectId)
            //这个部分是回复用的
            bundle.putInt("backId", backId)
            bundle.putInt("commentId", commentId)
            //输入框提示
            bundle.putString("initHint", initHint)
            return SendCommentDialogFragment().apply { arguments = bundle }
        }
    }

    lateinit var thisDialog: Dialog
    /**
     * A public mutable field, reset to 0 in onViewCreated each time the view is created.
     */
    @JvmField
    var pendingFlag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomSendCommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        this.thisDialog = dialog
        dialog.setCanceledOnTouchOutside(true)
        val window = thisDialog.window
        window?.run {
            attributes
            // 设置输入法弹出后重新调整窗口
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the keyboard is shown on open and the decor fits system windows.
                // Older versions combine STATE_VISIBLE with ADJUST_RESIZE, so the window shrinks
                // above the keyboard.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                setDecorFitsSystemWindows(true)
            }else{
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or // 弹窗显示时弹出键盘
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE // 键盘弹出后调整窗口大小
                )
            }

            // 为当前弹窗设置自己的动画ID
            setWindowAnimations(R.style.CustomBottomSheetDialogAnimation)
        }

        return thisDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.send_comment_layout, container, false)
        // Sets full width and wrap-content height explicitly, because inflating with attachToRoot
        // false into a possibly null container can leave the root without layout params.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingFlag = 0
        // The posted requestLayout runs after the current pass, forcing one more measure and
        // layout of the whole view.
        val containerLayout = view.findViewById<ConstraintLayout>(R.id.parent)!!
        // 直接把布局重置一下
        containerLayout.post { view.requestLayout() }

        containerLayout.addOnLayoutChangeListener(
            KeyboardLayoutListener(this@SendCommentDialogFragment)
        )

        val editText = view.findViewById<AppCompatEditText>(R.id.comment_edittext)!!
        val sendButton = view.findViewById<AppCompatTextView>(R.id.comment_send_button)!!

        // Without arguments, the field is neither focused nor cleared, and the send button gets no
        // listener.
        arguments?.run {
            // 动态修改hint
            editText.requestFocus()
            // Clears any previous text before the hint is shown; getString returns null when
            // initHint is missing, which leaves no hint.
            editText.text = Editable.Factory.getInstance().newEditable("")
            editText.hint = getString("initHint")
            // The listener keeps the field itself, so it reads the text at the moment of the tap,
            // not now.
            sendButton.setOnClickListener(FsmClickListener(this@SendCommentDialogFragment, this, editText))
        }
    }

    class FsmClickListener(
        private val fragment: SendCommentDialogFragment,
        private val arguments: Bundle,
        private val text: AppCompatEditText
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // 1.5 秒内的重复点击不处理
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // The stored time starts at 0, so the first tap always passes; each tap, accepted or
            // not, resets it, so a tap is sent only if it comes at least 1.5 s after the previous
            // tap.
            if (interval < 1500L) return
            // 处理发送逻辑
            val msgId: Int = arguments.getInt("objectId", 0)
            val cmtType: Int = arguments.getInt("type", 0)


            // trim removes surrounding whitespace, so "  hi " is sent as "hi" and a blank field as
            // an empty string.
            val commentInput: String = text.text.toString().trim()
            val backId: Int = arguments.getInt("backId", 0)
            val cmtId: Int = arguments.getInt("commentId", 0)

            send(msgId,cmtType, commentInput,backId ,cmtId)
        }

        private fun send(msgId: Int, cmtType: Int,  commentInput: String, backId: Int, cmtId: Int) {
            // 处理发送逻辑
            val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
            // user_type is always 1, and back_id and comment_id are sent as 0 when the dialog was
            // opened without reply ids.
            params["user_type"] = 1
            params["id"] = msgId
            params["type"] = cmtType
            //评论内容
            params["content"] = commentInput

            params["back_id"] = backId
            params["comment_id"] =cmtId

            // The response is parsed as a plain String, and the stream passes through
            // AutoDisposeHelper.bindLifecycle with the fragment before SendCommentCallback, which
            // also receives the fragment, subscribes.
            ApiRequests.request(ApiPaths.SEND_COMMENT, params).asParser(
                LeleApiResultParser.create(
                    String::class.java
                )
            ).`as`(AutoDisposeHelper.bindLifecycle<String>(fragment))
                .subscribe(SendCommentCallback(fragment))
        }
    }
}
