/*
 * Fragment that shows the order list. It creates an AllOrderP presenter when it is constructed. In
 * initView it attaches refresh and load-more listeners and sets up a vertical list, and it asks
 * the presenter to load page one on its first resume only. The presenter later calls refresh,
 * which calls h and j on the refresh layout. It then either gives the presenter's list to the
 * adapter or just tells the adapter its data changed.
 */
package com.evdalio.bdsds.order.all;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.common.module.allorder.OrderListPresenter;
import app.main.common.module.allorder.OrderLoadMoreListener;
import app.main.common.module.allorder.OrderRefreshListener;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.order.adapter.OrderAdapter;
import com.evdalio.ybds.R;

public class AllOrderF extends XFragment<OrderListPresenter> implements AllOrderC$View {

    public OrderAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Cleared on the first onResume, so each fragment instance requests the first page once and
     * later resumes keep what is loaded.
     */
    public boolean firstLoad = true;

    public AllOrderF() {
        super(R.layout.fragment_wait);
        presenter = new AllOrderP(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
            presenter.loadData();
        }
    }

    @Override
    public void refresh() {
        // Either view stays null if initView has not run or findView found nothing, and these
        // checks skip the work instead of throwing.
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
        if (adapter != null) {
            // The choice rests on a_4's size: at zero the presenter's current list goes through r,
            // and at any other size only notifyDataSetChanged is called.
            if (adapter.a_4.size() == 0) {
                adapter.r(presenter.getOrders());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        // Listeners are attached only when the layout has a view with this id.
        if (refreshLayout != null) {
            refreshLayout.i0 = new OrderRefreshListener(this);
            refreshLayout.s(new OrderLoadMoreListener(this));
        }
        recyclerView = (RecyclerView) findView(R.id.rl);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new OrderAdapter();
            recyclerView.setAdapter(adapter);
        }
    }
}
