/*
 * Gives callers typed references to the views of the activity_wallet layout, each found once by
 * id. Both inflate methods end in bind, which looks each view up under the root and keeps it in a
 * final field. A root inflated elsewhere can go straight to bind. getRoot hands back the
 * LinearLayout root.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * Binds the wallet screen: the balance, the withdraw button, the detail link and two ways back.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDetail;

  /**
   * Arguments follow the order of the lookups in bind. Three of them are TextView, so swapping two
   * still compiles but puts text into the wrong view.
   */
  public ActivityWalletBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvBalance,
      @NonNull AppCompatButton btnCommit, @NonNull TextView tvBack, @NonNull ImageView ivClose,
      @NonNull TextView tvDetail) {
    this.rootLayout = rootLayout;
    this.tvBalance = tvBalance;
    this.btnCommit = btnCommit;
    this.tvBack = tvBack;
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because attaching would make the
    // inflater return the parent instead of the layout root. The parent still supplies layout
    // params, and attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // rootView must be the root of activity_wallet; any view that is not a LinearLayout throws
    // ClassCastException here.
    return new ActivityWalletBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tvBalance),
        rootView.findViewById(R.id.btnCommit),
        rootView.findViewById(R.id.tvBack),
        rootView.findViewById(R.id.ivClose),
        rootView.findViewById(R.id.tvDetail));
  }
}
