/*
 * View contract tied to StayOderPresenter whose only extra duty is redrawing the order list.
 */
package com.evdalio.bdsds.order.stay;

import app.client.main.order.stay.StayOderPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface StayOderC$View extends BaseView<StayOderPresenter> {
    void refresh();
}
