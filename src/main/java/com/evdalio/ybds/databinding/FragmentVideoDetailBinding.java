/*
 * Inflates fragment_video_detail and binds its root ConstraintLayout plus nine children. These are
 * a nested ConstraintLayout, text views for title, duration, like count, comment count and
 * description, a cover image, a shaped avatar image and a VideoView player. Both inflate overloads
 * end in bind, which resolves every child by id with findViewById and passes them positionally to
 * the constructor.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final VideoView videoView;

  public FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView coverImage, @NonNull AppCompatTextView durationText,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView likeCountText,
      @NonNull AppCompatTextView commentCountText, @NonNull AppCompatTextView descriptionText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.avatarImage = avatarImage;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.descriptionText = descriptionText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which gives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always uses attachToRoot false, and parent only provides layout params; the
    // addView below attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Six of the arguments are AppCompatTextView, so swapping two of those lookups still compiles
    // yet binds the wrong views; the order must match the constructor's parameter list. A missing
    // id yields null for that field, and a root that is not a ConstraintLayout makes the cast
    // throw ClassCastException.
    return new FragmentVideoDetailBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.contentLayout),
        rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.coverImage),
        rootView.findViewById(R.id.durationText),
        rootView.findViewById(R.id.avatarImage),
        rootView.findViewById(R.id.likeCountText),
        rootView.findViewById(R.id.commentCountText),
        rootView.findViewById(R.id.descriptionText),
        rootView.findViewById(R.id.videoView));
  }
}
