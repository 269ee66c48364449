/*
 * Describes one host's profile: name, avatar, specialty, description, live status and room, money,
 * cash ratio, contract time, years, score and reply average, plus a uid and a user_sig, with four
 * public money figures read directly. Being Serializable, an instance can travel in an Intent or
 * Bundle extra. order_status is the only field with a setter, and isOpen derives call availability
 * from it.
 */
package com.evdalio.ybds.main.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Silences every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
@Keep
public class MasterData implements Serializable {

    /**
     * 擅长
     */
    private String be_good_at;

    private String be_good_str;

    private String info;
    private String describe;
    /**
     * 号码昵称
     */
    private String name;
    /**
     * 主播是否可以进行拨打 1可以
     */
    private int order_status;
    private int live_status;
    /**
     * 主播号码
     */
    private String user_id;

    /**
     * 主播头像
     */
    private String master_avatar;
    private String money;

    private String cash_ratio;

    /**
     * 主播认证到期时间
     */

    private int contract_time;

    public String getBe_good_str() {
        return be_good_str;
    }

    //本人id
    private String uid;

    private String user_sig;

    private int years;

    private String score;

    private int reply_average;

    public int getContract_time() {
        return contract_time;
    }

    public String getInfo() {
        return info;
    }

    public int getYears() {
        return years;
    }

    public String getScore() {
        return score;
    }

    public int getReply_average() {
        return reply_average;
    }

    /**
     * 直播房间id
     */
    private int room_id;

    /**
     * Lets callers change call availability locally; isOpen reads the new value at once.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getLive_status() {
        return live_status;
    }

    /**
     * True only when order_status is exactly 1; 0, any other value, or a missing field (default 0)
     * gives false.
     */
    public boolean isOpen() {
        return 1 == order_status;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Same field as getCash_ratio; both names return one value.
     */
    public String getCashRatio() {
        return cash_ratio;
    }

    public String getCash_ratio() {
        return cash_ratio;
    }

    public String getMaster_avatar() {
        return master_avatar;
    }

    public String getName() {
        return name;
    }

    public String getBe_good_at() {
        return be_good_at;
    }

    public String getDescribe() {
        return describe;
    }



    public String getUser_id() {
        return user_id;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Recharge, transfer-in, withdraw and reward amounts shown on the home tab; null when absent.
     */
    public String MONEYCZ;
    public String MONEYZR;
    public String MONEYTX;
    public String REWARD;
}
