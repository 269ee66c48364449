package com.evdalio.bdsds.main.message.recommend;

import com.app.main.feature.message.recommend.RecommendListPresenter;

import com.cq.ybds.lib.mvp.BaseView;

/**
 * Callbacks the recommend presenter uses to update its screen.
 */
public interface RecommendListC$View extends BaseView<RecommendListPresenter> {

    void showEmpty(boolean showEmpty);

    void refresh();
}
