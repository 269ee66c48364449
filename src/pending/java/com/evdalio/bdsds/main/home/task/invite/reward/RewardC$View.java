/*
 * View contract for the reward list, adding refresh for RewardF.
 */
package com.evdalio.bdsds.main.home.task.invite.reward;

import com.cq.ybds.lib.mvp.BaseView;

public interface RewardC$View extends BaseView<RewardPresenter> {

  void refresh();
}
