/*
 * Requests orders for a comma-separated status set from ApiUrls.ORDER_LIST one page at a time and
 * hands each response to a refresh or load-more callback built with this presenter. loadData
 * starts over at page 1 while loadMore advances pageNum, so a loadMore call right after loadData
 * asks for page 2.
 */
package com.evdalio.bdsds.order.confirm;

import androidx.annotation.NonNull;

import app.main.common.config.ApiUrls;
import app.main.common.module.confirmorder.ConfirmOrderLoadMoreCallback;
import app.main.common.module.confirmorder.ConfirmOrderPresenter;
import app.main.common.module.confirmorder.ConfirmOrderRefreshCallback;
import app.main.common.module.result.ResultMapper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.order.bean.BaseOrderBean;
import com.evdalio.bdsds.order.bean.OrderBean;

import support.rx.request.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pages through orders whose status is 4, 5 or 6, the same statuses OrderBean labels 已完成.
 */
public class ConfirmOrderP extends XPresenter<ConfirmOrderC$View> implements ConfirmOrderPresenter {

    /**
     * Last page requested; loadData resets it to 1 and loadMore raises it before sending, so it
     * counts pages asked for, not pages received.
     */
    public int pageNum = 1;
    /**
     * The whole set goes as one comma-separated order_status value, unlike the single value
     * AllOrderP sends.
     */
    public String status = "4,5,6";
    /**
     * Created in the constructor, so it starts empty rather than null.
     */
    public List<OrderBean> orders;

    public ConfirmOrderP(@NonNull ConfirmOrderC$View baseView) {
        super(baseView);
        orders = new ArrayList<>();
    }

    @Override
    public void loadData() {
        // A full load always restarts at page 1.
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_status", status);
        params.put("keywords", "");
        params.put("page",pageNum);
        // The response is parsed as BaseOrderBean, passed through ResultMapper.UNWRAP and bound to
        // lifecycleOwner before the callback receives it.
        RequestHelper.request(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(ResultMapper.UNWRAP)
                .as(RequestHelper.bindLifecycle(lifecycleOwner))
                .a(new ConfirmOrderRefreshCallback(this));
    }


    @Override
    public void loadMore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_status", status);
        params.put("keywords", "");
        // Pre-increment: pageNum has already moved to the new page when the request goes out, even
        // if that request then fails.
        params.put("page",++pageNum);
        RequestHelper.request(ApiUrls.ORDER_LIST, params)
                .asParser(LeleApiResultParser.create(BaseOrderBean.class))
                .flatMap(ResultMapper.UNWRAP)
                .as(RequestHelper.bindLifecycle(lifecycleOwner))
                .a(new ConfirmOrderLoadMoreCallback(this));
    }

}
