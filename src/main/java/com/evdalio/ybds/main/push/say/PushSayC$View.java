/*
 * Declares the view side of the say screen with no members beyond the base view contract.
 */
package com.evdalio.ybds.main.push.say;

import say.PushSayPresenter;

import com.cq.ybds.lib.mvp.BaseView;

public interface PushSayC$View extends BaseView<PushSayPresenter> {

}
