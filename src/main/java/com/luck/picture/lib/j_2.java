package com.luck.picture.lib;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class j_2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout.ConversationLayoutListener {
    public final int a;
    public final Object b_3;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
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
}
