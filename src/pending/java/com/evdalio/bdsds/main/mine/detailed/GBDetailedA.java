/*
 * Activity that lists ObviousBean rows through a DetailedListAdapter and acts as the view of a
 * GBDetailedP. onCreate builds the presenter and passes this activity to the title, refresh and
 * load-more listener classes. It then attaches a vertical list with an adapter built without a
 * data list and requests the first page. refresh is the one callback the view contract adds: it
 * updates the adapter from the presenter's list and makes two calls on the refresh layout.
 */
package com.evdalio.bdsds.main.mine.detailed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.feature.mine.detailed.DetailedListAdapter;
import com.app.main.feature.mine.detailed.DetailedLoadMoreListener;
import com.app.main.feature.mine.detailed.DetailedRefreshListener;
import com.app.main.feature.mine.detailed.DetailedTitleClickListener;
import com.app.main.feature.mine.detailed.GBDetailedPresenter;
import com.base.mvp.core.contract.BasePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.bdsds.main.mine.detailed.bean.ObviousBean;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.ybds.R;

@Route(path = "/detailed/GBDetailedA")
public class GBDetailedA extends BaseActivity implements GBDetailedC$View {
    public GBDetailedPresenter presenter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter<ObviousBean, BaseViewHolder> adapter;

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Casts, so any other BasePresenter type throws ClassCastException.
        this.presenter = (GBDetailedPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gbdetailed);
        // Created before loadFirstPage below and before any listener can call back into the
        // activity.
        presenter = new GBDetailedP(this);
        ((CustomTitleLayout)findViewById(R.id.ctl_title)).setCustomClickLister(new DetailedTitleClickListener(this));
        recyclerView = findViewById(R.id.rl);
        refreshLayout = findViewById(R.id.mRefresh);
        // A layout without this view skips both listener assignments instead of failing.
        if (refreshLayout != null) {
            refreshLayout.i0 = new DetailedRefreshListener(this);
            refreshLayout.s(new DetailedLoadMoreListener(this));
        }

        // adapter stays null when the list view is missing, which refresh tolerates.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new DetailedListAdapter(this, R.layout.item_mine_detailed);
            recyclerView.setAdapter(adapter);
        }

        presenter.loadFirstPage();
    }

    @Override
    public void refresh() {
        // The size test chooses between passing the presenter's list to the adapter and calling
        // notifyDataSetChanged.
        if (adapter != null) {
            if (adapter.a_4.size() == 0)
                adapter.r(presenter.getObviousList());
            else adapter.notifyDataSetChanged();
        }
        if (refreshLayout != null) {
            refreshLayout.h();
            refreshLayout.j();
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
