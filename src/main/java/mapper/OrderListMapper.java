package mapper;

import com.evdalio.ybds.order.bean.BaseOrderBean;
import com.evdalio.ybds.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns an order list response into its orders; a response without data gives an empty list.
 */
public final class OrderListMapper {
    public static final Function<BaseOrderBean, ObservableSource<List<OrderBean>>> mapList = bean -> {
        List<OrderBean> orders = bean.getData();
        return Observable.just(orders == null ? new ArrayList<>() : orders);
    };

    private OrderListMapper() {
    }
}
