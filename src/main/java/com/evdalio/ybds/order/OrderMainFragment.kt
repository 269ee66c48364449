package com.evdalio.ybds.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cq.ybds.lib.base.BaseFragmentStatePagerAdapter
import com.evdalio.ybds.databinding.FragmentOrderBinding

/**
 * 订单 tab of the main screen: the same tabbed order lists as OrderActivity, without its title bar.
 */
class OrderMainFragment : Fragment() {
    lateinit var binding: FragmentOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        return binding.root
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
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager, array)
    }
}
