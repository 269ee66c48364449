/*
 * Pages through ORDER_LIST for one order status. refreshData requests page 1 and loadMore the next
 * page; each result goes through OrderListMapper to a callback built with this presenter. pageNum
 * is the paging state shared by both calls. items is the list RewardF reads through getItems.
 */
package com.evdalio.bdsds.main.home.task.invite.reward;

import androidx.annotation.NonNull;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.common.rx.function.OrderListMapper;
import com.evdalio.bdsds.config.Api;
import com.evdalio.bdsds.order.bean.BaseOrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardP extends XPresenter<RewardC$View> implements RewardPresenter {
  public int pageNum = 1;


  public RewardP(@NonNull RewardC$View mView) {
    super(mView);
  }

  /**
   * Sent as order_status on every request; stays "0" unless changed from outside.
   */
  public String orderStatus = "0";

  @Override
  public void refreshData() {
    // loadMore increments the value and then sends it, so after a refresh its first call
    // sends page 2 and leaves pageNum at 2.
    pageNum = 1;
    HashMap<String, Object> commitParam = new HashMap<>();
    commitParam.put("order_status", orderStatus);
    commitParam.put("keywords", "");
    // Sends a literal 1 rather than reading pageNum, which holds the same value right after the
    // reset.
    commitParam.put("page", 1);
    f.a.q.a.g0(Api.ORDER_LIST, commitParam).asParser(LeleApiResultParser.create(BaseOrderBean.class)).flatMap(OrderListMapper.INSTANCE)
        .as(f.a.q.a.e(view)).a(new RewardFirstLoadCallback(this));
  }

  public List<Object> items = new ArrayList<>();

  @Override
  public List<Object> getItems() {
    return items;
  }


  @Override
  public void loadMore() {
    HashMap<String, Object> commitParam = new HashMap<>();
    commitParam.put("order_status", orderStatus);
    commitParam.put("keywords", "");
    commitParam.put("page", ++pageNum);
    f.a.q.a.g0(Api.ORDER_LIST, commitParam).asParser(LeleApiResultParser.create(BaseOrderBean.class)).flatMap(OrderListMapper.INSTANCE)
        .as(f.a.q.a.e(view)).a(new RewardLoadMoreCallback(this));
  }
}
