/*
 * Shows the orders for one status code, which is passed in through newInstance. The code chooses
 * the empty-list text, picks which of OrderListViewModel's four LiveData to observe, and is sent
 * as order_status on the request. Each fragment gets its own view model through viewModels().
 * showOrders takes a loaded list, ends either the refresh or the load-more indicator depending on
 * page, and switches between the list and the empty text.
 */
package com.evdalio.ybds.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdalio.ybds.databinding.FragmentSpecificOrderListBinding
import com.evdalio.ybds.order.adapter.OrderAdapter
import com.evdalio.ybds.order.bean.OrderBean
import app.profile.DataObserver
import app.observer.LiveDataObserver
import app.live.DataObserver as DataChangeObserver
import ui.listeners.FragmentObserver as ListObserver

/**
 * 订单列表
 */
class OrderListFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The status code is stored under "order_list_type". onViewCreated reads it back with a
         * default of 0, so a fragment created without arguments lists all orders.
         */
        fun newInstance(orderType: Int): OrderListFragment {
            val args = Bundle()
            args.putInt("order_list_type", orderType)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val binding: FragmentSpecificOrderListBinding by lazy { FragmentSpecificOrderListBinding.inflate(layoutInflater) }
    /**
     * Stays 0 until onViewCreated copies it from the arguments.
     */
    var orderType = 0
    /**
     * 1 means the first page. showOrders uses it to decide whether to finish a refresh or a
     * load-more.
     */
    var page = 1

    private val adapter: OrderAdapter by lazy { OrderAdapter() }
    /**
     * Scoped to this fragment, so each tab keeps its own lists and does not share them with the
     * other tabs.
     */
    val viewModel: OrderListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderType = arguments?.getInt("order_list_type", 0) ?: 0

        binding.refreshLayout.setOnRefreshListener(androidx.camera.lifecycle.a_2(this, 12))
        binding.refreshLayout.setOnLoadMoreListener(androidx.camera.core.impl.v_2(this, 17))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Any code other than 0, 2, 3 or 9 sets no empty text and observes nothing, but loadOrders
        // below still sends the request.
        when (orderType) {
            0 -> {
                binding.textView.setText("您还没有订单")
                // Observers use this fragment's view as lifecycle owner.
                viewModel.allLiveData.observe(viewLifecycleOwner, DataChangeObserver(this, 2))
            }
            2 -> {
                binding.textView.setText("您还没有待服务的订单")
                viewModel.waitingLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 4))
            }
            3 -> {
                binding.textView.setText("您还没有进行中的订单")
                viewModel.inProgressLiveData.observe(viewLifecycleOwner, ListObserver(this, 4))
            }
            9 -> {
                binding.textView.setText("没有异常的订单哦")
                viewModel.abnormalLiveData.observe(viewLifecycleOwner, DataObserver(this, 8))
            }
        }
        // The first request uses the current page, which is 1 unless something has changed it.
        viewModel.loadOrders(page, orderType)
    }

    /**
     * orders is the whole accumulated list for this status, not just the newest page, so it is
     * passed to the adapter in full.
     */
    fun showOrders(orders: ArrayList<OrderBean>) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        // An empty result hides the list, shows the status-specific text and turns off load-more.
        // A non-empty result turns load-more back on.
        if (orders.isEmpty()) {
            binding.textView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.textView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setList(orders)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}
