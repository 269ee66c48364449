/*
 * Binds fragment_auth_success and exposes only its ConstraintLayout root, with no child views
 * looked up. The inflate overloads load the layout and delegate to bind, which just casts the
 * root.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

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

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so a
    // null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.fragment_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSuccessBinding bind(@NonNull View rootView) {
    return new FragmentAuthSuccessBinding((ConstraintLayout) rootView);
  }
}
