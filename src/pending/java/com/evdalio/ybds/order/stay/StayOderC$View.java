/*
 * View contract for this order list: the presenter calls refresh after its data changes.
 */
package com.evdalio.ybds.order.stay;

import com.cq.ybds.lib.mvp.BaseView;

import stayorder.StayOderPresenter;

public interface StayOderC$View extends BaseView<StayOderPresenter> {
    void refresh();
}
