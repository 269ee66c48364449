/*
 * Presenter for one order, identified by orderNum, which must be set before any call because every
 * request sends it as order_sn. loadDetails stores the parsed OrderBean and then asks the view to
 * refresh. commit requests status "4" and shows a toast, while onCall, onHang and onStart each
 * post to their own endpoint. onCall reloads the details on success. Only loadDetails and commit
 * are tied to the view's lifecycle through autoDispose; the other three subscribe directly.
 */
package com.evdalio.bdsds.order.details;

import androidx.annotation.NonNull;

import app.module.core.callback.ApiCallback;
import app.module.core.config.ApiUrls;
import app.module.core.order.details.OrderDetailsPresenter;
import common.tools.misc.CommonUtils;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.bdsds.order.bean.OrderBean;

import java.util.HashMap;

public class OrderDetailsP extends XPresenter<OrderDetailsC$View> implements OrderDetailsPresenter {

    /**
     * Null until the first successful load and replaced on each later one.
     */
    public OrderBean order;
    public String orderNum;

    public OrderDetailsP(@NonNull OrderDetailsC$View view) {
        super(view);
    }

    @Override
    public void loadDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNum);
        CommonUtils.request(ApiUrls.ORDER_DETAILS, map)
                .asParser(LeleApiResultParser.create(OrderBean.class))
                .as(CommonUtils.autoDispose(view))
                .b(new ApiCallback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // Assigned before refresh because the view reads it back through getOrder.
                        order = orderBean;
                        OrderDetailsP.this.view.refresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures go to the base handler; the view is not refreshed, so it keeps
                        // any earlier values.
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void commit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNum);
        // The order is not reloaded afterwards, so the screen keeps the old status until the next
        // loadDetails.
        map.put("order_status", "4");
        CommonUtils.request(ApiUrls.UPDATE_ORDER_STATUS, map)
                .asParser(LeleApiResultParser.create(String.class))
                .as(CommonUtils.autoDispose(view))
                .b(new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only the toast follows success.
                        CommonUtils.showToast("确认完成");
                    }
                });
    }

    @Override
    public OrderBean getOrder() {
        return order;
    }


    @Override
    public void onCall() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNum);
        CommonUtils.request(ApiUrls.ORDER_CALL, map)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Reloading after success lets refresh redraw the status-dependent buttons
                        // from server data.
                        loadDetails();
                    }

                    // Failures are dropped here without calling the base handler.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onHang() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNum);
        // Only onError is overridden, so success needs no handling and errors go to the base
        // handler.
        CommonUtils.request(ApiUrls.ORDER_HANG, map)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void onStart() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNum);
        // Same pattern as onHang: no success handling, and errors go to the base handler.
        CommonUtils.request(ApiUrls.ORDER_START, map)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }
}
