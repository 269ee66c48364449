package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutLiveShowServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView serviceList;

  /**
   * divider is typed View, so titleText would also be accepted there; here divider comes before
   * titleText, unlike DialogLiveAddServiceBinding.
   */
  public DialogLayoutLiveShowServiceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull AppCompatTextView titleText,
      @NonNull RecyclerView serviceList) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
