/*
 * Gives the withdraw screen typed access to its views: balance, bank, fee, hint and tip texts, the
 * amount input, a custom title bar and two buttons under a RelativeLayout root. inflate loads
 * activity_withdraw and hands the result to bind, which looks up each child by id and passes it to
 * the constructor; bind can also wrap a view inflated elsewhere.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final CustomTitleLayout titleLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * bankText comes last in the parameter list, after the buttons, unlike its place among the
   * fields; bind supplies R.id.bankText last to match.
   */
  public ActivityWithdrawBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView balanceText,
      @NonNull AppCompatEditText amountInput, @NonNull CustomTitleLayout titleLayout,
      @NonNull TextView hintText, @NonNull TextView feeText, @NonNull TextView tipText,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatButton secondaryButton,
      @NonNull TextView bankText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.balanceText = balanceText;
    this.amountInput = amountInput;
    this.titleLayout = titleLayout;
    this.hintText = hintText;
    this.feeText = feeText;
    this.tipText = tipText;
    this.submitButton = submitButton;
    this.secondaryButton = secondaryButton;
    this.bankText = bankText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve layout params here; attaching happens in the next step,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The root view must be a RelativeLayout, and each of the ten ids must exist under it, since
    // findViewById yields null for an absent id while every field is declared non-null.
    return new ActivityWithdrawBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.contentLayout),
        rootView.findViewById(R.id.balanceText),
        rootView.findViewById(R.id.amountInput),
        rootView.findViewById(R.id.titleLayout),
        rootView.findViewById(R.id.hintText),
        rootView.findViewById(R.id.feeText),
        rootView.findViewById(R.id.tipText),
        rootView.findViewById(R.id.submitButton),
        rootView.findViewById(R.id.secondaryButton),
        rootView.findViewById(R.id.bankText));
  }
}
