/*
 * Response body for the detail list: a BaseBean carrying the ObviousBean records that GBDetailedP
 * parses each page into.
 */
package com.evdalio.ybds.main.mine.detailed.bean;

import androidx.annotation.Keep;

import com.evdalio.ybds.bean.BaseBean;

import java.util.List;

@Keep
public class BaseObviousBean extends BaseBean {
    public List<ObviousBean> getData() {
        return data;
    }

    private List<ObviousBean> data;
}
