/*
 * Holds a user's profile as read from a response: identity, signature, avatar, birthday, points,
 * money, VIP, level, phone, room, labels and master data. Most getters return fields as stored,
 * but birthday, nickname and like_color replace a null or empty value with "" so callers of those
 * getters never get null.
 */
package com.evdalio.bdsds.main.login.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.evdalio.bdsds.main.home.bean.MasterData;

import java.util.List;

@Keep
public class UserBean {
    private String user_id;
    private String user_sig;
    private String avatar;
    private String nickname;
    private String role;
    private int sex;
    private int birthday_type;
    private String birthday;
    private String integral;
    private String money;
    private String vip;
    private String like_color;
    private String birthday_calendar;
    private String level;
    private String phone;

    public String getRoom_id() {
        return room_id;
    }

    private String room_id;

    /**
     * Filled from the JSON key "label" rather than the field name, and left null when that key is
     * absent, a case isLabelEmpty covers.
     */
    @SerializedName(value = "label")
    private List<Label> labels;
    private MasterData master_info;

    public String getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Writes "" back into the field when the value is null or empty, so later reads return the
     * same empty string and hasBirthday still reports false.
     */
    public String getBirthday() {
        if (TextUtils.isEmpty(birthday)) {
            birthday = "";
        }
        return birthday;
    }

    public boolean hasBirthday() {
        return !TextUtils.isEmpty(birthday);
    }


    public String getBirthday_calendar() {
        return birthday_calendar;
    }

    public int getBirthday_type() {
        return birthday_type;
    }

    /**
     * Only a birthday_type of exactly 2 counts as lunar; 0, 1 or any other value returns false.
     */
    public boolean isLunar() {
        return 2 == birthday_type;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            nickname = "";
        }
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getUserPhone(){
        return phone;
    }

    /**
     * The only setter in the class, so phone is the one field callers can change after parsing.
     */
    public void setUserPhone(String userPhone){
        phone=userPhone;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVip() {
        return vip;
    }

    public String getLike_color() {
        if (TextUtils.isEmpty(like_color)) {
            like_color = "";
        }
        return like_color;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public String getRole() {
        return role;
    }

    public MasterData getMaster_info() {
        return master_info;
    }

    /**
     * Uses the argument, not the sex field: 1 gives "男" (male), 2 gives "女" (female), and any
     * other value gives an empty string.
     */
    public String getGender(int sex) {
        switch (sex) {
            case 1:
                return "男";
            case 2:
                return "女";
        }
        return "";
    }


    /**
     * A null list, as when the label key is missing, counts as empty just like a list with no
     * items.
     */
    public boolean isLabelEmpty() {
        if (labels == null) {
            return true;
        } else {
            return labels.isEmpty();
        }
    }

    @Keep
    public static class Label {
        private String cid;

        public String getCid() {
            return cid;
        }
    }
}
