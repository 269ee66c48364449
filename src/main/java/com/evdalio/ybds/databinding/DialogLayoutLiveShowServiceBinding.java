/*
 * Binds dialog_layout_live_show_service, a ConstraintLayout holding a divider, a title text and a
 * RecyclerView of services. inflate loads the layout and delegates to bind, which finds the
 * children by id and hands them to the constructor in order.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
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
   * titleText arrives between divider and serviceList, so bind must look up its ids in exactly
   * that order.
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

  @NonNull
  public static DialogLayoutLiveShowServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutLiveShowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only resolves layout params; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_live_show_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutLiveShowServiceBinding bind(@NonNull View rootView) {
    return new DialogLayoutLiveShowServiceBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.serviceList));
  }
}
