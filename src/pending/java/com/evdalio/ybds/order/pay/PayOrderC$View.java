/*
 * View contract for this order list: the presenter calls refresh after its data changes.
 */
package com.evdalio.ybds.order.pay;

import com.cq.ybds.lib.mvp.BaseView;

import payorder.PayOrderPresenter;

public interface PayOrderC$View extends BaseView<PayOrderPresenter> {
    void refresh();
}
