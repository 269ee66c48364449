/*
 * Holds one comment or reply as read from JSON: author, reply target, counts, time, content and
 * several string flags. Derived getters turn those flags into values. isSelf and isPraise are true
 * only for the exact string "1". getFScore parses score as a float, treating an empty score as
 * zero.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class VideoCommentBean {
    private String score;
    private String status;
    /**
     * The adapters multiply this by 1000 before formatting it as a time.
     */
    private long add_time;
    /**
     * Reply count; VideoCommentAdapter puts it in front of the reply label when it is positive.
     */
    private long back_num;
    private String association_id;
    /**
     * Null for a reply without a target; the reply adapter then shows the content with no prefix.
     */
    private BackForUser back_for_user;
    private String comment_id;
    private String back_id;
    private String id;
    private String type;
    private String img;
    private long praise_num;
    private String content;
    private String uid;
    private UserInfo user_info;
    private String praise_user_state;
    private String is_self;
    private String service_name;

    public long getBack_num() {
        return back_num;
    }

    public String getPraise_user_state() {
        return praise_user_state;
    }

    public void setPraise_user_state(String praise_user_state) {
        this.praise_user_state = praise_user_state;
    }

    /**
     * setPraise_num and setPraise_user_state are the only setters, so the count and the like state
     * are the only fields that can change after parsing.
     */
    public void setPraise_num(long praise_num) {
        this.praise_num = praise_num;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public BackForUser getBack_for_user() {
        return back_for_user;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getBack_id() {
        return back_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_self() {
        return is_self;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public long getPraise_num() {
        return praise_num;
    }

    /**
     * True only for exactly "1"; a null or missing flag counts as false.
     */
    public boolean isSelf() {
        return "1".equals(is_self);
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Drives the selected state of the like views; only "1" counts as liked.
     */
    public boolean isPraise() {
        return "1".equals(praise_user_state);
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    /**
     * An empty or null score is replaced with "0" in the field itself before parsing, so getScore
     * returns "0" afterwards; text that is not a number makes Float.parseFloat throw
     * NumberFormatException.
     */
    public float getFScore() {
        if (TextUtils.isEmpty(score)) {
            score = "0";
        }
        return Float.parseFloat(score);
    }

    public String getStatus() {
        return status;
    }

    public String getService_name() {
        return service_name;
    }
}
