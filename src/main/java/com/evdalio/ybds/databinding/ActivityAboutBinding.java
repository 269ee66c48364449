/*
 * Binds the about screen's layout to typed fields. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally adds it to the parent and passes the
 * root to bind. bind looks up each view by id and hands the views to the constructor in a fixed
 * order.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * Receives twelve views but keeps ten; img and versionTitle are accepted and then dropped.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appNameText, @NonNull TextView contactText,
      @NonNull TextView copyrightText, @NonNull AppCompatImageView img, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull CustomTitleLayout titleLayout, @NonNull AppCompatTextView versionTitle,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.contactText = contactText;
    this.copyrightText = copyrightText;
    this.footerText = footerText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, because the inflater would
   * otherwise return the parent instead of the layout root that bind casts. Passing the parent
   * still lets its layout params apply.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    return new ActivityAboutBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.appNameText),
        rootView.findViewById(R.id.contactText),
        rootView.findViewById(R.id.copyrightText),
        rootView.findViewById(R.id.img),
        rootView.findViewById(R.id.divider1),
        rootView.findViewById(R.id.divider2),
        rootView.findViewById(R.id.divider3),
        rootView.findViewById(R.id.divider4),
        rootView.findViewById(R.id.titleLayout),
        rootView.findViewById(R.id.versionTitle),
        rootView.findViewById(R.id.footerText));
  }
}
