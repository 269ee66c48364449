/*
 * Holds the home tab's server data: a list of NoticeList entries with a notice count, order and
 * pending-order counts, region and town, a weekly count, several money totals, a written value and
 * eleven public String figures. The private fields have only getters, so they can only be filled
 * by reflection, and @Keep keeps the class from being stripped or renamed by shrinking.
 */
package com.evdalio.ybds.main.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HomeBean {

    /**
     * 通知公告列表
     */
    private List<NoticeList> notice_list;

    public List<NoticeList> getNotice_list() {
        return notice_list;
    }

    /**
     * An int, so it reads 0 when the value is absent, while the String fields stay null.
     */
    private int notice_number;

    /**
     * 当前订单量
     */
    private String voice_num;

    /**
     * 待处理订单
     */
    private String totalPendingOrders;

    /**
     * 地域
     */
    private String local;

    private String town;

    /**
     * 号码一周新增
     */
    private String week_num;

    /**
     * Money values are kept as text; callers that need numbers must parse them and handle null.
     */
    private String yesterday_money;

    public int getNotice_number() {
        return notice_number;
    }

    public String getLocal() {
        return local;
    }

    public String getTown() {
        return town;
    }

    public String getWeek_num() {
        return week_num;
    }

    public String getYesterday_money() {
        return yesterday_money;
    }

    public String getMax_money() {
        return max_money;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    private String max_money;

    private String today_money;

    private String total_money;

    public String getTotalPendingOrders() {
        return totalPendingOrders;
    }

    public String getVoice_num() {
        return voice_num;
    }

    public String getWritten() {
        return written;
    }

    private String written;

    /**
     * Dashboard figures of the home tab, read by name: today's registrations and retention, group,
     * password and schedule counts, and the recharge, transfer-in, withdraw and reward amounts.
     */
    public String RYZC;
    public String RYZCLC;
    public String MSPYS;
    public String MSPCS;
    public String MSPZC;
    public String MSRCS;
    public String MSRZC;
    public String REWARD;
    public String MONEYCZ;
    public String MONEYZR;
    public String MONEYTX;
}
