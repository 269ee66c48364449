/*
 * Declares the invite screen's view contract, bound to InvitePresenter through BaseView.
 */
package com.evdalio.ybds.main.home.task.invite;

import com.cq.ybds.lib.mvp.BaseView;

import invitetask.InvitePresenter;

public interface InviteC$View extends BaseView<InvitePresenter> {}
