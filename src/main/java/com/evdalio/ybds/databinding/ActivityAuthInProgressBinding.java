/*
 * Binds the in-progress screen layout but exposes only the root and the title bar. bind collects
 * the other views by id for the constructor, which discards them.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAuthInProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * Keeps only rootView and titleLayout; the button, message, logo and both spaces are ignored.
   */
  public ActivityAuthInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactButton, @NonNull TextView tvMessage,
      @NonNull AppCompatImageView lvLogo, @NonNull Space bottomSpace, @NonNull Space middleSpace,
      @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding by hand ensures bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_auth_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthInProgressBinding bind(@NonNull View rootView) {
    // The contactButton slot gets null rather than a lookup. The constructor drops that argument,
    // so no field holds it.
    return new ActivityAuthInProgressBinding((ConstraintLayout) rootView,
        null,
        rootView.findViewById(R.id.tvMessage),
        rootView.findViewById(R.id.lvLogo),
        rootView.findViewById(R.id.bottomSpace),
        rootView.findViewById(R.id.middleSpace),
        rootView.findViewById(R.id.titleLayout));
  }
}
