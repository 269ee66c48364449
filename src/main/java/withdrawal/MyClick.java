package withdrawal;

import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.wallet.withdraw.WithdrawA;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Title bar of the old withdraw screen: back closes it, the right button opens the withdrawal records.
 */
public final class MyClick extends CustomTitleLayout.TitleClickListener {
    public final WithdrawA activity;

    public MyClick(WithdrawA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        ARouter.getInstance().build("/wallet/WithDrawDetail").navigation(activity);
    }
}
