/*
 * Wraps one row of a comment list for a multi-type adapter. type selects the row kind, and only
 * the field matching that kind is read: title for title rows, commentBean for top-level comments,
 * commentChildBean for replies.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class BaseVideoCommentBean implements MultiItemEntity {

    /**
     * getItemType returns these values, and the adapters compare against them to choose a layout
     * and a binding; an unset type is 0, which is the title kind.
     */
    public static final int type_title = 0;
    public static final int type_content = 1;

    private String title;
    private int type;
    /**
     * Filled for rows in the top-level comment list, which VideoCommentAdapter reads.
     */
    private VideoCommentBean commentBean;
    /**
     * Filled for reply rows, which VideoChildCommentAdapter reads instead of commentBean.
     */
    private VideoCommentBean commentChildBean;

    public VideoCommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(VideoCommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public VideoCommentBean getCommentChildBean() {
        return commentChildBean;
    }

    public void setCommentChildBean(VideoCommentBean commentChildBean) {
        this.commentChildBean = commentChildBean;
    }

    /**
     * The adapter calls this to pick each row's view type, so it must agree with the type the
     * caller set.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
