/*
 * Holds the FrameLayout root of an already inflated item_certs view together with its ImageView;
 * bind wraps an existing view and does not inflate one.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * One certificate in the career page's list (item_certs): its picture.
 */
public final class ItemCertsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView certImage;

  public ItemCertsBinding(@NonNull FrameLayout rootView, @NonNull ImageView certImage) {
    this.rootView = rootView;
    this.certImage = certImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts the given view to FrameLayout, throwing ClassCastException if it is not one, then finds
   * cert_image beneath it; a layout lacking that id gives a null certImage.
   */
  @NonNull
  public static ItemCertsBinding bind(@NonNull View rootView) {
    return new ItemCertsBinding((FrameLayout) rootView, rootView.findViewById(R.id.cert_image));
  }
}
