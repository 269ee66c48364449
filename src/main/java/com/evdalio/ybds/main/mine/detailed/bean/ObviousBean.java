/*
 * One detail record read from the server, exposed through getters only.
 */
package com.evdalio.ybds.main.mine.detailed.bean;

import androidx.annotation.Keep;

@Keep
public class ObviousBean {

    private String uid;
    private String balance;
    private String money;
    private String status;
    private String remark;
    /**
     * Stored as a long, unlike the other fields, which are all strings.
     */
    private long add_time;
    private String option_type;

    public String getUid() {
        return uid;
    }

    public String getBalance() {
        return balance;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getOption_type() {
        return option_type;
    }

    /**
     * True only for the exact string "2"; any other value, including null, counts as not minus.
     */
    public boolean isMinus() {
        return "2".equals(option_type);
    }
}
