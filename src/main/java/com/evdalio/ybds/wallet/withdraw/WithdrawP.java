/*
 * Presenter holding the withdraw screen's state: the selected bank card and the last fetched
 * master data. checkBankCard picks the first bound card or sends the user to add one, and
 * loadMasterData refreshes the balance. withdraw posts the amount with the selected card id and
 * then reloads the balance. Each request is bound to the view's lifecycle, and both paths that
 * show loading hide it again on success and on error.
 */
package com.evdalio.ybds.wallet.withdraw;

import cache.resource.ActivityResultHelper;

import android.widget.EditText;

import androidx.annotation.NonNull;

import rx.AutoDisposeHelper;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.ybds.lib.mvp.XPresenter;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import app.user.UserManager;

import app.params.ApiPaths;

import http.ApiRequests;

import parse.ResponseFunctions;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.ToastUtils;

import com.cq.lib.network.parsers.LeleObserver;

import java.util.HashMap;
import java.util.List;

import withdrawal.WithdrawPresenterContract;

public class WithdrawP extends XPresenter<WithdrawC$View> implements WithdrawPresenterContract {

    public MasterData masterData;
    public BankBean selectedBank;

    public WithdrawP(@NonNull WithdrawC$View view) {
        super(view);
    }

    @Override public void checkBankCard() {
        view.showLoading();
        // The response is parsed as a string and then turned into a list of banks by the shared
        // bank-list function.
        ApiRequests
            .request(ApiPaths.BANK_LIST)
            .asParser(LeleApiResultParser.create(String.class))
            .flatMap(ResponseFunctions.BANK_LIST)
            .as(AutoDisposeHelper.bindLifecycle(view))
            .subscribe(new LeleObserver<List<BankBean>>() {
                @Override public void onError(int code, String message) {
                    super.onError(code, message);
                    view.hideLoading();
                }

                @Override public void onSuccess(List<BankBean> model) {
                    view.hideLoading();
                    // With no card bound, the bank screen is opened with request code 5, which
                    // WithdrawA.onActivityResult uses to take the new card; otherwise the first
                    // card in the list becomes the selection.
                    if(model.size() == 0){
                         ARouter.getInstance().build("/bank/BankA")
                            .navigation(view.getActivity(), 5);
                    } else{
                        BankBean bankBean = model.get(0);
                        selectedBank = bankBean;
                        view.showBank(bankBean);
                    }
                }
            });
    }

    @Override public void setBank(BankBean bankBean) {
        selectedBank = bankBean;
    }

    @Override public void fillBalance(EditText amountInput) {
        // The balance is only known once loadMasterData has returned
        if(amountInput != null && masterData != null)
            amountInput.setText(masterData.getMoney());
    }

    @Override public void withdraw(String amount , EditText editText) {
        // Without a selected card the request is not sent and no loading dialog is shown.
        if(selectedBank == null){
            ToastUtils.show("请绑定银行卡");
            return;
        }
        view.showLoading();
        // The amount is sent as entered, paired with the selected card's id.
        HashMap<String, Object> params = ActivityResultHelper.newHashMap("money", amount ,"card_id",selectedBank.getId());
        ApiRequests
            .request(ApiPaths.WITHDRAW, params)
            .asParser(LeleApiResultParser.create(String.class))
            .as(AutoDisposeHelper.bindLifecycle(view))
            .subscribe(new LeleObserver<String>() {
                @Override public void onError(int code, String message) {
                    super.onError(code, message);
                    view.hideLoading();
                }
                @Override public void onSuccess(String s) {
                    view.hideLoading();
                    ToastUtils.show("提现成功");
                    if(editText != null){
                        editText.setText("");
                    }
                    // Reloading master data after success updates both the balance label and the
                    // value fillBalance copies into the field.
                    loadMasterData();
                }
            });
    }

    @Override public void loadMasterData() {
        UserManager
            .SingletonHolder.instance
            .fetchMasterData()
            .as(AutoDisposeHelper.bindLifecycle(view))
            .subscribe(new LeleObserver<MasterData>() {
                // Only a successful fetch replaces masterData, so after a failure the previous
                // balance stays shown and is still what fillBalance uses.
                @Override public void onSuccess(MasterData model) {
                    masterData = model;
                    view.showBalance(masterData);
                }
            });
    }
}
