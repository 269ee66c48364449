/*
 * Shows a reward list backed by RewardP. The first onResume calls refreshData, and refresh syncs
 * the adapter with the presenter's items, then shows either the list or an empty layout. initView
 * looks up the views and attaches pull-to-refresh and load-more listeners built with this
 * fragment. The status field, set by the host before display, limits how many rows are counted.
 */
package com.evdalio.bdsds.main.home.task.invite.reward;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq.ybds.lib.mvp.XFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdalio.ybds.R;

public class RewardF extends XFragment<RewardPresenter> implements RewardC$View{
  public BaseQuickAdapter<Object, BaseViewHolder> adapter;
  public String status;
  /**
   * Makes onResume load only once per fragment instance rather than on every resume.
   */
  public boolean firstLoad = true;
  public View emptyView;

  public RewardF() {
    super(R.layout.fragment_inv);
    // Created in the constructor, so the presenter exists before any lifecycle callback uses it.
    presenter = new RewardP(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstLoad) {
      firstLoad = false;
      presenter.refreshData();
    }
  }

  @Override
  public void refresh() {
    if (refreshLayout != null) {
      refreshLayout.h();
      refreshLayout.j();
    }
    if (adapter != null) {
      // Only an empty a_4 makes refresh pass the presenter's items to r; once a_4 has rows,
      // refresh only calls notifyDataSetChanged.
      if (adapter.a_4.size() == 0) {
        adapter.r(((RewardPresenter) presenter).getItems());
      } else {
        adapter.notifyDataSetChanged();
      }
      if (refreshLayout != null) {
        // Exactly one of the list and the empty layout is visible: with 0 rows the refresh layout
        // is GONE and the empty view VISIBLE.
        refreshLayout.setVisibility(adapter.a_4.size() > 0 ? View.VISIBLE : View.GONE);
      }
      if (emptyView != null) {
        emptyView.setVisibility(adapter.a_4.size() > 0 ? View.GONE : View.VISIBLE);
      }
    }
  }

  @Override
  public void initView() {
    refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
    emptyView = findView(R.id.empty_layout);
    if (refreshLayout != null) {
      refreshLayout.i0 = new RewardRefreshListener(this);
      refreshLayout.s(new RewardLoadMoreListener(this));
    }

    recyclerView = (RecyclerView) findView(R.id.rl);
    if (recyclerView != null) {
      LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(manager);
      adapter = new RankAdapterView(R.layout.item_inv_rank);
      recyclerView.setAdapter(adapter);
    }
  }

  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public class RankAdapterView extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RankAdapterView(int layoutResId) {
      super(layoutResId, null);
    }

    @Override
    public void c(BaseViewHolder helper, Object item) {
      // Each row hides tv_rank_num and colours tv_money #FF9130; the item itself is not read.
      helper.setGone(R.id.tv_rank_num, true).setTextColor(R.id.tv_money, Color.parseColor("#FF9130"));
    }

    @Override
    public int getItemCount() {
      // status "1" shows at most four entries
      if ("1".equals(status)) {
        // Counts the outer adapter field's a_4: with status "1", 7 entries give 4 and 3 entries
        // give 3; any other status falls back to super.
        if (adapter.a_4.size() > 4) {
          return 4;
        }
        return adapter.a_4.size();
      }
      return super.getItemCount();
    }
  }
}
