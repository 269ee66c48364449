/*
 * Contract the home screen implements so HomePresenter can push master data, home dashboard data
 * and the combined unread message count.
 */
package com.evdalio.bdsds.main.home;

import com.app.core.main.home.HomePresenter;

import com.cq.ybds.lib.mvp.BaseView;
import com.evdalio.bdsds.main.home.bean.HomeBean;
import com.evdalio.bdsds.main.home.bean.MasterData;

public interface HomeContract$View extends BaseView<HomePresenter> {

    void showMasterData(MasterData masterData);

    void showHomeData(HomeBean homeBean);

    void showMessageCount(Long count);
}
