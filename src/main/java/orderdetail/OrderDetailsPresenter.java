package orderdetail;

import com.evdalio.ybds.order.bean.OrderBean;

import mvp.Presenter;

/**
 * The order details presenter: load, finish the order, and report the call's start, connect and hang-up.
 */
public interface OrderDetailsPresenter extends Presenter {
    void loadOrderDetail();

    OrderBean getOrder();

    void commit();

    void onCall();

    void onHang();

    void onStart();
}
