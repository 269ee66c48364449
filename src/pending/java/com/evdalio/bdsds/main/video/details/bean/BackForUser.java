/*
 * Holds the user a comment replies to, filled from JSON, and getName picks a display name from its
 * two name fields.
 */
package com.evdalio.bdsds.main.video.details.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class BackForUser {

    private String avatar;

    private String nickname;

    private String user_id;

    private String username;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Prefers nickname and falls back to username; when both are null or empty it returns "",
     * never null.
     */
    public String getName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        if (!TextUtils.isEmpty(username)) {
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
