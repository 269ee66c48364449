/*
 * Shows a two-column grid of service items from one of two view-model lists, chosen by the "type"
 * argument. Pull-to-refresh calls reload(), which asks the view model to load that list. The
 * matching observer then stops the refresh animation and replaces the adapter contents. Each bound
 * row gets a ReloadListener, so a state change inside any row reloads the whole list.
 */
package com.evdalio.ybds.features.major_service.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentServiceListBinding
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.features.major_service.view.ServiceItemLayout
import com.evdalio.ybds.features.major_service.vm.MasterServiceViewModel

class ServiceListFragment : Fragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Stays 0 until onViewCreated reads the arguments.
     */
    var type = DEFAULT_TYPE
    val binding by lazy {
        FragmentServiceListBinding.inflate(layoutInflater)
    }

    private val viewModel: MasterServiceViewModel by viewModels()

    val mAdapter by lazy {
        object : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_service_item_layout) {

            override fun convert(holder: BaseViewHolder, item: ServiceItem) {
                val layout = holder.getView<ServiceItemLayout>(R.id.item_layout)
                layout.setInitializeData(item)
                // A new listener is attached each time a row is bound or rebound.
                layout.setStateChangeListener(ReloadListener(this@ServiceListFragment))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle and a missing key both fall back to 0.
        type = arguments?.getInt("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        binding.refreshLayout.setOnRefreshListener { reload() }
        // Two columns per row.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
        binding.recyclerView.setAdapter(mAdapter)
        // The "type" argument picks which of the view model's service lists this page shows
        when (type) {
            0 -> {
                // The observer is tied to the view lifecycle. Any type other than 0 or 1 registers
                // no observer, so its list never fills.
                viewModel.serviceListFirst.value.observe(viewLifecycleOwner) { result ->
                    binding.refreshLayout.finishRefresh()
                    mAdapter.setList(result)
                }
            }
            1 -> {
                viewModel.serviceListSecond.value.observe(viewLifecycleOwner) { result ->
                    binding.refreshLayout.finishRefresh()
                    mAdapter.setList(result)
                }
            }
        }
    }

    fun reload() {
        // Nothing is returned here; the loaded items reach the adapter through the observer set up
        // in onViewCreated.
        viewModel.loadServiceList(type)
    }
}
