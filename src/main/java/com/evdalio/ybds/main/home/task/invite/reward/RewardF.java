/*
 * Shows a paged reward list inside a pull-to-refresh layout, using the RewardP presenter created
 * in the constructor. The first onResume starts a load. initView registers refresh and load-more
 * listeners and an adapter that styles every row alike and can cap the row count through the
 * status field. Results come back through refresh, which ends both loading animations, fills or
 * re-notifies the adapter and toggles between the list and the empty view.
 */
package com.evdalio.ybds.main.home.task.invite.reward;

import android.graphics.Color;
import android.view.View;

import androidx.camera.core.impl.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;

import java.util.List;

import reward.RewardContract;

/**
 * 类名称：RewardF<BR>
 */
public class RewardF extends XFragment<RewardContract> implements RewardC$View {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public BaseQuickAdapter<Object, BaseViewHolder> adapter;
    /**
     * Compared with "1" in getItemCount; while it is null or holds any other value, the adapter
     * reports its full size.
     */
    public String status;
    /**
     * Starts true and is cleared on first use, so only the first onResume asks the presenter to
     * load.
     */
    public boolean loaded = true;

    public static final int DEFAULT_INDEX = 0;

    public RewardF(){
        super(R.layout.fragment_orders);
        presenter = new RewardP(this);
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
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new j_2(this, 7));
            refreshLayout.setOnLoadMoreListener(new com.luck.picture.lib.j_2(this, 5));
        }
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_invitation) {
                @Override
                public void convert(BaseViewHolder helper, Object item) {
                    helper.setGone(R.id.view_line, true)
                            .setTextColor(R.id.tv_reward, Color.parseColor("#FF9130"));
                }

                // Reads the outer adapter field, which is assigned before setAdapter, so it is set
                // by the time the RecyclerView asks for a count. With status "1", 7 items give 4
                // and 3 items give 3.
                @Override public int getItemCount() {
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
            // An empty adapter receives the presenter's list; otherwise it is only notified, with
            // no new list passed.
            if (adapter.getData().size() == 0) {
                adapter.setNewInstance(presenter.getData());
            } else {
                adapter.notifyDataSetChanged();
            }
            // Both visibility toggles sit inside the adapter check, so without an adapter neither
            // view changes. With items the list shows and the empty view hides; with none, the
            // reverse.
            if (refreshLayout != null) {
                refreshLayout.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            }

            if (emptyView != null) {
                emptyView.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
