/*
 * Holds the profile of the person who published a video: display name, avatar picture, follower
 * count and live state. Two getters fall back between fields: getPicture between two image fields,
 * getName between two name fields, so callers get one value whichever field the server filled.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MasterInfo implements Serializable {

    private long fans_num;
    private String live_status;
    private String name;
    private String describe;
    private String avatar;
    private String nickname;
    private String master_id;

    private String picture;
    private String master_avatar;


    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    /**
     * Returns picture when it is non-empty, otherwise master_avatar, which may itself be null or
     * empty.
     */
    public String getPicture() {
        if (!TextUtils.isEmpty(picture)) {
            return picture;
        }
        return master_avatar;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    /**
     * Live only when live_status is exactly the string "1"; null, "0" or any other value reads as
     * not live.
     */
    public boolean isLive() {
        return "1".equals(live_status);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescribe() {
        return describe;
    }

    public long getFans_num() {
        return fans_num;
    }

    /**
     * Prefers name, then nickname; when both are empty it returns name as stored, so the result
     * can be null or "".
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

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFans_num(long fans_num) {
        this.fans_num = fans_num;
    }

    public void setName(String name) {
        this.name = name;
    }

}
