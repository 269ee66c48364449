/*
 * Contract the follow-list screen implements so its presenter can switch the empty state and
 * redraw the rows.
 */
package com.evdalio.ybds.main.message.follow;

import com.cq.ybds.lib.mvp.BaseView;

import followlist.FollowListPresenterContract;

public interface FollowListC$View extends BaseView<FollowListPresenterContract> {

    void showEmpty(boolean isShow);

    void refresh();
}
