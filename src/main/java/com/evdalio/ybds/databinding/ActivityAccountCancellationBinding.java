/*
 * Binds the account cancellation layout: a root ConstraintLayout, a confirm button, a linear
 * progress indicator, a custom title bar and a WebView. The static inflate methods load the layout
 * and call bind, which finds each child view by id.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CustomTitleLayout titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * Keeps every view it receives; unlike several sibling bindings, it drops no arguments.
   */
  public ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearProgressIndicator progressBar,
      @NonNull CustomTitleLayout titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false so the returned view is the layout root. When attachToParent is true,
    // that root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // The argument order must follow the constructor's parameters. A root of any other type throws
    // on the ConstraintLayout cast.
    return new ActivityAccountCancellationBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.confirmButton),
        rootView.findViewById(R.id.progressBar),
        rootView.findViewById(R.id.titleLayout),
        rootView.findViewById(R.id.webView));
  }
}
