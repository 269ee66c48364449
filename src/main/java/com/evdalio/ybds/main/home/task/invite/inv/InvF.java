/*
 * Shows a paged invitation list inside a pull-to-refresh layout, backed by the InvP presenter
 * created in the constructor. The first onResume asks the presenter to load page one. initView
 * registers refresh and load-more listeners and builds an adapter whose rows only hide a divider
 * and tint the reward text. When results are ready, refresh stops both loading animations, feeds
 * or re-notifies the adapter and switches between the list and the empty view.
 */
package com.evdalio.ybds.main.home.task.invite.inv;

import android.graphics.Color;
import android.view.View;

import androidx.camera.lifecycle.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.mvp.XFragment;
import com.luck.picture.lib.j_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;

import java.util.List;

import invite.InvContract;

public class InvF extends XFragment<InvContract> implements InvC$View {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public BaseQuickAdapter<Object, BaseViewHolder> adapter;
    /**
     * Starts true and is cleared on first use, so only the first onResume triggers a load; later
     * resumes keep what is already on screen.
     */
    public boolean loaded = true;

    public static final int DEFAULT_INDEX = 0;

    public InvF(){
        super(R.layout.fragment_orders);
        // Created here so the presenter exists before onResume or initView touch it; the fragment
        // passes itself as the presenter's view.
        presenter = new InvP(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(loaded){
            loaded = false;
            presenter.loadData();
        }
    }

    @Override
    public void initView(){
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        emptyView = findView(R.id.empty_view);

        // Both listeners are attached only when the layout contains the refresh view; without it,
        // neither pull-to-refresh nor load-more is wired.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new j_2(this, 4));
            refreshLayout.setOnLoadMoreListener(new a_2(this, 6));
        }

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // Every row is styled the same way: convert ignores the item and only hides the
            // divider and sets the reward colour.
            adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_invitation) {
                @Override
                public void convert(BaseViewHolder helper, Object item) {
                    helper.setGone(R.id.view_line, true)
                            .setTextColor(R.id.tv_reward, Color.parseColor("#FF9130"));
                }

                @Override
                public int getItemCount() {
                    String status = null;
                    // in status "1" at most four items are shown
                    if ("1".equals(status)) {
                        List<Object> data = adapter.getData();
                        if (data.size() > 4) {
                            return 4;
                        } else {
                            return data.size();
                        }
                    }
                    return super.getItemCount();
                }
            };
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void refresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (adapter != null) {
            // An empty adapter is handed the presenter's list; a non-empty one is only told its
            // data changed, with no list passed, so it redraws the list it already holds.
            if (adapter.getData().size() == 0) {
                adapter.setNewInstance(presenter.getData());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // The list and the empty view are shown opposite each other: 0 items hides the refresh
        // layout and shows the empty view, and 3 items does the reverse.
        if (refreshLayout != null) {
            refreshLayout.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
