/*
 * View contract for the invite screen, typed to InvitePresenter.
 */
package com.evdalio.bdsds.main.home.task.invite;

import com.cq.ybds.lib.mvp.BaseView;

public interface InviteC$View extends BaseView<InvitePresenter> {
}
