/*
 * Serializable holder for a user's profile: display name, picture, avatar, description, fan count,
 * id and live status. getName chooses between name and nickname.
 */
package com.evdalio.ybds.main.message.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MasterInfo implements Serializable {
    private String picture;
    private String name;
    private String nickname;


    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }


    /**
     * Returns name if it is non-empty, else nickname if that is non-empty, else name as stored.
     * For example, name "" with nickname "Kai" gives "Kai", and when both are empty the result is
     * "" or null.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return name;
    }


    private String live_status;
    private String master_id;
    private String avatar;
    private String describe;
    private long fans_num;

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFans_num(long fans_num) {
        this.fans_num = fans_num;
    }


    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    /**
     * True only for the exact string "1"; null or any other value reads as not live.
     */
    public boolean isLive() {
        return "1".equals(live_status);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLive_status() {
        return live_status;
    }

    public long getFans_num() {
        return fans_num;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMaster_id() {
        return master_id;
    }
}
