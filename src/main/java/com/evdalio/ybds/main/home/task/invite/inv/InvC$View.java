/*
 * View callback the invitation presenter uses to ask its list to redraw.
 */
package com.evdalio.ybds.main.home.task.invite.inv;

import com.cq.ybds.lib.mvp.BaseView;

import invite.InvContract;

public interface InvC$View extends BaseView<InvContract> {
    void refresh();
}
