/*
 * Holds typed references to the add-article screen's views: cover picker, title and content
 * inputs, submit button and title bar. It has no inflate or bind helpers, so whoever builds it
 * must look up each view and pass them in the constructor's order.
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
 * Holds the add-article screen's views; typeLabel and coverLabel are passed in but not kept as
 * fields.
 */
public final class ActivityAddArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addCoverText;

  @NonNull
  public final AppCompatTextView contentLabel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText contentInput;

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
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TextView type;

  /**
   * Takes fourteen positional arguments. hintText, typeLabel, coverLabel and type are all
   * TextViews, so passing them in the wrong order compiles and silently binds the wrong view.
   */
  public ActivityAddArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addCoverText, @NonNull AppCompatTextView contentLabel,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText contentInput,
      @NonNull AppCompatEditText titleInput, @NonNull ShapeableImageView coverImage,
      @NonNull TextView hintText, @NonNull TextView typeLabel, @NonNull TextView coverLabel,
      @NonNull FrameLayout coverContainer, @NonNull CustomTitleLayout titleLayout,
      @NonNull AppCompatTextView titleLabel, @NonNull TextView type) {
    this.rootView = rootView;
    this.addCoverText = addCoverText;
    this.contentLabel = contentLabel;
    this.submitButton = submitButton;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.coverImage = coverImage;
    this.hintText = hintText;
    this.coverContainer = coverContainer;
    this.titleLayout = titleLayout;
    this.titleLabel = titleLabel;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
