package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class v_2 implements com.tencent.mmkv.MMKV.LibLoader, io.reactivex.functions.Consumer<Object>, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.yanzhenjie.permission.Action<List<String>> {
    public final int a;
    public final Object b_3;

    public v_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void loadLibrary(String libName) {
        switch (this.a) {
            case 2: {
                // MMKV's native library, loaded from the app's own libraries.
                System.loadLibrary(libName);
                return;
            }
            default:
        }
    }

    @Override
    public void accept(Object o) {
        switch (this.a) {
            case 11: {
                // A first page replaces whatever the list held.
                com.evdalio.ybds.main.home.task.invite.inv.InvP presenter =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvP) this.b_3;
                presenter.data.clear();
                presenter.data.addAll((List<?>) o);
                presenter.view.refresh();
                return;
            }
            case 12: {
                // A further page is appended to the reward list.
                com.evdalio.ybds.main.home.task.invite.reward.RewardP presenter =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardP) this.b_3;
                presenter.data.addAll((List<?>) o);
                presenter.view.refresh();
                return;
            }
            case 16: {
                com.evdalio.ybds.main.mine.detailed.GBDetailedP presenter = (com.evdalio.ybds.main.mine.detailed.GBDetailedP) this.b_3;
                // A further page is appended to the list the adapter shares.
                presenter.getObviousList().addAll((List) o);
                presenter.view.refresh();
                return;
            }
            default:
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 13: {
                ((com.evdalio.ybds.main.message.follow.FollowListA) this.b_3).presenter.loadMore();
                return;
            }
            case 17: {
                com.evdalio.ybds.order.OrderListFragment fragment = (com.evdalio.ybds.order.OrderListFragment) this.b_3;
                // The next page is requested; the view model appends it to the tab's list.
                fragment.setPage(fragment.getPage() + 1);
                fragment.getViewModel().loadOrders(fragment.getPage(), fragment.getOrderType());
                return;
            }
            default:
        }
    }

    @Override
    public final void onAction(List<String> permissions) {
        switch (this.a) {
            case 9: {
                // Storage was granted: the cover picker can open.
                com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity activity =
                        (com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity) this.b_3;
                activity.openImagePicker();
                return;
            }
            default:
        }
    }
}
