/*
 * Screen listing TipBean entries that its presenter fetches, reachable through the router path
 * "/follow/FollowListActivity". onCreate builds the presenter first, then the refresh layout, then
 * the recycler with an adapter that wraps the presenter's own list instance, and finally asks the
 * presenter to refresh. Because the adapter and presenter share that list, refresh here only has
 * to rebind or redraw rows and stop both the pull-to-refresh and the load-more indicators.
 * showEmpty swaps the empty view and the list so exactly one of them is visible.
 */
package com.evdalio.ybds.main.message.follow;

import android.os.Bundle;
import android.view.View;

import androidx.camera.core.impl.v_2;
import androidx.camera.lifecycle.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;
import com.evdalio.ybds.main.message.bean.TipBean;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.EmptyView;

import mvp.Presenter;

import followlist.FollowListAdapter;
import followlist.FollowListPresenterContract;
import followlist.TitleClickListener;

@Route(path = "/follow/FollowListActivity")
public class FollowListA extends BaseActivity implements FollowListC$View {
    public FollowListPresenterContract presenter;

    public EmptyView emptyView;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<TipBean, BaseViewHolder> adapter;

    @Override
    public void showEmpty(boolean isShow) {
        emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // Casts to FollowListPresenterContract, so any other presenter type throws
        // ClassCastException.
        this.presenter = (FollowListPresenterContract) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_follow_list_layout);

        // The presenter must exist before the adapter is built, because the adapter reads its
        // list.
        this.presenter = new FollowListP(this);
        emptyView = findViewById(R.id.empty_view);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new a_2(this, 8));
        refreshLayout.setOnLoadMoreListener(new v_2(this, 13));

        recyclerView = findViewById(R.id.rc_follow_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter receives the presenter's list itself, so later changes to that list appear
        // after notifyDataSetChanged.
        adapter = new FollowListAdapter(this, R.layout.msg_item_follow, presenter.getList());
        recyclerView.setAdapter(adapter);

        CustomTitleLayout customTitleLayout = findViewById(R.id.custom_title_view);
        customTitleLayout.setCustomClickLister(new TitleClickListener(this));
        // Called last, so the views and the adapter are already set when the request's results
        // come back.
        presenter.refresh();
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            // An empty adapter is handed the presenter's list again through setNewInstance; a
            // non-empty one is just redrawn.
            if (adapter.getData().size() == 0) {
                adapter.setNewInstance(presenter.getList());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // Both indicators are finished because this one method ends either a refresh or a load
        // more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public androidx.fragment.app.FragmentActivity getActivity() {
        return this;
    }
}
