/*
 * View contract for the confirm-order screen, letting its presenter trigger a refresh.
 */
package com.evdalio.bdsds.order.confirm;

import app.main.common.module.confirmorder.ConfirmOrderPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface ConfirmOrderC$View extends BaseView<ConfirmOrderPresenter> {

    void refresh();
}
