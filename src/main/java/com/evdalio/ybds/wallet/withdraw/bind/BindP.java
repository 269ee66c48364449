/*
 * Collects the five card fields through setters as the user types, and on submit posts them in one
 * request to the bank-binding endpoint. submitBind hides the keyboard and shows the view's loading
 * state. It then builds the parameter map from whatever the fields hold at that moment. Success
 * closes the screen with RESULT_OK for the caller, while failure keeps it open and shows the
 * server's message.
 */
package com.evdalio.ybds.wallet.withdraw.bind;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.cq.lib.network.parsers.LeleApiResultParser;
import com.cq.lib.network.parsers.LeleObserver;
import com.cq.ybds.lib.mvp.XPresenter;

import java.util.HashMap;

import app.params.ApiPaths;
import app.util.ToastUtils;
import cache.resource.ActivityResultHelper;
import http.ApiRequests;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.AutoDisposeHelper;

/**
 * Holds the card details typed on the bind screen and sends them to the server.
 */
public class BindP extends XPresenter<BindA> {

    /**
     * Each field starts null, and one never set through its setter is still null when submitBind
     * builds the request map.
     */
    public String bankName;
    public String cardNumber;
    public String phone;
    public String name;
    public String branch;

    public BindP(@NonNull BindA view) {
        super(view);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Closes the keyboard opened from the given input, then binds the card.
     */
    public void submitBind(View input) {
        // hideSoftInputFromWindow needs the window token of the view that has focus, and
        // getSystemService may return null, hence the check before using it.
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        view.showLoading();
        HashMap<String, Object> params = ActivityResultHelper.mapOf(
                "name", name,
                "card", cardNumber,
                "bank", bankName,
                "branch", branch,
                "phone", phone);
        // observeOn moves both callbacks to the main thread, which the loading and toast calls
        // need. bindLifecycle ties the subscription to the view so it ends with the screen.
        ApiRequests.post(ApiPaths.BIND_BANK, params)
                .asParser(LeleApiResultParser.create(String.class))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeHelper.bindLifecycle(view))
                .subscribe(new LeleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.hideLoading();
                        ToastUtils.show("绑定成功");
                        // RESULT_OK tells the screen that opened this one that a card was bound,
                        // and finish then returns to it.
                        view.setResult(Activity.RESULT_OK);
                        view.finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The fields keep their values, so the user can correct one input and
                        // submit again without retyping the rest.
                        view.hideLoading();
                        ToastUtils.show(errorMsg);
                    }
                });
    }
}
