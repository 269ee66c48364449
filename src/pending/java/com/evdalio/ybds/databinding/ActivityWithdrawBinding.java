package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Binds the withdraw screen; every field is final and set once, so it never switches to another
 * view.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView balanceText;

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
   * Arguments are positional: hintText, feeText and tipText are all TextView, and submitButton and
   * secondaryButton are both AppCompatButton, so a swap compiles silently.
   */
  public ActivityWithdrawBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView balanceText,
      @NonNull AppCompatEditText amountInput, @NonNull CustomTitleLayout titleLayout,
      @NonNull TextView hintText, @NonNull TextView feeText, @NonNull TextView tipText,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatButton secondaryButton) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
