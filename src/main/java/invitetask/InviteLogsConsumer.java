/*
 * Fills the invite screen from one InviteLogs response. The invite count and the reward total go
 * through ImageUtils span builders into the header texts, and the list replaces the adapter's
 * rows.
 */
package invitetask;

import com.cq.lib.network.parsers.LeleObserver;
import com.evdalio.ybds.main.home.task.bean.InviteLogs;
import com.evdalio.ybds.main.home.task.invite.InviteA;

import java.util.ArrayList;

import app.util2.ImageUtils;

/**
 * Shows the master's invitations: the counts in the header texts and one row per invited person.
 */
public final class InviteLogsConsumer extends LeleObserver<InviteLogs> {
    public final InviteA activity;

    public InviteLogsConsumer(InviteA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InviteLogs logs) {
        // The count is turned into a String first, because the span builder takes text.
        activity.inviteCountText.setText(ImageUtils.buildInviteSpan(String.valueOf(logs.getInvite_num())));
        activity.totalText.setText(ImageUtils.buildRewardSpan(logs.getInvite_money()));
        // A null list keeps whatever rows are shown. The copy is typed as Object to match the
        // adapter's rows.
        if (logs.getList() != null) {
            activity.adapter.setList(new ArrayList<Object>(logs.getList()));
        }
    }
}
