/*
 * Gives the reply sheet typed references to the views of the fragment_comment_reply layout, each
 * looked up once. Both inflate methods create the layout and finish in bind, which casts the root
 * to ConstraintLayout and finds the eleven other views beneath it by id. The results stay in final
 * fields for the life of the binding. getRoot returns that ConstraintLayout, which is the view a
 * host hands to the framework.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the reply sheet: close button, the top comment (avatar, name, text, time, reply count,
 * praise), the reply list and the bottom reply bar.
 */
public final class FragmentCommentReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvReplyCount;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AppCompatTextView tvPraise;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout, distinct from rootView; changing its visibility affects every view
   * laid out inside it.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatTextView tvReply;

  /**
   * Parameter order must match the lookups in bind. Six parameters are AppCompatTextView and two
   * are AppCompatImageView, so a swap compiles and silently shows, say, the time in the nickname
   * view.
   */
  public FragmentCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvReplyCount,
      @NonNull AppCompatImageView ivPraise, @NonNull AppCompatTextView tvPraise,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout bottomContainer,
      @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvReplyCount = tvReplyCount;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
    this.recyclerView = recyclerView;
    this.bottomContainer = bottomContainer;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones from a container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because attaching would make the
    // inflater return the parent rather than the layout root. parent must be non-null whenever
    // attachToParent is true, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentReplyBinding bind(@NonNull View rootView) {
    // rootView must be the root of fragment_comment_reply; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new FragmentCommentReplyBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.ivClose),
        rootView.findViewById(R.id.ivAvatar),
        rootView.findViewById(R.id.tvNickname),
        rootView.findViewById(R.id.tvContent),
        rootView.findViewById(R.id.tvTime),
        rootView.findViewById(R.id.tvReplyCount),
        rootView.findViewById(R.id.ivPraise),
        rootView.findViewById(R.id.tvPraise),
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.bottomContainer),
        rootView.findViewById(R.id.tvReply));
  }
}
