/*
 * View callback the reward presenter uses to ask its list to redraw.
 */
package com.evdalio.ybds.main.home.task.invite.reward;

import com.cq.ybds.lib.mvp.BaseView;

import reward.RewardContract;

public interface RewardC$View extends BaseView<RewardContract> {
    void refresh();
}
