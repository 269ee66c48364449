package withdrawal;

import android.view.View;

import com.evdalio.ybds.wallet.withdraw.WithdrawA;

/**
 * The withdraw button of the old withdraw screen: sends the typed amount through the presenter.
 */
public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawA activity;

    public WithdrawClickListener(WithdrawA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.withdraw(activity.amountInput.getText().toString(), activity.amountInput);
    }
}
