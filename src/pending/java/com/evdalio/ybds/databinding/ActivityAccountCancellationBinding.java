package com.evdalio.ybds.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Holds the account cancellation screen's views; every constructor argument is kept as a field.
 */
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
   * Arguments are positional, so callers must pass the button, progress bar, title layout and web
   * view in this order.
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
}
