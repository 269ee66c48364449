package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Only rootView and titleLayout are kept; the button, message, logo and both spaces are passed in
 * but not stored.
 */
public final class ActivityAuthInProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleLayout titleLayout;

  public ActivityAuthInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactButton, @NonNull TextView tvMessage,
      @NonNull AppCompatImageView lvLogo, @NonNull Space bottomSpace, @NonNull Space middleSpace,
      @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
