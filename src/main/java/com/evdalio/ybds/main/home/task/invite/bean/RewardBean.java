package com.evdalio.ybds.main.home.task.invite.bean;

import androidx.annotation.Keep;

/**
 * A recent invitation reward: who earned it and how much.
 */
@Keep
public class RewardBean {

    private String nickname;
    private String money;

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }
}
