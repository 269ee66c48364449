/*
 * Fragment version of the order screen, built on the same activity_oder layout. initView creates
 * the same four order pages and tab titles as the activity and binds them to the pager through the
 * child fragment manager.
 */
package com.evdalio.bdsds.order;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter;
import com.cq.ybds.lib.mvp.BaseView;
import com.cq.ybds.lib.mvp.XFragment;
import com.evdalio.bdsds.order.all.AllOrderF;
import com.evdalio.bdsds.order.customer.CustomerOrderF;
import com.evdalio.bdsds.order.pay.PayOrderF;
import com.evdalio.bdsds.order.stay.StayOderF;
import com.evdalio.ybds.R;

import java.util.ArrayList;

public class OrderF extends XFragment implements BaseView {

    public XTabLayout tabLayout;
    public ViewPager viewPager;
    public OrderF(){
        super(R.layout.activity_oder);
    }
    @Override
    public void initView() {
        tabLayout = (XTabLayout) findView(R.id.tab);
        viewPager = (ViewPager) findView(R.id.vp);
        // If the pager is not found, the method returns before any setup and the tabs stay
        // unbound.
        if(null==viewPager)return;
        // A limit of 5 is more than the four pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(5);

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // host activity.
        BaseFragmentStatePagerAdapter allOrderFragmentPagerAdapter = new BaseFragmentStatePagerAdapter<>(getChildFragmentManager());
        allOrderFragmentPagerAdapter.fragments.add(new AllOrderF());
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
        // Replaces the null placeholders; titles line up with fragments by index.
        allOrderFragmentPagerAdapter.titles = titile;
        viewPager.setAdapter(allOrderFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }
}
