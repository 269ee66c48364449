/*
 * View contract adding one refresh callback to BaseView typed on GBDetailedPresenter.
 */
package com.evdalio.bdsds.main.mine.detailed;

import com.app.main.feature.mine.detailed.GBDetailedPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface GBDetailedC$View extends BaseView<GBDetailedPresenter> {

    void refresh();
}
