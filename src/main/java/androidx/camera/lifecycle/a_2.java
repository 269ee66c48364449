package androidx.camera.lifecycle;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements OnLoadMoreListener, Consumer<Object> {
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 6: {
                com.evdalio.ybds.main.home.task.invite.inv.InvF fragment =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvF) this.b_3;
                fragment.presenter.loadMore();
                return;
            }
            default:
        }
    }

    @Override
    public void accept(Object result) {
        switch (this.a) {
            case 7: {
                // A first page replaces whatever the reward list held.
                com.evdalio.ybds.main.home.task.invite.reward.RewardP presenter =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardP) this.b_3;
                presenter.data.clear();
                presenter.data.addAll((List<?>) result);
                presenter.view.refresh();
                return;
            }
            default:
        }
    }
}
