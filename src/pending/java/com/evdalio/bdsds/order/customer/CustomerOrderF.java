/*
 * Fragment that shows one status-filtered page list of orders and lets the user pull to refresh or
 * scroll for more. The constructor creates CustomerOrderP with this fragment as its view, onResume
 * asks it for the first page once, and initView wires the refresh and load-more listeners to the
 * refresh layout. The same presenter's list is what refresh() later hands to the adapter, so the
 * presenter owns the data and this fragment only redraws it.
 */
package com.evdalio.bdsds.order.customer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.core.order.customer.CustomerLoadMoreListener;
import app.module.core.order.customer.CustomerOrderPresenter;
import app.module.core.order.customer.CustomerRefreshListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.order.adapter.OrderAdapter;
import com.evdalio.ybds.R;

public class CustomerOrderF extends XFragment<CustomerOrderPresenter> implements CustomerOrderC$View {

    /**
     * Starts true so that only the first onResume of this instance requests page 1; returning to
     * the fragment afterwards does not reload.
     */
    public boolean firstLoad = true;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderAdapter adapter;

    public CustomerOrderF() {
        super(R.layout.fragment_wait);
        // Created in the constructor so that it already exists when onResume calls loadFirstPage.
        presenter = new CustomerOrderP(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            presenter.loadFirstPage();
        }
    }

    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        // If the layout has no view with this id, no listeners are attached and the list just
        // cannot be refreshed or extended.
        if (refreshLayout != null) {
            refreshLayout.i0 = new CustomerRefreshListener(this);
            refreshLayout.s(new CustomerLoadMoreListener(this));
        }
        recyclerView = (RecyclerView) findView(R.id.rl);
        // When the list view is missing, adapter stays null and refresh() skips the list update.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new OrderAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void refresh() {
        // Refresh-layout calls happen before the list update on every refresh, whether or not any
        // orders arrived.
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
        if (adapter != null) {
            // An empty adapter gets the presenter's list; afterwards that list is updated in place
            if (adapter.a_4.size() == 0) {
                // If the presenter's list is still empty here, the adapter stays empty and the
                // next refresh takes this branch again.
                adapter.r(presenter.getOrders());
            } else {
                // Redraws every row, because no changed range is tracked.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
