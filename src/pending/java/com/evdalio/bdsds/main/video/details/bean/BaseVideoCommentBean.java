/*
 * Wraps one row of the comment list for a multi-type adapter. The type field, returned by
 * getItemType, marks the row as a title (0) that carries a header string, or as content (1) that
 * carries a comment and possibly a child comment. All state is set through setters after
 * construction.
 */
package com.evdalio.bdsds.main.video.details.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class BaseVideoCommentBean implements MultiItemEntity {
    public static final int type_content = 1;
    public static final int type_title = 0;

    /**
     * 头部标题
     */
    private String title;

    /**
     * item type类型
     */
    private int type;

    /**
     * 评论bean
     * */
    private VideoCommentBean commentBean;

    /**
     * 评论子bean
     * */
    private VideoCommentBean commentChildBean;

    public VideoCommentBean getCommentBean() {
        return commentBean;
    }

    public VideoCommentBean getCommentChildBean() {
        return commentChildBean;
    }

    /**
     * Returns the same value as getType; type stays 0 (type_title) until setType is called.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCommentBean(VideoCommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setCommentChildBean(VideoCommentBean commentChildBean) {
        this.commentChildBean = commentChildBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
