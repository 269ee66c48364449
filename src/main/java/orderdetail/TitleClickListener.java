package orderdetail;

import com.evdalio.ybds.order.details.OrderDetailsA;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Back in the order details title bar closes the screen.
 */
public class TitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final OrderDetailsA activity;

    public TitleClickListener(OrderDetailsA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
