/*
 * Shows a paginated order list backed by a StayOderP presenter, which is created in the
 * constructor. initViews finds the refresh layout, the empty-state text and the RecyclerView, then
 * attaches a vertical LinearLayoutManager and an OrderAdapter. Only the first onResume requests
 * page one. refresh switches between the empty text and the list based on the adapter's item
 * count.
 */
package com.evdalio.ybds.order.stay;

import android.view.View;
import android.widget.TextView;

import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;
import com.evdalio.ybds.order.adapter.OrderAdapter;

import stayorder.StayOderPresenter;

public class StayOderF extends XFragment<StayOderPresenter> implements StayOderC$View {

    public OrderAdapter adapter;
    /**
     * Cleared on the first resume, so later resumes do not reload page one.
     */
    public boolean firstLoad = true;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;

    public StayOderF() {
        super(R.layout.fragment_order_list);
        presenter = new StayOderP(this);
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
    public void initViews() {
        this.refreshLayout = (SmartRefreshLayout) findView
                (R.id.smart_refresh_layout);
        emptyView = (TextView) findView(R.id.tv_no_data);
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        // Listeners are attached only if the layout contains the refresh layout.
        if (refreshLayout != null) {
            refreshLayout.h0 = new v_2(this, 18);
            refreshLayout.u(new o_2(this, 18));
        }
        recyclerView =
                (RecyclerView) findView(R.id.recyclerView);
        RecyclerView recyclerView1 = recyclerView;
        // The adapter is created only when the RecyclerView exists, so adapter stays null
        // otherwise.
        if (recyclerView1 != null) {
            recyclerView1.
                    setLayoutManager(new LinearLayoutManager(getActivity(),
                            RecyclerView.VERTICAL, false));
            adapter = new OrderAdapter();
            recyclerView1.setAdapter(adapter);
        }
    }

    @Override
    public void refresh() {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.h();
            this.refreshLayout.k();
        }
        // A null adapter skips the visibility switch.
        if (adapter != null) {
            // With zero items the empty text replaces the list. With any items the list is shown
            // and notifyDataSetChanged redraws it.
            if (adapter.getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
