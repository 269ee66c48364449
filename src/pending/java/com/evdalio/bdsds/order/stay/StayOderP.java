/*
 * Requests pages of the order list for status "4,5,6". loadFirstPage sends page 1 and hands the
 * parsed BaseOrderBean, mapped through OrderListMapper, to OrderRefreshObserver. loadMore sends
 * the next page number and hands its result to OrderLoadMoreObserver. pageNum is the only paging
 * state, and both calls share it.
 */
package com.evdalio.bdsds.order.stay;

import androidx.annotation.NonNull;

import c.d.a.a.a;
import app.client.main.api.ApiUrls;
import app.client.main.order.convert.OrderListMapper;
import app.client.main.order.stay.OrderLoadMoreObserver;
import app.client.main.order.stay.OrderRefreshObserver;
import app.client.main.order.stay.StayOderPresenter;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.order.bean.BaseOrderBean;
import com.evdalio.bdsds.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the order-list requests for StayOderF, using comma-separated status codes and an empty
 * keyword.
 */
public class StayOderP extends XPresenter<StayOderC$View> implements StayOderPresenter {

    /**
     * Number of the last page requested: loadFirstPage sets it to 1, and each loadMore raises it
     * by one before sending.
     */
    public int pageNum = 1;
    /**
     * Sent unchanged as the order_status parameter in every request.
     */
    public String orderStatus = "4,5,6";

    public List<OrderBean> orders = new ArrayList<>();

    public StayOderP(@NonNull StayOderC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        // Resets paging, so the next loadMore asks for page 2.
        pageNum = 1;
        HashMap params = a.v("order_status", orderStatus, "keywords", "");
        params.put("page", 1);
        f.a.q.a.g0(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderListMapper.INSTANCE)
                .as(f.a.q.a.e(view))
                .a(new OrderRefreshObserver(this));
    }

    @Override
    public List<OrderBean> getData() {
        // Returns the field itself, the same list instance on every call.
        return orders;
    }

    @Override
    public void loadMore() {
        HashMap params = a.v("order_status", orderStatus, "keywords", "");
        // The request carries pageNum after the increment.
        params.put("page", ++pageNum);
        // Same chain as loadFirstPage, so only the observer tells a refresh reply from a load-more
        // reply.
        f.a.q.a.g0(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderListMapper.INSTANCE)
                .as(f.a.q.a.e(view))
                .a(new OrderLoadMoreObserver(this));
    }
}
