/*
 * Response wrapper whose data field carries a list of TipBean entries, and Keep preserves it under
 * shrinking.
 */
package com.evdalio.ybds.main.message.bean;

import androidx.annotation.Keep;

import com.evdalio.ybds.bean.BaseBean;

import java.util.List;

@Keep
public class BaseMessageListBean extends BaseBean {
    private List<TipBean> data;

    public List<TipBean> getData() {
        return data;
    }
}
