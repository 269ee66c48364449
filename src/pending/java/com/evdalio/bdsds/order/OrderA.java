/*
 * Activity reached through the router path "/order/OrderActivity" that shows four order fragments
 * as swipeable pages with a tab for each. It builds a fragment pager adapter, attaches it to the
 * ViewPager, links the tab bar to the pager, and gives the title bar a click listener built from
 * this activity.
 */
package com.evdalio.bdsds.order;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import c.u.a.m.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.cq.ybds.lib.base.BaseActivity;
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.evdalio.bdsds.order.all.AllOrderF;
import com.evdalio.bdsds.order.customer.CustomerOrderF;
import com.evdalio.bdsds.order.pay.PayOrderF;
import com.evdalio.bdsds.order.stay.StayOderF;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.ybds.R;

import java.util.ArrayList;

@Route(path = "/order/OrderActivity")
public class OrderA extends BaseActivity {

    public XTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder);
        tabLayout = findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.vp);
        // With only four pages, a limit of 4 keeps every page fragment alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(4);

        BaseFragmentStatePagerAdapter allOrderFragmentPagerAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager());
        allOrderFragmentPagerAdapter.fragments.add(new AllOrderF());
        // Each null title keeps the titles list the same length as fragments until the whole list
        // is replaced below.
        allOrderFragmentPagerAdapter.titles.add(null);
        allOrderFragmentPagerAdapter.fragments.add(new PayOrderF());
        allOrderFragmentPagerAdapter.titles.add(null);
        allOrderFragmentPagerAdapter.fragments.add(new StayOderF());
        allOrderFragmentPagerAdapter.titles.add(null);
        allOrderFragmentPagerAdapter.fragments.add(new CustomerOrderF());
        allOrderFragmentPagerAdapter.titles.add(null);
        ArrayList<String> titile = new ArrayList<>();
        titile.add("全部卜测");
        titile.add("待服务");
        titile.add("已完成");
        titile.add("客服/售后");
        // Titles match fragments by index, so their order must follow the order in which the
        // fragments were added.
        allOrderFragmentPagerAdapter.titles = titile;
        viewPager.setAdapter(allOrderFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        ((CustomTitleLayout)findViewById(R.id.ctl_title)).setCustomClickLister(new a(this));
    }
}
