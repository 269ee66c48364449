/*
 * View contract for the order details screen, redrawn through refresh().
 */
package com.evdalio.bdsds.order.details;

import app.module.core.order.details.OrderDetailsPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface OrderDetailsC$View extends BaseView<OrderDetailsPresenter> {

    void refresh();

}
