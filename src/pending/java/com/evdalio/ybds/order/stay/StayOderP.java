/*
 * Loads page after page of orders with status "9". loadFirstPage resets the counter to 1, and
 * loadMore advances it before each request. Both send the same status and empty keywords. Both map
 * the parsed BaseOrderBean through OrderMapper.mapper and bind to the view's lifecycle before
 * passing the results to their subscribers.
 */
package com.evdalio.ybds.order.stay;

import cache.resource.ActivityResultHelper;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.j_2;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.order.bean.BaseOrderBean;
import com.evdalio.ybds.order.bean.OrderBean;

import app.params.ApiPaths;

import http.ApiRequests;

import stayorder.StayOderPresenter;

import mapper.OrderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StayOderP extends XPresenter<StayOderC$View> implements StayOderPresenter {
    public String orderStatus;
    /**
     * The last page requested, starting at 1.
     */
    public int page;
    public List<OrderBean> orders;

    public StayOderP(@NonNull StayOderC$View view) {
        super(view);
        page = 1;
        orderStatus = "9";
        orders = new ArrayList<>();
    }

    @Override
    public void loadFirstPage() {
        // Reset so that both this request and later loadMore calls count from page 1.
        page = 1;
        HashMap params;
        params = ActivityResultHelper.mapOf("order_status", orderStatus, "keywords", "");
        params.put("page", page);
        ApiRequests.post(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderMapper.mapper)
                .as(AutoDisposeHelper
                        .bindLifecycle(view))
                .a(new j_2(this, 14));
    }

    @Override
    public void loadMore() {
        // Pre-increment: with page at 1, page 2 is requested and page becomes 2.
        int current = ++page;
        HashMap params;
        params = ActivityResultHelper.mapOf("order_status", orderStatus, "keywords", "");
        // The counter advanced before the request, so a failed request still leaves it advanced.
        params.put("page", current);
        ApiRequests.post(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderMapper.mapper)
                .as(AutoDisposeHelper
                        .bindLifecycle(view))
                .a(new com.luck.picture.lib.j_2(this, 11));
    }

}
