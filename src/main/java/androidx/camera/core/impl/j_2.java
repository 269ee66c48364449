/*
 * Connects the follow list, a reward fragment, a detail screen and a push tag callback to RxJava
 * results, pull-to-refresh and tag listeners. Each instance holds one target and one kind. Every
 * callback switches on the kind, casts the target to the type that case expects and acts on it.
 * Any kind a callback does not list falls to default and does nothing.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.message.common.inter.ITagManager;
import java.util.List;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class j_2 implements io.reactivex.functions.Consumer<Object>, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.umeng.message.tag.TagManager.TCallBack {
    /**
     * The kind is fixed at construction; if a kind is paired with a target of the wrong type, the
     * cast in that case throws a ClassCastException.
     */
    public final int a;
    public final Object b_3;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void accept(Object o) {
        switch (this.a) {
            case 8: {
                com.evdalio.ybds.main.message.follow.FollowListP presenter = (com.evdalio.ybds.main.message.follow.FollowListP) this.b_3;
                // A further page is appended to the list the adapter shares.
                presenter.getList().addAll((List) o);
                // The refresh runs after the append so that the view redraws with the grown list.
                presenter.view.refresh();
                return;
            }
            default:
        }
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
            case 12: {
                ((com.evdalio.ybds.main.mine.detailed.GBDetailedA) this.b_3).presenter.loadData();
                return;
            }
            default:
        }
    }

    @Override
    public void onMessage(boolean success, ITagManager.Result result) {
        switch (this.a) {
            case 6: {
                // The outcome of dropping the push tags is only logged.
                app.log.Log2.info("deleteTags " + success);
                return;
            }
            default:
        }
    }
}
