package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the video detail views; getRoot hands back rootLayout, the outermost view the ViewBinding
 * contract expects.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView shareImage;

  /**
   * backImage and shareImage share a type, so swapped arguments still compile.
   */
  public ActivityVideoDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView shareImage,
      @NonNull FrameLayout videoContainer) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
