/*
 * Fetches the order-list endpoint page by page for the invitation screen. loadData restarts at
 * page one and loadMore asks for the next page, both sending the same order status and keyword
 * parameters. Replies are parsed into BaseOrderBean and passed through OrderResultFlatMapper
 * before the subscriber receives them. The page counter, and the data list the fragment reads
 * through getData, are the state kept between calls.
 */
package com.evdalio.ybds.main.home.task.invite.inv;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.v_2;

import cache.resource.ActivityResultHelper;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.order.bean.BaseOrderBean;

import app.params.ApiPaths;
import http.ApiRequests;
import mapper.OrderResultFlatMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import invite.InvContract;

public class InvP extends XPresenter<InvC$View> implements InvContract {

    public int page = 1;
    public String orderStatus = "0";

    /**
     * getData returns this same object on every call, and the fragment's adapter is given it.
     */
    public List<Object> data = new ArrayList<>();

    public InvP(@NonNull InvC$View view) {
        super(view);
    }

    @Override
    public List<Object> getData() {
        return data;
    }

    @Override
    public void loadData() {
        // Reset before the params are built, so a reload always requests page 1 whatever page
        // loadMore had reached.
        page = 1;
        HashMap<String, Object> params = ActivityResultHelper.mapOf(
                "order_status", orderStatus,
                "keywords", "");
        params.put("page", page);
        // Errors on this first-page request are ignored, and page stays at 1.
        ApiRequests.request(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderResultFlatMapper.INSTANCE)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new v_2(this, 11), error -> {});
    }

    @Override
    public void loadMore() {
        HashMap<String, Object> params = ActivityResultHelper.mapOf(
                "order_status", orderStatus,
                "keywords", "");
        // Pre-increment: the field advances first and the request carries the next page, e.g.
        // page becomes 2 and page 2 is sent.
        params.put("page", ++page);
        // On failure the counter steps back, so the next loadMore retries the same page: from page
        // 1 it sends 2, fails, returns to 1, and the retry sends 2 again.
        ApiRequests.request(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderResultFlatMapper.INSTANCE)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new o_2(this, 10), error -> page--);
    }
}
