package mapper;

import com.evdalio.ybds.order.bean.BaseOrderBean;
import com.evdalio.ybds.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Takes the orders out of an order-list page; a page without data gives an empty list.
 */
public final class OrderResultFlatMapper implements Function<BaseOrderBean, ObservableSource<List<OrderBean>>> {
    public static final OrderResultFlatMapper INSTANCE = new OrderResultFlatMapper();

    @Override
    public ObservableSource<List<OrderBean>> apply(BaseOrderBean bean) {
        List<OrderBean> orders = bean.getData();
        return Observable.just(orders == null ? new ArrayList<>() : orders);
    }
}
