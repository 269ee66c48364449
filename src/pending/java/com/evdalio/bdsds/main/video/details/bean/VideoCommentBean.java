/*
 * Holds one video comment as parsed from JSON: its author, the user it replies to, reply and
 * praise counts, content, image, score and time. isPraise and isSelf turn the string flags into
 * booleans. Only the praise count and praise state have setters, so a praise change can be written
 * into the bean in place.
 */
package com.evdalio.bdsds.main.video.details.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class VideoCommentBean {
    private String association_id;

    private BackForUser back_for_user;

    private String back_id;

    private long back_num;

    private long praise_num;

    private String comment_id;

    private String content;

    private String id;

    private String img;

    private String is_self;

    private String praise_user_state;

    private String score;

    private String service_name;

    private String status;

    private String type;

    private String uid;

    private UserInfo user_info;

    private long add_time;

    public long getAdd_time() {
        return add_time;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public BackForUser getBack_for_user() {
        return back_for_user;
    }

    public String getBack_id() {
        return back_id;
    }

    public long getBack_num() {
        return back_num;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * A null or empty score is written back as "0" before parsing, which gives 0.0f; "4.5" gives
     * 4.5f, and a non-numeric score makes Float.parseFloat throw NumberFormatException.
     */
    public float getFScore() {
        if (TextUtils.isEmpty(score)) {
            score = "0";
        }
        return Float.parseFloat(score);
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_self() {
        return is_self;
    }

    public long getPraise_num() {
        return praise_num;
    }

    public String getPraise_user_state() {
        return praise_user_state;
    }

    public String getScore() {
        return score;
    }

    public String getService_name() {
        return service_name;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    /**
     * Only the exact string "1" counts as praised; null, "0" or any other value gives false.
     */
    public boolean isPraise() {
        return "1".equals(praise_user_state);
    }

    /**
     * Uses the same exact-"1" rule as isPraise, applied to is_self.
     */
    public boolean isSelf() {
        return "1".equals(is_self);
    }

    public void setPraise_num(long praise_num_back) {
        this.praise_num = praise_num_back;
    }

    public void setPraise_user_state(String praise_user_state) {
        this.praise_user_state = praise_user_state;
    }
}
