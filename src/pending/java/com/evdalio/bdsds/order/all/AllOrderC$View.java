/*
 * Contract for a view that its presenter can ask to refresh.
 */
package com.evdalio.bdsds.order.all;

import app.main.common.module.allorder.OrderListPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface AllOrderC$View extends BaseView<OrderListPresenter> {

    void refresh();
}
