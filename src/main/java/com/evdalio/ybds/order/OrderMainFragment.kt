package com.evdalio.ybds.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter
import com.evdalio.ybds.R
import com.flyco.tablayout.SlidingTabLayout

/**
 * 订单 tab of the main screen: the same tabbed order lists as OrderActivity, without its title bar.
 */
class OrderMainFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same pairing as OrderActivity: 待服务 2, 进行中 3, 异常订单 9, 全部订单 0.
        // The pages live in this fragment's own fragment manager, as it sits in the main pager.
        val adapter = BaseFragmentStatePagerAdapter<Fragment>(childFragmentManager)
        adapter.fragments.add(OrderListFragment.newInstance(2))
        adapter.fragments.add(OrderListFragment.newInstance(3))
        adapter.fragments.add(OrderListFragment.newInstance(9))
        adapter.fragments.add(OrderListFragment.newInstance(0))
        val array = arrayOf("待服务", "进行中", "异常订单", "全部订单")
        val viewPager = view.findViewById<ViewPager>(R.id.viewpager)!!
        viewPager.adapter = adapter
        view.findViewById<SlidingTabLayout>(R.id.tabLayout)!!.setViewPager(viewPager, array)
    }
}
