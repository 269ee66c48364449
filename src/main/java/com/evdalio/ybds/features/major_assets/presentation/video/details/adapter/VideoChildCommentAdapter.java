/*
 * Binds reply rows under a comment into list cells for a multi-type list with load-more support.
 * Only rows of type type_content are drawn; each reads the reply record from the item's
 * commentChildBean. Each row gets avatar and name, like count and state, content, time, and click
 * listeners on the avatar, the like area and the whole row. Every listener receives this adapter,
 * the item and the holder so it can act on that row.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.adapter.e_2;
import com.luck.picture.lib.g_2;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.BackForUser;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.BaseVideoCommentBean;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.UserInfo;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.VideoCommentBean;

import org.jetbrains.annotations.NotNull;

import http.ApiRequests;

import comment.CommentItemClickListener;

import app.util2.ImageUtils;

/**
 * 评论的回复
 *
 */
public class VideoChildCommentAdapter extends BaseMultiItemQuickAdapter<BaseVideoCommentBean, BaseViewHolder>
        implements LoadMoreModule {

    public static final int TYPE_TITLE = BaseVideoCommentBean.type_title;

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseVideoCommentBean item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item == null) {
            return;
        }
        // Title rows fall through untouched, because only the content branch below draws anything.
        int itemViewType = helper.getItemViewType();
        if (itemViewType == BaseVideoCommentBean.type_content) {
            // Reply rows keep their data in commentChildBean; commentBean is left to the top-level
            // comment list.
            VideoCommentBean videoCommentBean = item.getCommentChildBean();
            if (videoCommentBean == null) {
                return;
            }
            UserInfo userInfo = videoCommentBean.getUser_info();
            // When user_info is missing, the avatar, the name and the avatar click listener are
            // not set for this row.
            if (userInfo != null) {
                ImageView imageView = helper.getView(R.id.iv_head);
                ImageUtils.loadImage(getContext(), imageView, userInfo.getAvatar(), R.mipmap.place_holder_head);
                helper.setText(R.id.tv_name, userInfo.getName());
                imageView.setOnClickListener(new g_2(this, item, helper
                        , 1));
            }
            // The like count shows as a plain number, for example 12 becomes "12".
            helper.setText(R.id.tv_thumb, String.valueOf(videoCommentBean.getPraise_num()));
            // Both like views take the same selected state, which isPraise derives from
            // praise_user_state being "1".
            helper.getView(R.id.tv_thumb).setSelected(videoCommentBean.isPraise());
            helper.getView(R.id.tvLevelThumb).setSelected(videoCommentBean.isPraise());
            BackForUser backForUser = videoCommentBean.getBack_for_user();
            // Starts as empty so that a missing back_for_user and a target with no name both take
            // the plain-content branch.
            String name = "";
            if (backForUser != null) {
                name = backForUser.getName();
            }
            // When the reply names a target user, the content is built by buildAtSpan from that
            // name and the text; otherwise the text is shown unchanged.
            if (!TextUtils.isEmpty(name)) {
                helper.setText(R.id.tv_content, ImageUtils.buildAtSpan(name, videoCommentBean.getContent()));
            } else {
                helper.setText(R.id.tv_content, videoCommentBean.getContent());
            }
            // add_time is multiplied by 1000 as a long before formatting, for example 1700000000
            // becomes 1700000000000.
            helper.setText(R.id.tv_time, ApiRequests.formatTime(videoCommentBean.getAdd_time() * 1000));
            helper.getView(R.id.ll_thump).setOnClickListener(new e_2(this, item, helper
                    , 1));
            // A click anywhere on the row goes to a listener that receives the adapter, the item
            // and the holder.
            helper.itemView.setOnClickListener(new CommentItemClickListener(this, item,
                    helper));
        }
    }
}
