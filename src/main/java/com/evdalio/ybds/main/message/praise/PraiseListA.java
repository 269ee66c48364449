/*
 * Activity that acts as the praise-list view, wiring a pull-to-refresh list to a PraiseListP
 * presenter. onCreate inflates the layout and creates the presenter. It binds the refresh gesture
 * to loadFirstPage and load-more to loadMore, builds a FollowListAdapter from the presenter's tip
 * list, and asks for the first page. showEmpty and refresh are the view callbacks: they swap the
 * list for a placeholder, redraw rows and close both loading indicators.
 */
package com.evdalio.ybds.main.message.praise;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import followlist.FollowListAdapter;
import message.PraiseListPresenter;
import followlist.TitleClickListener;
import mvp.Presenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.main.message.bean.TipBean;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.EmptyView;
import com.evdalio.ybds.R;

/**
 * Screen opened through the router path below. It shows the praise tip list with
 * pull-to-refresh and load-more.
 */
@Route(path = "/praise/PraiseListActivity")
public class PraiseListA extends BaseActivity implements PraiseListC$View {
    /**
     * Assigned in onCreate. The refresh and load-more lambdas read this field each time they fire,
     * so they reach whatever presenter it holds then.
     */
    public PraiseListPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<TipBean, BaseViewHolder> adapter;
    public EmptyView emptyView;
    public CustomTitleLayout titleLayout;

    @Override
    public void showEmpty(boolean isShow) {
        // Both views are looked up in onCreate, so this needs onCreate to have run; the two views
        // always get opposite visibility.
        emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Throws ClassCastException for any presenter that is not a PraiseListPresenter.
     */
    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (PraiseListPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, since they search this layout.
        setContentView(R.layout.activity_praise_list);
        // Created before the listeners, the adapter and the first load, all of which use it.
        presenter = new PraiseListP(this);
        emptyView = findViewById(R.id.empty_layout);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(layout -> presenter.loadFirstPage());
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadMore());
        recyclerView = findViewById(R.id.rl);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FollowListAdapter(this, R.layout.item_praise, presenter.getTipList());
        recyclerView.setAdapter(adapter);
        titleLayout = findViewById(R.id.ctl_title);
        titleLayout.setCustomClickLister(new TitleClickListener(this));
        // Runs last, so the adapter and both listeners are already in place.
        presenter.loadFirstPage();
    }

    @Override
    public void refresh() {
        // adapter and refreshLayout stay null until onCreate assigns them, so an earlier call does
        // nothing.
        if (adapter != null) {
            // With no rows, setNewInstance gives the adapter the presenter's list again; once rows
            // exist, notifyDataSetChanged redraws them in place.
            if (adapter.getData().size() == 0) adapter.setNewInstance(presenter.getTipList());
            else adapter.notifyDataSetChanged();
        }
        if (refreshLayout != null) {
            // One method answers both gestures, so both finish calls run and whichever indicator
            // is active stops.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public androidx.fragment.app.FragmentActivity getActivity() {
        return this;
    }
}
