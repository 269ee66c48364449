/*
 * Lists the calls the message presenter makes on its screen: toggling the loading indicator,
 * switching between the empty state and the list, and redrawing after data changes.
 */
package com.evdalio.bdsds.main.message;

import app.shared.core.main.message.MessageContract;

import com.cq.ybds.lib.mvp.BaseView;

public interface MessageC$View extends BaseView<MessageContract>{
    /**
     * 显示loading
     */
    void showLoading();
    /**
     * 隐藏loading
     */
    void hideLoading();
    void setEmpty(boolean isEmpty);

    void refresh();
}
