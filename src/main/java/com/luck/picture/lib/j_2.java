/*
 * Implements several listener interfaces in one object, so the kind chosen in the constructor
 * decides the action for whichever callback fires. Load-more calls loadMore on a reward fragment's
 * or a detail screen's presenter. Refresh reloads an invite fragment's data. Conversation-list
 * changes have no action for any kind.
 */
package com.luck.picture.lib;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class j_2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout.ConversationLayoutListener, com.evdalio.ybds.wallet.widget.WithDrawAlertDialog.Callback2, OnRefreshListener {
    public final int a;
    public final Object b_3;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The kinds in onLoadMore differ from those in onRefresh. An object built with kind 4
        // reacts only to refresh, while kind 5 or 9 reacts only to load-more.
        switch (this.a) {
            case 5: {
                com.evdalio.ybds.main.home.task.invite.reward.RewardF fragment =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardF) this.b_3;
                fragment.presenter.loadMore();
                return;
            }
            case 9: {
                ((com.evdalio.ybds.main.mine.detailed.GBDetailedA) this.b_3).presenter.loadMore();
                return;
            }
            default:
        }
    }

    @Override
    public void onConversationListChanged() {
        switch (this.a) {
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 4: {
                com.evdalio.ybds.main.home.task.invite.inv.InvF fragment =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvF) this.b_3;
                fragment.presenter.loadData();
                return;
            }
            default:
        }
    }
}
