package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is bound; no child view of this layout is reachable through it.
 */
public final class FragmentAuthSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentAuthSuccessBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
