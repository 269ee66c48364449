/*
 * Callbacks a system-list presenter uses to toggle the placeholder and redraw the list.
 */
package com.evdalio.ybds.main.message.system;

import message.SystemListPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface SystemListC$View extends BaseView<SystemListPresenter> {

    void showEmpty(boolean showEmpty);

    void refresh();
}
