/*
 * Inflates activity_video_detail and holds typed references to its back and share images, with the
 * ConstraintLayout root as the binding's root view. Callers either use one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view that was inflated
 * elsewhere.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView shareImage;

  public ActivityVideoDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView shareImage,
      @NonNull FrameLayout videoContainer) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is done
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The layout's root must be a ConstraintLayout or the cast throws, and the ids are passed by
    // position, so their order must match the constructor's parameters.
    return new ActivityVideoDetailBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.backImage),
        rootView.findViewById(R.id.shareImage),
        rootView.findViewById(R.id.videoContainer));
  }
}
