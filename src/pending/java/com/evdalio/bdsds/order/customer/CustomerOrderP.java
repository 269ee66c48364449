/*
 * Loads the customer order list page by page from ORDER_LIST, always filtered by order status "9".
 * Each response is parsed as BaseOrderBean, passed through OrderPageMapper and handed to a
 * first-page or next-page callback that receives this presenter. The view reads the accumulated
 * orders through getOrders. Both requests are tied to the view's lifecycle with autoDispose.
 */
package com.evdalio.bdsds.order.customer;

import androidx.annotation.NonNull;

import app.module.core.config.ApiUrls;
import app.module.core.order.common.OrderPageMapper;
import app.module.core.order.customer.CustomerFirstPageCallback;
import app.module.core.order.customer.CustomerNextPageCallback;
import app.module.core.order.customer.CustomerOrderPresenter;
import common.tools.misc.CommonUtils;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.order.bean.BaseOrderBean;
import com.evdalio.bdsds.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerOrderP extends XPresenter<CustomerOrderC$View> implements CustomerOrderPresenter {

    /**
     * One-based page counter: loadFirstPage resets it to 1 and loadMore increments it before
     * sending, so requests go 1, 2, 3 and so on.
     */
    public int page = 1;
    /**
     * Sent as order_status on every list request.
     */
    public String orderStatus = "9";
    /**
     * getOrders returns this same reference, so the view and the presenter share one list object.
     */
    public List<OrderBean> orders = new ArrayList<>();

    public CustomerOrderP(@NonNull CustomerOrderC$View view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_status", orderStatus);
        // The keywords parameter is always sent empty.
        map.put("keywords", "");
        map.put("page", page);
        CommonUtils.request(ApiUrls.ORDER_LIST, map)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderPageMapper.INSTANCE)
                .as(CommonUtils.autoDispose(view))
                .a(new CustomerFirstPageCallback(this));
    }

    @Override
    public List<OrderBean> getOrders() {
        return orders;
    }

    @Override
    public void loadMore() {
        String orderStatus = this.orderStatus;
        // Pre-increment updates the field before the request is built; after page 1 this sends
        // page 2 and the field already reads 2.
        int i = ++page;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_status", orderStatus);
        map.put("keywords", "");
        map.put("page", i);
        CommonUtils.request(ApiUrls.ORDER_LIST, map)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderPageMapper.INSTANCE)
                .as(CommonUtils.autoDispose(view))
                .a(new CustomerNextPageCallback(this));
    }
}
