/*
 * View contract the withdraw presenter drives, covering loading state, the selected bank card and
 * the account balance.
 */
package com.evdalio.ybds.wallet.withdraw;

import com.cq.ybds.lib.mvp.BaseView;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import withdrawal.WithdrawPresenterContract;

public interface WithdrawC$View extends BaseView<WithdrawPresenterContract> {

    void showLoading();

    void hideLoading();

    void showBank(BankBean bean);

    void showBalance(MasterData masterData);

}
