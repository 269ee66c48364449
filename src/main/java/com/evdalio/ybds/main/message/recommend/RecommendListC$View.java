/*
 * Callbacks a recommend-list presenter uses to toggle the placeholder and redraw the list.
 */
package com.evdalio.ybds.main.message.recommend;

import message.RecommendListPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface RecommendListC$View extends BaseView<RecommendListPresenter> {

    void showEmpty(boolean showEmpty);

    void refresh();
}
