/*
 * Bottom share sheet, full width at the bottom of the screen, with five text items. The two share
 * items call shareWeb on a ShareHelper built from the activity and the model, with false for the
 * wechat item and true for the friend item. The cancel item dismisses the sheet, and the copy and
 * report items do nothing.
 */
package com.evdalio.ybds.view

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.evdalio.ybds.R
import com.evdalio.ybds.share.ShareModel
import dialog.BaseDialog
import sharing.ShareHelper

/**
 * The model is nullable and is passed on unchecked to ShareHelper.
 */
class ShareDialog(myActivity: Activity, model: ShareModel?) : BaseDialog(myActivity) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Lazy, so the ShareHelper is built only on the first share tap and then reused for later taps
     * on the same dialog.
     */
    val shareHelper: ShareHelper by lazy {
        ShareHelper(myActivity, model)
    }

    init {
        setContentView(R.layout.dialog_share)
        window?.let {
            it.setGravity(Gravity.BOTTOM) //设置位置属性
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }



        // Each `!!` throws a NullPointerException during construction if dialog_share lacks that
        // id.
        val wechatShare: TextView = findViewById(R.id.share_wechat_layout)!!
        val cancelLayout: TextView = findViewById(R.id.cancel_layout)!!
        val friendShare: TextView = findViewById(R.id.share_friend_layout)!!
        val copyLayout: TextView = findViewById(R.id.share_copy_layout)!!
        val reportLayout: TextView = findViewById(R.id.share_report_layout)!!


        wechatShare.setOnClickListener {
            shareHelper.shareWeb(false)
        }
        friendShare.setOnClickListener {
            shareHelper.shareWeb(true)
        }
        cancelLayout.setOnClickListener {
            dismiss()
        }
        copyLayout.setOnClickListener {

        }
        reportLayout.setOnClickListener {

        }

    }

}
