/*
 * Login screen for phone and SMS code. onCreate binds a LoginP, then wires the title bar,
 * send-code text, agreement layout and commit button to listener objects built with this activity.
 * LoginP's countdown stores its Disposable in disposable, and onDestroy disposes it and dismisses
 * the loading dialog so neither outlives the activity. showLoading creates the dialog on first use
 * and reuses it; hideLoading only dismisses it.
 */
package com.evdalio.bdsds.main.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.cq.ybds.lib.mvp.BasePresenter;
import com.evdalio.bdsds.dialog.LoadingDialog;
import com.evdalio.bdsds.view.CustomTitleLayout;
import com.evdalio.bdsds.view.LoginAgreementLayout;
import com.evdalio.ybds.R;

import io.reactivex.disposables.Disposable;

@Route(path = "/login/LoginActivity")
public class LoginA extends BaseActivity implements LoginC$View {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    setPresenter(new LoginP(this));

    ((CustomTitleLayout) findViewById(R.id.ctl_title)).setCustomClickLister(new LoginTitleClickListener(this));
    sendCodeView = (TextView) findViewById(R.id.tv_down);
    if (sendCodeView != null) {
      sendCodeView.setOnClickListener(new SendCodeClickListener(this));
    }
    agreementLayout = (LoginAgreementLayout) findViewById(R.id.lg_agr);
    phoneEdit = (EditText) findViewById(R.id.et_phone);
    codeEdit = (EditText) findViewById(R.id.et_code);

    agreementLayout.setLister(new AgreementListener(this));
    findViewById(R.id.btn_commit).setOnClickListener(new CommitClickListener(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips a subscription already disposed, such as a countdown that has run out.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      // Cleared so a later showLoading builds a new dialog instead of reusing one tied to this
      // destroyed activity.
      loadingDialog = null;
    }
  }

  @Override
  public FragmentActivity getActivity() {
    return this;
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  public LoginPresenter presenter;


  @Override
  public void setPresenter(BasePresenter presenter) {
    // Casts, so any BasePresenter that is not a LoginPresenter throws ClassCastException.
    this.presenter = (LoginPresenter) presenter;
  }

  public LoadingDialog loadingDialog;
  public Disposable disposable;

  public TextView sendCodeView;
  public EditText phoneEdit;
  public LoginAgreementLayout agreementLayout;

  public EditText codeEdit;
  public static final int DEFAULT_STATE = 0;

  public final String getPhone() {
    // Returns the trimmed text, for example " 123 " gives "123", or "" when phoneEdit is null.
    return phoneEdit != null ? phoneEdit.getText().toString().trim() : "";
  }
}
