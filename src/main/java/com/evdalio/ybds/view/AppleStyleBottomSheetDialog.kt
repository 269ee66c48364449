/*
 * Shows a full-width sheet at the bottom of the screen with three text items; back presses and
 * outside touches close it. The first item shows title1 and calls onMainAction, the
 * collection_layout item calls onDelete, and the cancel item dismisses the sheet. With a null
 * listener, only the cancel item has any effect.
 */
package com.evdalio.ybds.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.evdalio.ybds.R
import dialog.BaseDialog

/**
 * 苹果风格无标题栏底部对话框
 */
class AppleStyleBottomSheetDialog(
        context: Context,
        title1: String = "分享",
        listener: OnSheetActionListener?
) : BaseDialog(context) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        setContentView(R.layout.dialog_bottom_sheet)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setGravity(Gravity.BOTTOM) //设置位置属性
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }



        val shareLayout: TextView = findViewById(R.id.share_layout)
        val cancelLayout: TextView = findViewById(R.id.cancel_layout)
        val colletionLayout: TextView = findViewById(R.id.collection_layout)

        shareLayout.text = title1
        // Neither action item dismisses the sheet; the listener receives the dialog so it can
        // dismiss it.
        colletionLayout.setOnClickListener {
            listener?.onDelete(this)
        }
        cancelLayout.setOnClickListener {
            dismiss()
        }
        shareLayout.setOnClickListener {
            listener?.onMainAction(this)
        }

    }

    /** onMainAction answers the first item, labelled title1; onDelete answers the delete item. */
    interface OnSheetActionListener{
        fun onDelete(dialog: Dialog)
        fun onMainAction(dialog: Dialog)
    }
}
