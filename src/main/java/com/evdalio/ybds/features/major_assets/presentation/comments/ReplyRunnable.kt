/*
 * Opens CommentReplyFragment for one comment, passing the sheet's type and objectId plus the
 * comment under the key topComment; if the sheet has no arguments, run does nothing.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import android.os.Bundle
import com.evdalio.ybds.features.major_assets.data.Comment

class ReplyRunnable(val dialog: CommentsBottomSheetDialog,val comment: Comment) : Runnable {
    override fun run() {
        // 跳入回复页面
        dialog.run {
            arguments?.let { args ->
                val type = args.getInt("type")
                val objectId = args.getInt("objectId")

                Bundle().apply {
                    putInt("type", type)
                    putInt("objectId", objectId)
                    putParcelable("topComment", comment)
                }.let { bundle ->
                    CommentReplyFragment().apply {
                        arguments = bundle
                    }.show(parentFragmentManager, "replyFragment")
                }
            }
        }
    }
}
