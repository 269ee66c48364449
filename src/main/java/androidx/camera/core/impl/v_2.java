package androidx.camera.core.impl;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Runs one of several actions, chosen by {@link #a}, on the stored target.
 */
public final class v_2 implements Consumer<Object> {
    public final int a;
    public final Object b_3;

    public v_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public void accept(Object result) {
        switch (this.a) {
            case 11: {
                // A first page replaces whatever the list held.
                com.evdalio.ybds.main.home.task.invite.inv.InvP presenter =
                        (com.evdalio.ybds.main.home.task.invite.inv.InvP) this.b_3;
                presenter.data.clear();
                presenter.data.addAll((List<?>) result);
                presenter.view.refresh();
                return;
            }
            case 12: {
                // A further page is appended to the reward list.
                com.evdalio.ybds.main.home.task.invite.reward.RewardP presenter =
                        (com.evdalio.ybds.main.home.task.invite.reward.RewardP) this.b_3;
                presenter.data.addAll((List<?>) result);
                presenter.view.refresh();
                return;
            }
            default:
        }
    }
}
