/*
 * Defines the view side of the order-details screen: the presenter calls refresh once it holds new
 * order data.
 */
package com.evdalio.ybds.order.details;

import com.cq.ybds.lib.mvp.BaseView;

import orderdetail.OrderDetailsPresenter;

public interface OrderDetailsC$View extends BaseView<OrderDetailsPresenter> {
    void refresh();
}
