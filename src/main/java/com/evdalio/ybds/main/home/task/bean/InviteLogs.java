package com.evdalio.ybds.main.home.task.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The master's invitations: how many people joined, the reward earned from them, and one entry per
 * invited person.
 */
@Keep
public class InviteLogs {

    private int invite_num;
    private String invite_money;
    private List<InviteLog> list;

    public int getInvite_num() {
        return invite_num;
    }

    public String getInvite_money() {
        return invite_money;
    }

    public List<InviteLog> getList() {
        return list;
    }

    /**
     * One invited person and the reward the invitation brought.
     */
    @Keep
    public static class InviteLog {
        private String nickname;
        private String add_time;
        private String money;

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
