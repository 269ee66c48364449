package com.evdalio.ybds.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.databinding.FragmentHomeBinding;
import com.evdalio.ybds.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

public class HomeFragmentTest extends AppTest {

    @Test
    public void dashboardShowsThePublishedFiguresAndTheMastersAmounts() {
        BackendServer.Master master = signIn("13900000301", 1);
        master.extra.put("contract_time", 1700000000);
        master.extra.put("MONEYCZ", "1200.00");
        master.extra.put("MONEYTX", "300.50");
        Map<String, String> figures = new HashMap<>();
        figures.put("RYZC", "5");
        figures.put("MSPYS", "12");
        main.publishFigures("13900000301", figures);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = ((HomeFragment) activity.pagerAdapter.fragments.get(0)).getBinding();
        idleUntil(() -> "今日注册:5".equals(home.tvTodayRegister.getText().toString())
                && home.tvUpdateTime.getText().length() > 1);

        assertEquals("配组总数:12", home.tvGroupTotal.getText().toString());
        assertEquals("密码次数:0", home.tvPasswordCount.getText().toString());
        assertEquals("￥ 1200.00", home.tvRecharge.getText().toString());
        assertEquals("￥ 300.50", home.tvWithdraw.getText().toString());
        assertEquals("￥ 0.00", home.tvTransferIn.getText().toString());
        assertTrue(home.tvUpdateTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }
}
