/*
 * Holds the order list's alias for the shared order-page flat-mapper; the class cannot be
 * instantiated.
 */
package mapper;

import com.evdalio.ybds.order.bean.BaseOrderBean;
import com.evdalio.ybds.order.bean.OrderBean;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The order list's name for {@link OrderResultFlatMapper}.
 */
public final class OrderListMapper {
    /**
     * Same object as OrderResultFlatMapper.INSTANCE.
     */
    public static final Function<BaseOrderBean, ObservableSource<List<OrderBean>>> mapList = OrderResultFlatMapper.INSTANCE;

    private OrderListMapper() {
    }
}
