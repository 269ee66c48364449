/*
 * Extends BaseBean with a public data list of OrderBean, also readable through getData.
 */
package com.evdalio.ybds.order.bean;

import androidx.annotation.Keep;

import com.evdalio.ybds.bean.BaseBean;

import java.util.List;

@Keep
public class BaseOrderBean extends BaseBean {
    public List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
