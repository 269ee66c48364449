/*
 * View contract for the paid order list, redrawn through refresh().
 */
package com.evdalio.bdsds.order.pay;

import app.module.core.order.pay.PayOrderPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface PayOrderC$View extends BaseView<PayOrderPresenter> {

    void refresh();

}
