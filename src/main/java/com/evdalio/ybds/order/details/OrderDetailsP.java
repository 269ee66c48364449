/*
 * Sends the stored order number to several order endpoints and reacts to each response.
 * loadOrderDetail fetches the order, keeps it in the order field and tells the view to refresh,
 * and the view then reads it back through getOrder. The caller must set orderSn before any
 * request, since every request sends it as order_sn. After a successful onCall the details are
 * reloaded; commit only shows a toast, and onHang and onStart ignore their results.
 */
package com.evdalio.ybds.order.details;

import app.util.MessageFormats;

import androidx.annotation.NonNull;

import rx.AutoDisposeHelper;

import cache.resource.ActivityResultHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.order.bean.OrderBean;

import app.params.ApiPaths;

import orderdetail.OrderDetailsPresenter;

import http.ApiRequests;

import app.util.ToastUtils;

import callback.ResultCallback;

import java.util.HashMap;

public class OrderDetailsP extends XPresenter<OrderDetailsC$View> implements
        OrderDetailsPresenter {
    /**
     * Null until the first successful load. getOrder returns it unchanged.
     */
    public OrderBean order;
    public String orderSn;

    public OrderDetailsP(@NonNull OrderDetailsC$View view) {
        super(view);
    }

    @Override
    public void loadOrderDetail() {
        HashMap params;
        params = MessageFormats.singletonMap("order_sn", orderSn);
        // The response is parsed into an OrderBean, and the subscription is tied to the view's
        // lifecycle through AutoDisposeHelper.
        ApiRequests.post(ApiPaths.ORDER_DETAIL, params)
                .asParser(LeleApiResultParser.create(OrderBean.class))
                .as(AutoDisposeHelper
                        .bindLifecycle(OrderDetailsP.this.view))
                .subscribe(new ResultCallback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean result) {
                        // The order is stored before refresh so that the view's getOrder call sees
                        // the new data.
                        order = result;
                        OrderDetailsP.this.view.refresh();
                    }

                    // Errors are shown as a toast, and the screen keeps whatever it showed before.
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public OrderBean getOrder() {
        return order;
    }

    @Override
    public void commit() {
        HashMap params;
        // Sends order_status "4" together with the order number.
        params = ActivityResultHelper.mapOf("order_sn", orderSn,
                "order_status", "4");
        ApiRequests.post(ApiPaths.COMMIT, params)
                .asParser(LeleApiResultParser.create(String.class))
                .as(AutoDisposeHelper.bindLifecycle
                        (view))
                .subscribe(new ResultCallback<String>() {
                      @Override
                      public void onError(int statusCode,
                              String errorMessage) {
                          // Leaves error handling to ResultCallback's default behaviour.
                          super.onError(statusCode, errorMessage);
                      }

                      @Override
                      public void onSuccess(String data) {
                          ToastUtils.show("确认完成");
                      }
                  });
    }

    @Override
    public void onCall() {
        HashMap params;
        params = MessageFormats.singletonMap("order_sn", orderSn);
        // Unlike loadOrderDetail and commit, this request and the two below are not bound to the
        // view's lifecycle.
        ApiRequests.post(ApiPaths.CALL, params)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // After success the details are fetched again, so the screen reflects the
                        // order's new state.
                        loadOrderDetail();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void onHang() {
        HashMap params;
        params = MessageFormats.singletonMap("order_sn", orderSn);
        // Both callbacks are empty, so the outcome of this request has no effect on the screen.
        ApiRequests.post(ApiPaths.HANG, params)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    @Override
    public void onStart() {
        HashMap params;
        params = MessageFormats.singletonMap("order_sn", orderSn);
        // As with onHang, success and failure are both ignored.
        ApiRequests.post(ApiPaths.START, params)
                .asParser(LeleApiResultParser.create(String.class))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

}
