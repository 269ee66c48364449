/*
 * Binds each reply comment into an item_reply_comment row: the avatar, the nickname, the praise
 * count and state, the content and the formatted time. When the comment answers another user, the
 * content gets an @-style span. Taps on the praise icon and on the row go back to the owning
 * CommentReplyFragment, which sends the praise request and opens the reply input dialog.
 */
package com.evdalio.ybds.features.major_assets.presentation.comments

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evdalio.ybds.R
import com.evdalio.ybds.features.major_assets.data.Comment
import http.ApiRequests
import app.util2.ImageUtils

/**
 * 评论列表适配器
 */
class CommentAdapter(private val fragment: CommentReplyFragment) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_reply_comment) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any but always cast to Comment, so any other item type throws
        // ClassCastException here.
        val data = item as Comment
        val user = data.user_info
        val imgHead: ImageView = holder.getView(R.id.img_head)
        ImageUtils.loadImage(context, imgHead, user.avatar, R.drawable.img_person_avatar_def)
        holder.setText(R.id.tv_user, user.nickname)
        imgHead.setOnClickListener { }
        holder.setText(R.id.tv_good, data.praise_num.toString())
        // praise_user_state 1 means praised, so the count text and the icon are marked selected
        // together.
        holder.getView<View>(R.id.tv_good).isSelected = data.praise_user_state == 1
        holder.getView<View>(R.id.img_good).isSelected = data.praise_user_state == 1
        val replyUserName = data.back_for_user.nickname
        // TextUtils.isEmpty also covers null, so a missing or blank back_for_user nickname shows
        // the plain content with no @ span.
        val detailRichText =
            if (!TextUtils.isEmpty(replyUserName)) ImageUtils.buildAtSpan(replyUserName, data.content)
            else data.content
        holder.setText(R.id.tv_content, detailRichText)
        // add_time is in seconds; the Long multiplier keeps the millisecond value from overflowing
        // Int, since 3,000,000 s is 3,000,000,000 ms.
        holder.setText(R.id.tv_time, ApiRequests.formatDate(data!!.add_time * 1000L))
        val view: View = holder.getView(R.id.img_good1)
        // Passing isTop = false makes PraiseResultCallback refresh this row through
        // notifyItemChanged instead of the header.
        view.setOnClickListener {
            //点赞和取消点赞
            fragment.togglePraise(data, false)
        }

        // The dialog tag and hint come from the commenter, and their user_id becomes the backId of
        // the reply.
        holder.itemView.setOnClickListener {
            //点击评论，回复该用户
            fragment.showSendCommentDialog(
                false,
                null,
                "回复：${data.user_info.nickname}",
                "AtPopWindow${data.user_info.user_id}",
                data.user_info.user_id
            )
        }
    }
}
