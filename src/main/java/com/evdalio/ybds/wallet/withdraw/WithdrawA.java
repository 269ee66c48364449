/*
 * Withdraw screen acting as the view for the withdraw presenter. onCreate shows the rate text from
 * the launching intent, wires the title, amount field and buttons, then asks the presenter to
 * check for a bank card. Each onResume reloads the balance. The presenter reports back through
 * showLoading, hideLoading, showBank and showBalance. When no card exists, it opens the bank
 * screen with request code 5, and that result returns here through onActivityResult.
 */
package com.evdalio.ybds.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.dialog.LoadDialog;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.wallet.withdraw.bank.bean.BankBean;

import withdrawal.AmountTextWatcher;
import withdrawal.MyClick;
import withdrawal.WithdrawClickListener;
import withdrawal.WithdrawPresenterContract;

import mvp.Presenter;

public class WithdrawA extends BaseActivity implements WithdrawC$View {

    public static final int DEFAULT_REQUEST = 0;
    public WithdrawPresenterContract presenter;
    public EditText amountInput;
    public LoadDialog loadDialog;
    public String cashRatio;
    public TextView balanceText;
    public TextView bankText;


    /**
     * The loading dialog is created on first use and reused afterwards, and hideLoading does
     * nothing if it was never created.
     */
    @Override public void showLoading() {
        if (loadDialog == null)
            loadDialog = new LoadDialog(this);
        loadDialog.show();
    }

    @Override public void hideLoading() {
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    @Override public void showBank(BankBean bankBean) {
        Log.d("xxx",("refresh = bankBean = " + bankBean.toString()));
        StringBuilder append = new StringBuilder().append(bankBean.getBank()).append(" (");
        String card = bankBean.getCard();
        // Only the tail of the card number is shown, the last five characters once it is longer
        // than four: "6222021234567890" shows as "<bank> (67890)". Empty numbers and numbers of
        // four characters or fewer are shown whole.
        if (!TextUtils.isEmpty(card) && card.length() > 4) {
            card = card.substring(card.length() - 5);
        }
        bankText.setText(append.append(card).append(")").toString());
    }



    @Override public void setPresenter(Presenter presenter) {
        this.presenter = (WithdrawPresenterContract) presenter;
    }

    @Override public void showBalance(MasterData masterData) {
        balanceText.setText(String.format("当前余额%s元", masterData.getMoney()));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 matches the request the presenter starts when the bank list comes back empty, and
        // the chosen card is both stored in the presenter and displayed.
        if(requestCode == 5 && resultCode == Activity.RESULT_OK && data != null){
            BankBean bankBean = (BankBean) data.getSerializableExtra("bank");
            presenter.setBank(bankBean);
            showBank(bankBean);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caki_activity_with_draw);
        Intent intent = getIntent();
        cashRatio = intent.getStringExtra("cashRatio");
        TextView cashRatioLabel = findViewById(R.id.tvRate);
        // The extra is rendered as HTML, so markup inside it is formatted in the rate label.
        cashRatioLabel.setText(Html.fromHtml(cashRatio));
        presenter = new WithdrawP(this);

        CustomTitleLayout customTitleLayout = findViewById(R.id.customTitleLayout);
        customTitleLayout.setCustomClickLister(new MyClick(this));

        amountInput = findViewById(R.id.etAmount);
        balanceText = findViewById(R.id.tvMoney);
        bankText = findViewById(R.id.tvBankCard);

        if(amountInput != null){
            SpannableString spannableString = new SpannableString("请输入提现金额!");
            // The size span's second argument makes 13 a density-independent size, so the hint
            // keeps that size whatever the field's text size is.
            spannableString.setSpan(new AbsoluteSizeSpan(13,true),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountInput.setHint(new SpannedString(spannableString));
        }

        amountInput.addTextChangedListener(new AmountTextWatcher(this));


        findViewById(R.id.btnAddBankCard).setOnClickListener(new com.luck.picture.lib.adapter.b(this, 21));
        findViewById(R.id.btnAllWithdraw).setOnClickListener(new com.luck.picture.lib.camera.view.d_2(this, 24));
        findViewById(R.id.btnWithdraw).setOnClickListener(new WithdrawClickListener(this));
        // The card check runs once per creation, while the balance is fetched in onResume so it
        // refreshes whenever the screen comes back to the front.
        presenter.checkBankCard();
    }


    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.loadMasterData();
    }

    /**
     * Gives the presenter an activity for lifecycle binding and for starting the bank screen.
     */
    @Override public FragmentActivity getActivity() {
        return this;
    }
}
