package app.live;

import androidx.lifecycle.Observer;

import checks.ArgChecks;

import com.evdalio.ybds.databinding.FragmentLiveRoomBinding;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.order.OrderListFragment;

import java.util.ArrayList;

/**
 * One Observer for two screens: type chooses the branch and how target and the emitted value are
 * cast. 0 is live room service items and 2 is the order list; other values do nothing.
 */
public final class DataObserver implements Observer {
    public final int type;
    public final Object target;

    public DataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        // A target or value that does not match type fails with ClassCastException.
        switch (this.type) {
            case 0:
                MasterLiveRoomFragment masterLiveRoomFragment = (MasterLiveRoomFragment) this.target;
                ArrayList arrayList = (ArrayList) it;
                int i = MasterLiveRoomFragment.DEFAULT_VALUE;
                ArgChecks.checkParameterIsNotNull(masterLiveRoomFragment, "this$0");
                ArgChecks.checkExpressionValueIsNotNull(arrayList, "it");
                // A non-empty list makes the chart button open the service dialog; an empty list
                // makes it show the pre-live warning instead.
                if (!arrayList.isEmpty() && arrayList.size() > 0) {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = masterLiveRoomFragment.binding;
                    if (fragmentLiveRoomBinding != null) {
                        fragmentLiveRoomBinding.bottomToolBar.setOnChartClickListener(new ServiceDialogShower(masterLiveRoomFragment));
                        return;
                    } else {
                        // A null binding always ends in an exception, from either
                        // throwUninitializedProperty or throw null.
                        ArgChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding2 = masterLiveRoomFragment.binding;
                    if (fragmentLiveRoomBinding2 != null) {
                        fragmentLiveRoomBinding2.bottomToolBar.setOnChartClickListener(PreLiveServiceWarning.INSTANCE);
                        return;
                    } else {
                        ArgChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
            case 2:
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                ArrayList arrayList5 = (ArrayList) it;
                int i3 = OrderListFragment.DEFAULT_VALUE;
                ArgChecks.checkParameterIsNotNull(orderListFragment, "this$0");
                ArgChecks.checkExpressionValueIsNotNull(arrayList5, "it");
                orderListFragment.showOrders(arrayList5);
                return;
            default:
                return;
        }
    }
}
