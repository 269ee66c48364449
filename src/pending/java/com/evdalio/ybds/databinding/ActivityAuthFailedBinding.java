package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Holds the failed-authentication screen's views; tvReason, ivFailed and tvTitle are passed in but
 * not kept.
 */
public final class ActivityAuthFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final CustomTitleLayout titleLayout;

  public ActivityAuthFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton retryButton,
      @NonNull TextView tvReason, @NonNull AppCompatImageView ivFailed, @NonNull TextView tvTitle,
      @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
