/*
 * Shows a paged, pull-to-refresh list of detail records. onCreate sets the layout and makes a
 * GBDetailedP bound to this activity. It then attaches the refresh and load-more listeners and the
 * adapter, and asks the presenter for the first page. The presenter owns the record list. refresh,
 * declared by the view interface, either hands that list to an empty adapter or redraws the rows,
 * then closes both the refresh and load-more indicators.
 */
package com.evdalio.ybds.main.mine.detailed;

import com.evdalio.ybds.R;
import android.os.Bundle;

import androidx.camera.core.impl.j_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.main.mine.detailed.bean.ObviousBean;
import com.evdalio.ybds.view.CustomTitleLayout;

import mvp.Presenter;

import detail.DetailTitleClickListener;
import detail.GBDetailedPresenter;
import detail.ObviousAdapter;

@Route(path = "/detailed/GBDetailedA")
public class GBDetailedA extends BaseActivity implements GBDetailedC$View {

    public GBDetailedPresenter presenter;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<ObviousBean, BaseViewHolder> adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (GBDetailedPresenter) presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gbdetailed);
        // Created directly rather than through setPresenter, and loadData at the end of onCreate
        // needs it to be set.
        presenter = new GBDetailedP(this);

        CustomTitleLayout title = findViewById(R.id.ctl_title);
        title.setCustomClickLister(new DetailTitleClickListener(this));

        recyclerView = findViewById(R.id.rl);
        refreshLayout = findViewById(R.id.mRefresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new j_2(this, 12));
            refreshLayout.setOnLoadMoreListener(new com.luck.picture.lib.j_2(this, 9));
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ObviousAdapter(this, R.layout.item_mine_detailed);
            recyclerView.setAdapter(adapter);
        }
        presenter.loadData();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            // On the first call the adapter has no rows, so it takes the presenter's list; later
            // calls only ask for a redraw of the adapter's current data.
            if (adapter.getData().size() == 0) {
                adapter.setNewInstance(presenter.getObviousList());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // Both indicators are closed because refresh is not told which gesture started the load.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
