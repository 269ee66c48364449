/*
 * Holds the FrameLayout root of an already inflated item_major view together with its TextView;
 * bind wraps an existing view and does not inflate one.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * One field of expertise in the career page's list (item_major): its title chip.
 */
public final class ItemMajorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView majorText;

  public ItemMajorBinding(@NonNull FrameLayout rootView, @NonNull TextView majorText) {
    this.rootView = rootView;
    this.majorText = majorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts the given view to FrameLayout, throwing ClassCastException if it is not one, then finds
   * major_text beneath it; a layout lacking that id gives a null majorText.
   */
  @NonNull
  public static ItemMajorBinding bind(@NonNull View rootView) {
    return new ItemMajorBinding((FrameLayout) rootView, rootView.findViewById(R.id.major_text));
  }
}
