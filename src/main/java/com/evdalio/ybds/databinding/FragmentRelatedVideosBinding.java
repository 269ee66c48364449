/*
 * Wraps an already inflated ConstraintLayout as a view binding that holds only the root; it has no
 * inflate or bind factory, so callers pass the root to the constructor.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRelatedVideosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRelatedVideosBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
