package withdrawal;

import android.widget.EditText;

import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import mvp.Presenter;

/**
 * What the old withdraw screen asks of its presenter.
 */
public interface WithdrawPresenterContract extends Presenter {

    void checkBankCard();

    void setBank(BankBean bankBean);

    void fillBalance(EditText amountInput);

    void withdraw(String amount, EditText editText);

    void loadMasterData();
}
