/*
 * Data for one notification tip: its message, add time, target URL and parameters, system type,
 * image, back content, status, ids and the related user as a MasterInfo. The type field serves
 * both getType and getItemType, so a multi-item adapter can choose a layout for each tip.
 */
package com.evdalio.ybds.main.message.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class TipBean implements MultiItemEntity {

    private int type;
    private String target_url;
    private String target_params;
    private String message;
    private long add_time;
    private String system_type;
    private String sid;
    private String about_user_id;

    private String img;
    private String back_content;
    private String status;

    public String getAbout_user_id() {
        return about_user_id;
    }

    /**
     * May be null, and MessageAdapter checks for that before reading the user's name.
     */
    public MasterInfo getAbout_user() {
        return about_user;
    }

    private MasterInfo about_user;

    /**
     * showTime has no setter in this class, so it stays at its field default of false unless it is
     * filled from outside.
     */
    public boolean isShowTime() {
        return showTime;
    }

    private boolean showTime;

    public String getTarget_params() {
        return target_params;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_params(String target_params) {
        this.target_params = target_params;
    }


    public String getSystem_type() {
        return system_type;
    }


    public String getBack_content() {
        return back_content;
    }

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A raw long value that MessageAdapter multiplies by 1000 before formatting.
     */
    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same value as getType.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setAbout_user(MasterInfo about_user) {
        this.about_user = about_user;
    }
}
