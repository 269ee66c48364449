/*
 * Pages through the order-list endpoint for the reward screen, keeping page as the number of the
 * next page to request. loadData sends page 1 and leaves page at 2. Each loadMore sends the
 * current value and advances it, then rolls it back on failure. Replies are parsed into
 * BaseOrderBean and run through OrderResultFlatMapper before reaching the subscriber, and getData
 * exposes the list the fragment's adapter is given.
 */
package com.evdalio.ybds.main.home.task.invite.reward;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.v_2;
import androidx.camera.lifecycle.a_2;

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

import reward.RewardContract;

/**
 * 类名称：RewardP<BR>
 */
public class RewardP extends XPresenter<RewardC$View> implements RewardContract {

    public int page = 1;
    public String orderStatus = "0";

    public List<Object> data = new ArrayList<>();

    public RewardP(@NonNull RewardC$View view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Reset here and post-incremented below, so page 1 is sent and page is left at 2, ready
        // for the first loadMore.
        page = 1;
        HashMap<String, Object> params = ActivityResultHelper.mapOf(
                "order_status", orderStatus,
                "keywords", "");
        params.put("page", page++);
        // First-page errors are ignored, but page has already moved on to 2.
        ApiRequests.request(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderResultFlatMapper.INSTANCE)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new a_2(this, 7), error -> {});
    }

    @Override
    public List<Object> getData() {
        return data;
    }

    @Override
    public void loadMore() {
        HashMap<String, Object> params = ActivityResultHelper.mapOf(
                "order_status", orderStatus,
                "keywords", "");
        // Post-increment: the request carries the current page and the field then advances, e.g.
        // after a fresh load page 2 is sent and page becomes 3.
        params.put("page", page++);
        // The rollback undoes the post-increment so a failed page is retried: 2 is sent, page
        // becomes 3, the request fails, page returns to 2, and the next loadMore sends 2 again.
        ApiRequests.request(ApiPaths.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(OrderResultFlatMapper.INSTANCE)
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new v_2(this, 12), error -> page--);
    }
}
