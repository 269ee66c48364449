/*
 * Declares the view side of the profile screen: the base view contract plus showMaster, which
 * receives the loaded master data.
 */
package com.evdalio.ybds.main.mine.person;

import com.cq.ybds.lib.mvp.BaseView;
import com.evdalio.ybds.main.home.bean.MasterData;

import person.PersonPresenter;

public interface PersonC$View extends BaseView<PersonPresenter> {
    /**
     * 显示数据
     */
    void showMaster(MasterData data);
}
