/*
 * Holds a commenter's avatar and names as read from JSON, and resolves one display name for
 * comment rows.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.details.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class UserInfo{
    private String avatar;
    private String nickname;
    private String user_id;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Nickname first, then username, then "", so callers never receive null; for example nickname
     * "" with username "li" returns "li".
     */
    public String getName() {
        if(!TextUtils.isEmpty(nickname)){
            return nickname;
        }
        if(!TextUtils.isEmpty(username)){
            return username;
        }
        return "";
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }
}
