/*
 * Checks that the home tab of the main screen shows the signed-in master's figures, balances,
 * pending order count, notice marquee and unread badge as seeded in the backend. It also checks
 * that the order count and the message button lead to the orders page and the message screen.
 * These values load asynchronously, so the test waits on several views at once before asserting.
 */
package com.evdalio.ybds.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.databinding.FragmentHomeBinding;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.main.message.MessageA;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

public class HomeFragmentTest extends AppTest {

    @Test
    public void homeShowsTheMasterFiguresAndUnreadCountAndLeadsToOrdersAndMessages() {
        BackendServer.Master master = signIn("13900000301", 1);
        master.name = "李玄";
        master.extra.put("contract_time", 1700000000);
        master.extra.put("MONEYCZ", "1200.00");
        master.extra.put("MONEYTX", "300.50");
        Map<String, String> figures = new HashMap<>();
        figures.put("RYZC", "5");
        figures.put("MSPYS", "12");
        figures.put("week_num", "7");
        main.publishFigures("13900000301", figures);
        main.placeOrder("13900000301", "八字精批", "100.00", "客户甲", "1");
        main.notify("13900000301", 4, "小红", "关注了你");
        main.notify("13900000301", 99, null, "直播功能升级通知");
        V2TIMManager.getInstance().receiveMessage("20031", new V2TIMMessage("在吗"));
        // The expected badge is the conversation unread total plus two, and two notices were
        // posted just above. The total is read only after the incoming message has been received,
        // so that message is included.
        long unread = V2TIMManager.getConversationManager().getTotalUnreadCount() + 2;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = ((HomeFragment) activity.pagerAdapter.fragments.get(0)).getBinding();
        // Waits on one value from each load together: the figures, the update time, the name and
        // the badge. Without this, the assertions below would race whichever load finishes last.
        idleUntil(() -> "今日注册:5".equals(home.tvTodayRegister.getText().toString())
                && home.tvUpdateTime.getText().length() > 1 && home.nameText.length() > 0
                && home.messageBadge.getVisibility() == View.VISIBLE);

        assertEquals("配组总数:12", home.tvGroupTotal.getText().toString());
        assertEquals("密码次数:0", home.tvPasswordCount.getText().toString());
        assertEquals("￥ 1200.00", home.tvRecharge.getText().toString());
        assertEquals("￥ 300.50", home.tvWithdraw.getText().toString());
        assertEquals("￥ 0.00", home.tvTransferIn.getText().toString());
        assertTrue(home.tvUpdateTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("欢迎回来 李玄", home.welcomeText.getText().toString());
        assertEquals("0.00金币", home.tvTodayCoins.getText().toString());
        assertEquals("待处理订单（ 1 ）", home.tvPendingOrders.getText().toString());
        assertEquals("7", home.tvWeekNum.getText().toString());
        assertEquals(View.VISIBLE, home.noticeMarquee.getVisibility());
        assertEquals(String.valueOf(unread), home.messageBadge.getText().toString());

        home.tvPendingOrders.performClick();
        // The pending-order entry switches the pager to page 2 instead of starting an activity.
        assertEquals(2, activity.viewPager.getCurrentItem());
        home.messageButton.performClick();
        assertEquals(MessageA.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the message screen is expected to hide the badge, and that happens
        // asynchronously.
        idleUntil(() -> home.messageBadge.getVisibility() == View.GONE);
    }
}
