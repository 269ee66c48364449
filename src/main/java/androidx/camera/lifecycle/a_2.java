/*
 * Connects the user store, the reward and detail presenters, the follow list and the order list to
 * RxJava results, pull-to-refresh and load-more. Each object keeps one target and one kind. Every
 * callback switches on the kind, casts the target to that case's type and acts on it, and kinds a
 * callback does not list do nothing.
 */
package androidx.camera.lifecycle;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.List;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class a_2 implements io.reactivex.functions.Consumer<Object>, com.scwang.smartrefresh.layout.listener.OnRefreshListener, OnLoadMoreListener {
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void accept(Object o) {
        switch (this.a) {
            case 4: {
                // The loaded master data is stored before the person page shows it.
                ((app.user.UserManager) this.b_3).masterData = (com.evdalio.ybds.main.home.bean.MasterData) o;
                // Only the stored field changes here; no view is notified.
                return;
            }
            case 7: {
                // A first page replaces whatever the reward list held.
                com.evdalio.ybds.main.home.task.invite.reward.RewardP presenter =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardP) this.b_3;
                // Clearing before adding makes this a first-page load: any old rows, for example
                // three pages of earlier results, are dropped before the new page goes in.
                presenter.data.clear();
                presenter.data.addAll((List<?>) o);
                presenter.view.refresh();
                return;
            }
            case 11: {
                com.evdalio.ybds.main.mine.detailed.GBDetailedP presenter = (com.evdalio.ybds.main.mine.detailed.GBDetailedP) this.b_3;
                // The first page replaces the list the adapter shares.
                presenter.getObviousList().clear();
                presenter.getObviousList().addAll((List) o);
                presenter.view.refresh();
                return;
            }
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 8: {
                ((com.evdalio.ybds.main.message.follow.FollowListA) this.b_3).presenter.refresh();
                return;
            }
            case 12: {
                com.evdalio.ybds.order.OrderListFragment fragment = (com.evdalio.ybds.order.OrderListFragment) this.b_3;
                // Pulling down starts again from page 1.
                fragment.setPage(1);
                fragment.getViewModel().loadOrders(fragment.getPage(), fragment.getOrderType());
                return;
            }
            default:
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 6: {
                com.evdalio.ybds.main.home.task.invite.inv.InvF fragment =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvF) this.b_3;
                // No paging state is touched here; the presenter's loadMore is called directly.
                fragment.presenter.loadMore();
                return;
            }
            default:
        }
    }
}
