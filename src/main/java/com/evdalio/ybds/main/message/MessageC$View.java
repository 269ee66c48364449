/*
 * Operations the message presenter drives on its screen: the empty-state toggle, the loading
 * dialog and the list redraw.
 */
package com.evdalio.ybds.main.message;

import com.cq.ybds.lib.mvp.BaseView;

import message.MessageContract;

/**
 * 类名称：MessageC$View<BR>
 * 类描述：消息列表界面<BR>
 */
public interface MessageC$View extends BaseView<MessageContract> {
    void setEmptyVisible(boolean visible);

    void showLoading();

    void hideLoading();

    void refresh();
}
