/*
 * Binds the live add-service dialog: a title, divider, service list and action text under a
 * ConstraintLayout root. inflate loads dialog_live_add_service and passes the root to bind, which
 * collects six children by id and calls the constructor with them.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveAddServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView serviceList;

  /**
   * The save button (the action text under the list).
   */
  @NonNull
  public final AppCompatTextView dialogBtnSave;

  /**
   * The view with id actionText becomes the dialogBtnSave field, so callers reach that action
   * through dialogBtnSave rather than a field named after its id.
   */
  public DialogLiveAddServiceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleText, @NonNull View divider, @NonNull RecyclerView serviceList,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText,
      @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.serviceList = serviceList;
    this.dialogBtnSave = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLiveAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only resolves layout params; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAddServiceBinding bind(@NonNull View rootView) {
    // subtitleText and actionText are both AppCompatTextView parameters side by side, so swapping
    // their ids would still compile and make dialogBtnSave point at the subtitle.
    return new DialogLiveAddServiceBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.serviceList),
        rootView.findViewById(R.id.subtitleText),
        rootView.findViewById(R.id.actionText),
        rootView.findViewById(R.id.hintText));
  }
}
