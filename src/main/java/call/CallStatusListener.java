package call;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.ui.TRTCAudioCallActivity;
import com.evdalio.ybds.order.details.OrderDetailsA;

import java.util.List;

/**
 * Reports an audio call placed from the order details screen: placed (called), answered by the
 * customer (START) and ended (HANG).
 */
public class CallStatusListener implements TRTCAudioCallActivity.OnCallListener {
    public final OrderDetailsA activity;

    public CallStatusListener(OrderDetailsA activity) {
        this.activity = activity;
    }

    @Override
    public void onCallSomeone(List<UserModel> userModels) {
        activity.presenter.onCall();
    }

    @Override
    public void onUserEnter(String userId) {
        activity.presenter.onStart();
    }

    @Override
    public void onCallEnd() {
        activity.presenter.onHang();
    }
}
