package com.evdalio.bdsds.order.bean;

import androidx.annotation.Keep;

import com.evdalio.bdsds.bean.BaseBean;

import java.util.List;

@Keep
public class BaseOrderBean extends BaseBean {
    public List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
