/*
 * Turns each reward into one ticker line, such as nickname + " 获得 " + money + "元", and hands the
 * whole list to the screen's tipView at once.
 */
package invitetask;

import com.cq.lib.network.parsers.LeleObserver;
import com.evdalio.ybds.main.home.task.invite.InviteA;
import com.evdalio.ybds.main.home.task.invite.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the recent rewards through the invite screen's tip ticker, one line per reward.
 */
public final class RewardListConsumer extends LeleObserver<List<RewardBean>> {
    public final InviteA activity;

    public RewardListConsumer(InviteA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RewardBean> rewards) {
        List<String> tips = new ArrayList<>();
        // Lines keep the response's order. An empty response passes an empty list to setTipList.
        for (RewardBean reward : rewards) {
            tips.add(reward.getNickname() + " 获得 " + reward.getMoney() + "元");
        }
        activity.tipView.setTipList(tips);
    }
}
