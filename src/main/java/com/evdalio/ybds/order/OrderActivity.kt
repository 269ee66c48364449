/*
 * The order centre screen. It builds four OrderListFragment pages and binds them, with their tab
 * titles, to the tab layout and view pager. The back button in the title bar finishes the
 * activity. ARouter reaches this screen through the path /main/OrderActivity.
 */
package com.evdalio.ybds.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.databinding.ActivityOrderBinding
import com.evdalio.ybds.view.CustomTitleLayout

/**
 * 订单中心
 */
@Route(path = "/main/OrderActivity")
class OrderActivity : BaseActivity() {

    val binding: ActivityOrderBinding by lazy { ActivityOrderBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }
        })
        // Fragment order must match the titles array: status 2 is awaiting service, 3 is in
        // progress, 9 is abnormal and 0 is all orders.
        val list = ArrayList<Fragment>()
        list.add(OrderListFragment.newInstance(2))
        list.add(OrderListFragment.newInstance(3))
        list.add(OrderListFragment.newInstance(9))
        list.add(OrderListFragment.newInstance(0))
        val array = arrayOf("待服务", "进行中", "异常订单", "全部订单")

        binding.tabLayout.setViewPager(
            binding.viewPager,
            array,
            this,
            list
        )
    }

}
