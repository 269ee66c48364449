package androidx.camera.core.impl;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class j_2 implements OnRefreshListener {
    public final int a;
    public final Object b_3;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 7: {
                com.evdalio.ybds.main.home.task.invite.reward.RewardF fragment =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardF) this.b_3;
                fragment.presenter.loadData();
                return;
            }
            default:
        }
    }
}
