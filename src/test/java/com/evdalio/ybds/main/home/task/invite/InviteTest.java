/*
 * Opens the invite screen through its router path for a master who has two joined invitees. It
 * checks the count, the total, the rows, the tip text and the balance credited to the master.
 */
package com.evdalio.ybds.main.home.task.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteTest extends AppTest {

    @Test
    public void showsWhoJoinedAndWhatTheInvitationsEarned() {
        wallet.inviteeJoined("13800000601", "小明");
        wallet.inviteeJoined("13800000601", "小红");
        signIn("13800000601", 1);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/invite/InviteA").navigation(app);
        InviteA activity = Robolectric.buildActivity(InviteA.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Waits until both the list and the tips are filled, since either may arrive first.
        idleUntil(() -> activity.adapter.getItemCount() == 2 && activity.tipView.tips != null);
        assertEquals("成功邀请2人", activity.inviteCountText.getText().toString());
        // Two invitees at 6 each give the total of 12, which is also the master's balance. The tip
        // shows the phone number 13800000601 with only its first three and last four digits.
        assertEquals("奖励总额12元", activity.totalText.getText().toString());
        idleUntil(() -> activity.recyclerView.getChildCount() == 2);
        // The invitee who joined later is listed first.
        assertEquals("小红", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tvInviteName)).getText().toString());
        assertEquals("6", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tvInviteReward)).getText().toString());
        assertTrue(activity.tipView.tips.contains("138****0601 获得 6元"));
        assertEquals("12", server.masterByTel("13800000601").extra.get("money"));
    }
}
