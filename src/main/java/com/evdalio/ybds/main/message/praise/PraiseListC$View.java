package com.evdalio.ybds.main.message.praise;

import message.PraiseListPresenter;

import com.cq.ybds.lib.mvp.BaseView;

/**
 * Callbacks the praise presenter uses to update its screen.
 */
public interface PraiseListC$View extends BaseView<PraiseListPresenter> {

    void showEmpty(boolean showEmpty);

    void refresh();
}
