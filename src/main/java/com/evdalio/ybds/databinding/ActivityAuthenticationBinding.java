/*
 * Binds the authentication screen, keeping the root, the submit button and the title bar as
 * fields. inflate loads the layout and calls bind, which finds four child views by id and passes
 * them in constructor order.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * tvAppName and ivLogo are accepted and then dropped.
   */
  public ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull TextView tvAppName,
      @NonNull AppCompatImageView ivLogo, @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. The parent is
    // then added to by hand when requested.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The cast requires a ConstraintLayout root, and the order of the lookups must match the
    // constructor.
    return new ActivityAuthenticationBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.submitButton),
        rootView.findViewById(R.id.tvAppName),
        rootView.findViewById(R.id.ivLogo),
        rootView.findViewById(R.id.titleLayout));
  }
}
