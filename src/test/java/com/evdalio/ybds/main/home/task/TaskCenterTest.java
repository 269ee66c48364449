/*
 * Drives the sign-in task center, which is reached through a router path. Opening it signs in
 * today, and a missed earlier day can be signed afterwards. The screen also links to the wallet,
 * to a second task list and back to the main screen. Both tests read row texts straight from
 * RecyclerView children, so they depend on which rows are laid out.
 */
package com.evdalio.ybds.main.home.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import com.alibaba.android.arouter.launcher.ARouter;

public class TaskCenterTest extends AppTest {

    /**
     * The router only records the start on the application, so the recorded intent is taken back
     * and the activity is built from it. The wait covers the seven-day strip and its laid-out
     * rows.
     */
    private static TaskCenterActivity openTaskCenter() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/task/TaskCenterA").navigation(app);
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idleUntil(() -> activity.getSignAdapter().getItemCount() == 7 && activity.getBinding().taskList.getChildCount() > 3);
        return activity;
    }

    /**
     * Reads a TextView inside a laid-out child. The row index counts children, so it matches the
     * adapter position only while the list starts at its first item.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void openingSignsInTodayAndAMissedDayIsSignedAfterwards() {
        signIn("13800000501", 1);
        TaskCenterActivity activity = openTaskCenter();
        RecyclerView days = activity.getBinding().taskList;
        assertEquals("已连续签到 1 天", activity.getBinding().pointsText.getText().toString());
        // Row 3 of the seven-day strip is today and row 2 is the day before. After opening, the
        // master's balance reads 5.
        assertEquals("今天", text(days, 3, R.id.check_day));
        assertEquals("+ 5", text(days, 3, R.id.point));
        assertEquals("5", server.masterByTel("13800000501").extra.get("money"));
        RecyclerView tasks = activity.getBinding().rankList;
        idleUntil(() -> tasks.getChildCount() == 2);
        assertEquals("发布视频", text(tasks, 0, R.id.title));
        assertEquals("去完成", text(tasks, 1, R.id.action_btn));

        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd"));
        assertEquals(yesterday, text(days, 2, R.id.check_day));
        // Clicking yesterday's unsigned row makes it up. The balance then reaches 10 and the
        // streak reaches 2; both are polled because the reply is asynchronous.
        days.getChildAt(2).performClick();
        idleUntil(() -> ("补签成功：" + yesterday).equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "¥ 10".equals(activity.getBinding().ruleText.getText().toString())
                && "已连续签到 2 天".equals(activity.getBinding().pointsText.getText().toString()));

        // Opening again the same day pays nothing more; a signed day offers no make-up.
        TaskCenterActivity again = openTaskCenter();
        assertFalse(again.getBinding().taskList.getChildAt(2).hasOnClickListeners());
        assertEquals("10", server.masterByTel("13800000501").extra.get("money"));
    }

    @Test
    public void theLinksOpenTheWalletTheTaskListAndTheMainScreen() {
        signIn("13800000502", 1);
        // The task completed here is expected first in the second list, marked done, with its
        // button disabled.
        wallet.completeTask("13800000502", "完成首次直播");
        TaskCenterActivity activity = openTaskCenter();

        activity.getBinding().nameText.performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().bannerImage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TaskCenter2Activity tasks = Robolectric.buildActivity(TaskCenter2Activity.class, next).setup().get();
        RecyclerView list = tasks.findViewById(R.id.taskList);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("完成首次直播", text(list, 0, R.id.title));
        assertEquals("已完成", text(list, 0, R.id.action_btn));
        assertFalse(list.getChildAt(0).findViewById(R.id.action_btn).isEnabled());
        assertEquals("去完成", text(list, 1, R.id.action_btn));

        list.getChildAt(1).performClick();
        Intent main = shadowOf(tasks).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The remaining task's action returns to MainActivity with the task stack cleared.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
