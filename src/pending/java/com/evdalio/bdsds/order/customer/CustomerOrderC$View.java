/*
 * View contract for the customer order list, redrawn through refresh().
 */
package com.evdalio.bdsds.order.customer;

import app.module.core.order.customer.CustomerOrderPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface CustomerOrderC$View extends BaseView<CustomerOrderPresenter> {

    void refresh();

}
