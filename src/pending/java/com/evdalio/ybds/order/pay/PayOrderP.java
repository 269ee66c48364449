/*
 * Loads page after page of orders with status "3". loadFirstPage resets the counter to 1, and
 * loadMore advances it before each request. Both send the same order_status and empty keywords.
 * Both map the parsed BaseOrderBean through OrderMapper.mapper and bind to the view's lifecycle
 * before passing the results to their subscribers.
 */
package com.evdalio.ybds.order.pay;

import cache.resource.ActivityResultHelper;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.a_2;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.luck.picture.lib.j_2;
import com.evdalio.ybds.order.bean.BaseOrderBean;
import com.evdalio.ybds.order.bean.OrderBean;

import app.params.ApiPaths;

import http.ApiRequests;

import payorder.PayOrderPresenter;

import mapper.OrderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayOrderP extends XPresenter<PayOrderC$View> implements
        PayOrderPresenter {
    public String orderStatus;
    /**
     * The last page requested, starting at 1.
     */
    public int page;
    public List<OrderBean> orders;

    public PayOrderP(@NonNull PayOrderC$View view) {
        super(view);
        page = 1;
        orderStatus = "3";
        orders = new ArrayList<>();
    }

    @Override
    public void loadFirstPage() {
        // Reset first so the request below, and any later loadMore, count from page 1.
        page = 1;
        HashMap params;
        params = ActivityResultHelper.mapOf("order_status", orderStatus, "keywords", "");
        params.put("page", page);
        ApiRequests.post(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderMapper.mapper)
                .as(AutoDisposeHelper
                        .bindLifecycle(PayOrderP.this.view))
                .a(new j_2(this, 10));
    }

    @Override
    public void loadMore() {
        // Sends the value from after the increment. With page at 1, the request asks for page 2
        // and page becomes 2.
        int current = ++page;
        HashMap params;
        params = ActivityResultHelper.mapOf("order_status", orderStatus, "keywords", "");
        // The counter has already advanced, so it stays advanced even if this request fails.
        params.put("page", current);
        ApiRequests.post(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderMapper.mapper)
                .as(AutoDisposeHelper
                        .bindLifecycle(PayOrderP.this.view))
                .a(new a_2(this, 13));
    }

}
