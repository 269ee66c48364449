/*
 * Binds the auth-failed screen, keeping the root, a RecyclerView, a retry button and the custom
 * title bar as fields. inflate loads the layout and hands its root to bind. bind looks up six
 * child views by id and passes them, with the root, to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAuthFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * tvReason, ivFailed and tvTitle are received but not stored, so they cannot be reached through
   * this binding.
   */
  public ActivityAuthFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton retryButton,
      @NonNull TextView tvReason, @NonNull AppCompatImageView ivFailed, @NonNull TextView tvTitle,
      @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false, then adds the root to the parent itself, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_auth_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthFailedBinding bind(@NonNull View rootView) {
    // The order must match the constructor parameters. A root other than a ConstraintLayout throws
    // ClassCastException.
    return new ActivityAuthFailedBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.retryButton),
        rootView.findViewById(R.id.tvReason),
        rootView.findViewById(R.id.ivFailed),
        rootView.findViewById(R.id.tvTitle),
        rootView.findViewById(R.id.titleLayout));
  }
}
