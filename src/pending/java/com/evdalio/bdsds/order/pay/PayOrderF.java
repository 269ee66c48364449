/*
 * Fragment that shows the paid-orders list, built the same way as the customer list but backed by
 * PayOrderP. The constructor creates the presenter and onResume asks it for the first page only
 * once. initView attaches the pay-specific refresh and load-more listeners to the refresh layout.
 * refresh() then hands the presenter's list to the adapter or redraws it, so the presenter owns
 * the orders and this fragment only displays them.
 */
package com.evdalio.bdsds.order.pay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.core.order.pay.PayOrderLoadMoreListener;
import app.module.core.order.pay.PayOrderPresenter;
import app.module.core.order.pay.PayOrderRefreshListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.order.adapter.OrderAdapter;
import com.evdalio.ybds.R;

import java.util.ArrayList;
import java.util.List;

public class PayOrderF extends XFragment<PayOrderPresenter> implements PayOrderC$View {

    /**
     * Makes sure page 1 is requested only on the first onResume of this instance, not each time
     * the user comes back.
     */
    public boolean firstLoad = true;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderAdapter adapter;

    public PayOrderF() {
        super(R.layout.fragment_wait);
        // Created in the constructor so it exists before onResume calls loadFirstPage.
        presenter = new PayOrderP(this);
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
        // With no refresh view in the layout, no listeners are attached and the list cannot be
        // refreshed or extended.
        if (refreshLayout != null) {
            refreshLayout.i0 = new PayOrderRefreshListener(this);
            refreshLayout.s(new PayOrderLoadMoreListener(this));
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            list.add(new Object());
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
        // These calls run on every refresh, before the list is touched and whether or not orders
        // arrived.
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
        if (adapter != null) {
            // An empty adapter gets the presenter's list; afterwards that list is updated in place
            if (adapter.a_4.size() == 0) {
                // If the presenter's list is still empty, the adapter stays empty and the next
                // refresh comes here again.
                adapter.r(presenter.getOrders());
            } else {
                // Redraws every row, since no changed range is tracked.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
