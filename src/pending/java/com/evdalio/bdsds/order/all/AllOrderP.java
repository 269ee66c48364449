/*
 * Presenter that pages through the order list endpoint, filtered by order status. loadData resets
 * the page counter to 1 and sends the first-page request, and its parsed, unwrapped result goes to
 * a refresh callback. loadMore advances the counter first and routes its result to a load-more
 * callback. Both requests are bound to lifecycleOwner, and getOrders hands out the single orders
 * list created in the constructor.
 */
package com.evdalio.bdsds.order.all;

import androidx.annotation.NonNull;

import app.main.common.config.ApiUrls;
import app.main.common.module.allorder.OrderListPresenter;
import app.main.common.module.allorder.OrderLoadMoreCallback;
import app.main.common.module.allorder.OrderRefreshCallback;
import app.main.common.module.result.ResultMapper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.order.bean.BaseOrderBean;
import com.evdalio.bdsds.order.bean.OrderBean;

import support.rx.request.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllOrderP extends XPresenter<AllOrderC$View> implements OrderListPresenter {

    /**
     * Last page requested: loadData sets it back to 1 and loadMore pre-increments it, so a first
     * loadMore after loadData sends page 2.
     */
    public int pageNum = 1;
    /**
     * Sent as order_status on every request here, always alongside an empty keywords string.
     */
    public String status = "0";
    /**
     * Built once in the constructor, and getOrders returns this same instance each time.
     */
    public List<OrderBean> orders;

    public AllOrderP(@NonNull AllOrderC$View baseView) {
        super(baseView);
        orders = new ArrayList<>();
    }

    @Override
    public void loadData() {
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_status", status);
        params.put("keywords", "");
        params.put("page",pageNum);
        // The response is parsed into BaseOrderBean, unwrapped through ResultMapper.UNWRAP and
        // tied to lifecycleOwner before the refresh callback is attached.
        RequestHelper.request(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(ResultMapper.UNWRAP)
                .as(RequestHelper.bindLifecycle(lifecycleOwner))
                .a(new OrderRefreshCallback(this));
    }

    @Override
    public List<OrderBean> getOrders(){
        return orders;
    }

    @Override
    public void loadMore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_status", status);
        params.put("keywords", "");
        // The pre-increment means the request carries the new number, so with pageNum at 3 it
        // sends 4 and leaves pageNum at 4.
        params.put("page",++pageNum);
        RequestHelper.request(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(ResultMapper.UNWRAP)
                .as(RequestHelper.bindLifecycle(lifecycleOwner))
                .a(new OrderLoadMoreCallback(this));
    }

}
