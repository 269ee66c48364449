/*
 * Holds a root View and two ShapeableImageView icons; there is no inflate or bind method, so a
 * caller builds the binding through the constructor.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutBottomToolBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView firstIcon;

  @NonNull
  public final ShapeableImageView secondIcon;

  /**
   * The parameter order puts thirdIcon between firstIcon and secondIcon, so callers must pass the
   * second icon as the fourth argument.
   */
  public LayoutBottomToolBarBinding(@NonNull View rootView, @NonNull ShapeableImageView firstIcon,
      @NonNull ShapeableImageView thirdIcon, @NonNull ShapeableImageView secondIcon,
      @NonNull LinearLayout toolBarLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
