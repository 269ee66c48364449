/*
 * A view binding for the article detail layout. inflate creates the layout, and bind finds each
 * view by id under the root and passes them to the constructor, which keeps them in final fields.
 * The root must be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Views of the article detail screen: title bar, the article's title, picture and text, and the
 * bottom bar with the comment input, comment count and praise count.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final CustomTitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSendComment;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvPraiseNumber;

  /**
   * The parameters follow the field order, and bind passes the found views in that same order.
   */
  public ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBarPlaceholder, @NonNull CustomTitleLayout titleLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSendComment,
      @NonNull AppCompatTextView tvCommentNumber, @NonNull AppCompatTextView tvPraiseNumber) {
    this.rootView = rootView;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.ivPicture = ivPicture;
    this.tvContent = tvContent;
    this.tvSendComment = tvSendComment;
    this.tvCommentNumber = tvCommentNumber;
    this.tvPraiseNumber = tvPraiseNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so the root is still returned
    // and bound; attaching needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // The found views are cast to the constructor's parameter types by generic inference, so an id
    // that belongs to a different view class throws ClassCastException here.
    return new ActivityArticleDetailBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.statusBarPlaceholder),
        rootView.findViewById(R.id.titleLayout),
        rootView.findViewById(R.id.tvTitle),
        rootView.findViewById(R.id.ivPicture),
        rootView.findViewById(R.id.tvContent),
        rootView.findViewById(R.id.tvSendComment),
        rootView.findViewById(R.id.tvCommentNumber),
        rootView.findViewById(R.id.tvPraiseNumber));
  }
}
