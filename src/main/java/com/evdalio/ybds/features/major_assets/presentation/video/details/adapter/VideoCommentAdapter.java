/*
 * Binds the comment list under a video, which mixes one kind of title row with comment rows. Title
 * rows show only the item's title text. Comment rows read item.getCommentBean() and fill avatar,
 * name, like count and state, content, reply count and time, then attach listeners to the avatar,
 * the image view and the like area. Each listener receives this adapter, the item and the holder.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.BaseVideoCommentBean;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.UserInfo;
import com.evdalio.ybds.features.major_assets.presentation.video.details.bean.VideoCommentBean;

import org.jetbrains.annotations.NotNull;

import http.ApiRequests;

import app.util2.ImageUtils;

import listener.AvatarClickListener;

import app.profile.ClickListener;

import ui.listeners.ActionClickListener;

/**
 * 视频评论
 *
 */
public class VideoCommentAdapter extends BaseMultiItemQuickAdapter<BaseVideoCommentBean, BaseViewHolder>
        implements LoadMoreModule {

    public static final int TYPE_TITLE = BaseVideoCommentBean.type_title;

    /**
     * Suppressed because String.format below runs without an explicit Locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseVideoCommentBean item) {
        int itemViewType = helper.getItemViewType();
        // Title rows show the title text in the comment-count view and nothing else.
        if (itemViewType == TYPE_TITLE) {
            helper.setText(R.id.tv_comment_num, item.getTitle());
        } else if (itemViewType == BaseVideoCommentBean.type_content) {
            // Top-level comments use commentBean; a null value leaves the row unbound.
            VideoCommentBean videoCommentBean = item.getCommentBean();
            if (videoCommentBean == null) {
                return;
            }
            UserInfo userInfo = videoCommentBean.getUser_info();
            // The else branch sets the placeholder avatar and an empty name, so a reused row does
            // not keep the previous commenter's face or name.
            if (userInfo != null) {
                ImageUtils.loadImage(getContext(), helper.getView(R.id.iv_head), userInfo.getAvatar(),
                        R.mipmap.place_holder_head);
                helper.setText(R.id.tv_name, userInfo.getName());
            } else {
                helper.setImageResource(R.id.iv_head, R.mipmap.place_holder_head);
                helper.setText(R.id.tv_name, "");
            }
            helper.setText(R.id.tv_thumb, String.valueOf(videoCommentBean.getPraise_num()));
            helper.getView(R.id.tv_thumb).setSelected(videoCommentBean.isPraise());
            helper.getView(R.id.tvLevelThumb).setSelected(videoCommentBean.isPraise());
            helper.setText(R.id.tv_content, videoCommentBean.getContent());

            // A positive reply count is prefixed to the label, for example 3 gives "3回复"; zero or
            // a negative count shows just "回复".
            long back_num = videoCommentBean.getBack_num();
            if (back_num > 0) {
                helper.setText(R.id.tv_comment, String.format("%d回复", back_num));
            } else {
                helper.setText(R.id.tv_comment, "回复");
            }
            // Seconds are multiplied by 1000 as a long before formatting, so large timestamps do
            // not overflow int.
            helper.setText(R.id.tv_time, ApiRequests.formatTime(videoCommentBean.getAdd_time() * 1000));
            // The avatar, image and like listeners take the integers 1, 2 and 1 as their last
            // argument.
            helper.getView(R.id.iv_head).setOnClickListener(new AvatarClickListener(this, item, helper
                    , 1));
            helper.getView(R.id.img).setOnClickListener(new ClickListener(this, item, helper
                    , 2));
            helper.getView(R.id.ll_thump).setOnClickListener(new ActionClickListener(this, item, helper
                    , 1));
        }
    }

}
