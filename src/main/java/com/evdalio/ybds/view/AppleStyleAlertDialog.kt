/*
 * Builds a centred alert entirely in its constructor. It inflates the layout, applies the
 * cancelable flag to both back presses and outside touches and sizes the window. It then fills the
 * title, message and button texts from the arguments and attaches click listeners that receive the
 * cancelable flag, the dialog and the caller's listener. No argument is kept in a field, so every
 * setting must be passed at construction.
 */
package com.evdalio.ybds.view

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import app.widget.AlertDialogListener
import app.widget.NegativeClickListener
import app.widget.PositiveClickListener
import com.evdalio.ybds.R
import dialog.BaseDialog

/**
 * 苹果风格无标题栏对话框
 */
class AppleStyleAlertDialog(
        context: Context,
        title: String = "",
        message: CharSequence,
        cancelButtonText: String = "取消",
        commitButtonText: String = "同意",
        cancelable: Boolean = true,
        centerMessage: Boolean = false,
        linkMovement: Boolean = false,
        listener: AlertDialogListener
) : BaseDialog(context) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        setContentView(R.layout.dialog_apple_style_alert)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        window?.let {
            it.setGravity(Gravity.CENTER) //设置位置属性
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            //设置Dialog的宽度为屏幕的8/11
            val lp: WindowManager.LayoutParams = it.attributes
            // Multiplication comes before division in integer arithmetic, so a 1080 px wide screen
            // gives 1080 * 8 / 11 = 785 px; writing 8 / 11 first would give 0.
            lp.width = it.context.resources.displayMetrics.widthPixels * 8 / 11
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }



        val titleView: TextView = findViewById(R.id.title)
        val titleHolder: View = findViewById(R.id.title_holder)
        val messageView: TextView = findViewById(R.id.message)
        val cancelButton: TextView = findViewById(R.id.cancel)
        val commitButton: TextView = findViewById(R.id.commit)

        // The title and its holder share one condition, so both show only for a non-empty title;
        // the default empty title hides both.
        titleView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        titleHolder.visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
        titleView.text = title
        messageView.text = message
        cancelButton.text = cancelButtonText
        commitButton.text = commitButtonText
        messageView.gravity = if (centerMessage) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        // LinkMovementMethod makes clickable spans in the message respond to taps, so message
        // should be a Spanned carrying such spans.
        if (linkMovement){
            messageView.setHintTextColor(context.resources.getColor(R.color.transparent))
            messageView.movementMethod = LinkMovementMethod.getInstance()
        }

        cancelButton.setOnClickListener(PositiveClickListener(cancelable, this, listener))
        commitButton.setOnClickListener(NegativeClickListener(cancelable, this, listener))

    }
}
