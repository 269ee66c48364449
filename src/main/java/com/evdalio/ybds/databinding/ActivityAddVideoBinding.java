/*
 * Holds typed references to the add-video screen: cover picker, title and description inputs,
 * labels, an upload button and the title bar. There are no inflate or bind helpers, so the caller
 * locates each view and passes it in constructor order. getRoot returns the ConstraintLayout given
 * to the constructor.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Holds the add-video screen's views; typeLabel and videoHint are passed in but not kept as
 * fields.
 */
public final class ActivityAddVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelCover;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final AppCompatTextView labelVideo;

  @NonNull
  public final AppCompatButton uploadButton;

  @NonNull
  public final AppCompatEditText descInput;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final CustomTitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView labelDesc;

  @NonNull
  public final TextView type;

  /**
   * Takes fifteen positional arguments. hintText, typeLabel, videoHint and type are TextViews, and
   * labelCover, labelTitle, labelVideo and labelDesc are AppCompatTextViews. A mix-up within
   * either group compiles and binds the wrong view.
   */
  public ActivityAddVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelCover, @NonNull AppCompatTextView labelTitle,
      @NonNull AppCompatTextView labelVideo, @NonNull AppCompatButton uploadButton,
      @NonNull AppCompatEditText descInput, @NonNull AppCompatEditText titleInput,
      @NonNull ShapeableImageView coverImage, @NonNull TextView hintText,
      @NonNull TextView typeLabel, @NonNull TextView videoHint,
      @NonNull FrameLayout coverContainer, @NonNull CustomTitleLayout titleLayout,
      @NonNull AppCompatTextView labelDesc, @NonNull TextView type) {
    this.rootView = rootView;
    this.labelCover = labelCover;
    this.labelTitle = labelTitle;
    this.labelVideo = labelVideo;
    this.uploadButton = uploadButton;
    this.descInput = descInput;
    this.titleInput = titleInput;
    this.coverImage = coverImage;
    this.hintText = hintText;
    this.coverContainer = coverContainer;
    this.titleLayout = titleLayout;
    this.labelDesc = labelDesc;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
