/*
 * Confirms an order from its detail screen. It then checks that the earnings list shows the order
 * as a single income row, with a signed amount and the service name in the remark.
 */
package com.evdalio.ybds.main.mine.detailed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;
import com.evdalio.ybds.order.details.OrderDetailsA;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GBDetailedTest extends AppTest {

    @Test
    public void aConfirmedOrderShowsAsIncome() {
        signIn("13900000701", 1);
        String sn = main.placeOrder("13900000701", "六爻问事", "120", "孙七", "支付宝");
        OrderDetailsA detail = Robolectric.buildActivity(OrderDetailsA.class,
                new Intent().putExtra("order_num", sn)).setup().get();
        idleUntil(() -> detail.presenter.getOrder() != null);
        detail.btnCommit.performClick();
        // The earnings screen is built only after the backend records status 4 for the order, so
        // the income row exists when the list loads.
        idleUntil(() -> "4".equals(main.orderStatus(sn)));

        GBDetailedA earnings = Robolectric.buildActivity(GBDetailedA.class).setup().get();
        idleUntil(() -> earnings.recyclerView.getChildCount() == 1);
        TextView money = earnings.recyclerView.getChildAt(0).findViewById(R.id.tv_money);
        assertEquals("+120", money.getText().toString());
        assertEquals("订单收入：六爻问事", ((TextView) earnings.recyclerView.getChildAt(0)
                .findViewById(R.id.tv_remark)).getText().toString());
    }
}
