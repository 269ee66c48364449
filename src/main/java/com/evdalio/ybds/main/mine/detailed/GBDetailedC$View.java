/*
 * Declares the view side of the detail list screen, adding refresh to the base view contract.
 */
package com.evdalio.ybds.main.mine.detailed;

import com.cq.ybds.lib.mvp.BaseView;

import detail.GBDetailedPresenter;

public interface GBDetailedC$View extends BaseView<GBDetailedPresenter> {
    /**
     * 刷新页面
     */
    void refresh();
}
