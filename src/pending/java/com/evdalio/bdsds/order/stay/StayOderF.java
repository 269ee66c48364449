/*
 * Fragment that shows an order list inside a SmartRefreshLayout and drives it through a presenter.
 * The constructor creates the presenter, initView finds the refresh layout and RecyclerView and
 * attaches the listeners and a vertical OrderAdapter, and the first onResume asks the presenter
 * for the first page. refresh, from the view contract, calls h and j on the refresh layout and
 * then either hands the presenter's data to the adapter or just notifies it of changes.
 */
package com.evdalio.bdsds.order.stay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.order.stay.OrderLoadMoreListener;
import app.client.main.order.stay.OrderRefreshListener;
import app.client.main.order.stay.StayOderPresenter;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.order.adapter.OrderAdapter;
import com.evdalio.ybds.R;

public class StayOderF extends XFragment<StayOderPresenter> implements StayOderC$View {
    /**
     * These stay null until initView finds them, which is why refresh checks each one before use.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public OrderAdapter adapter;
    // The first page is only requested on the first resume
    public boolean needLoad = true;
    public StayOderF() {
        super(R.layout.fragment_wait);
        // The presenter is built here so that it already exists when onResume asks for the first
        // page; refresh later casts it to StayOderPresenter to read its data.
        presenter = new StayOderP(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip the load, so coming back to the fragment keeps the list it already
        // has.
        if(needLoad) {
            needLoad = false;
            presenter.loadFirstPage();
        }
    }

    @Override
    public void refresh() {
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
        if (adapter != null) {
            // While a_4 holds no items the presenter's data is passed to the adapter through r;
            // once it has items, only notifyDataSetChanged runs.
            if (adapter.a_4.size() == 0)
                adapter.r(((StayOderPresenter) presenter).getData());
            else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        if (refreshLayout != null) {
            // The refresh listener is stored straight into the i0 field, while the load-more
            // listener goes through s; both are given this fragment.
            refreshLayout.i0 = new OrderRefreshListener(this);
            refreshLayout.s(new OrderLoadMoreListener(this));
        }
        recyclerView = (RecyclerView) findView(R.id.rl);
        if (recyclerView != null) {
            // A vertical, non-reversed list, so the first item sits at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new OrderAdapter();
            recyclerView.setAdapter(adapter);
        }
    }


}
