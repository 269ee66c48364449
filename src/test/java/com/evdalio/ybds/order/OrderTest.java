/*
 * Covers the order pages. These are the status tabs inside the main screen, paging of the waiting
 * list, and one order taken from the list through its detail screen, an audio call and
 * confirmation. Orders are seeded through the backend. Each step waits for the asynchronous loads
 * by polling adapter counts, visibilities or recorded order events.
 */
package com.evdalio.ybds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.MainActivity;
import com.evdalio.ybds.order.details.OrderDetailsA;
import com.tencent.liteav.ui.TRTCAudioCallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

public class OrderTest extends AppTest {

    /**
     * Counts adapter items rather than laid-out children, so rows off screen are included.
     */
    private static int rows(OrderListFragment list) {
        return list.getBinding().recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void ordersTabFiltersByStatusAndLoadsMorePages() {
        BackendServer.Master master = signIn("13900000401", 1);
        master.extra.put("contract_time", 1700000000);
        for (int i = 0; i < 11; i++) {
            main.placeOrder("13900000401", "八字详批 " + i, "88", "客户" + i, "微信");
        }
        // Of this master's twelve orders, the disputed one belongs in the abnormal tab, which
        // leaves eleven waiting. The order placed for another master must not appear at all.
        String disputed = main.placeOrder("13900000401", "塔罗占卜", "66", "王五", "支付宝");
        main.markAbnormal(disputed);
        main.placeOrder("13900000402", "别人的订单", "10", "赵六", "微信");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.messageTab.performClick();
        ViewPager pager = activity.pagerAdapter.fragments.get(2).requireView().findViewById(R.id.viewpager);
        BaseFragmentStatePagerAdapter<?> tabs = (BaseFragmentStatePagerAdapter<?>) pager.getAdapter();
        OrderListFragment waiting = (OrderListFragment) tabs.fragments.get(0);
        // The first page holds ten of the eleven, and scrolling far past the end loads the
        // eleventh.
        idleUntil(() -> rows(waiting) == 10);

        RecyclerView list = waiting.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() > 0);
        list.scrollBy(0, 100_000);
        idleUntil(() -> rows(waiting) == 11);

        // Each tab wait also checks that the fragment has a view, since the fragment may not have
        // one until its page is selected.
        pager.setCurrentItem(2);
        OrderListFragment abnormal = (OrderListFragment) tabs.fragments.get(2);
        idleUntil(() -> abnormal.getView() != null && rows(abnormal) == 1);
        assertEquals(View.GONE, abnormal.getBinding().textView.getVisibility());

        pager.setCurrentItem(1);
        OrderListFragment inService = (OrderListFragment) tabs.fragments.get(1);
        idleUntil(() -> inService.getView() != null && inService.getBinding().textView.getVisibility() == View.VISIBLE);
        assertEquals("您还没有进行中的订单", inService.getBinding().textView.getText().toString());
    }

    @Test
    public void masterCallsTheCustomerAndConfirmsTheOrderDone() {
        BackendServer.Master master = signIn("13900000403", 1);
        String sn = main.placeOrder("13900000403", "八字详批", "88", "李四", "微信");

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // OrderActivity hosts several list fragments, and the waiting list is the one whose
        // order_list_type argument is 2.
        OrderListFragment waiting = (OrderListFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.requireArguments().getInt("order_list_type") == 2)
                .findFirst().get();
        RecyclerView list = waiting.getBinding().recyclerView;
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(sn, open.getStringExtra("order_num"));

        OrderDetailsA detail = Robolectric.buildActivity(OrderDetailsA.class, open).setup().get();
        idleUntil(() -> detail.presenter.getOrder() != null);
        assertEquals("订单编号：" + sn, detail.tvOrderNum.getText().toString());
        assertEquals("八字详批", detail.tvDeliveryName.getText().toString());
        assertEquals("实付：88金币", detail.tvPrice.getText().toString());
        assertEquals("支付方式：微信支付", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());

        detail.btnExtra.performClick();
        // Calling the customer moves the order to status 3 and records the called event. The
        // remind button then shows and the cancel button is hidden.
        idleUntil(() -> "3".equals(detail.presenter.getOrder().getOrder_status()));
        assertEquals(Arrays.asList("called"), main.orderEvents(sn));
        assertEquals(View.VISIBLE, detail.btnRemind.getVisibility());
        assertEquals(View.GONE, detail.btnCancel.getVisibility());

        Intent callScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TRTCAudioCallActivity call = Robolectric.buildActivity(TRTCAudioCallActivity.class, callScreen).setup().get();
        // Answering and hanging up each record one more event, so the list grows to two and then
        // to three.
        TRTCAudioCallActivity.answer();
        idleUntil(() -> main.orderEvents(sn).size() == 2);
        call.findViewById(android.R.id.closeButton).performClick();
        idleUntil(() -> main.orderEvents(sn).size() == 3);
        assertEquals(Arrays.asList("called", "started", "hung_up"), main.orderEvents(sn));

        detail.btnCommit.performClick();
        // String.valueOf turns a missing toast into the text "null", so the comparison never
        // receives null.
        idleUntil(() -> "确认完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("4", main.orderStatus(sn));
        // Confirming leaves the order at status 4 and credits the 88 price to the master, shown
        // with two decimals as 88.00.
        assertEquals("88.00", master.extra.get("money"));

    }
}
