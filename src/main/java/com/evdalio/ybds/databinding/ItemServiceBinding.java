/*
 * Gives one service card typed references to its views in the item_service layout. Each inflate
 * path ends in bind, which casts the root to FrameLayout and finds the card and its five child
 * views by id. The constructor only stores them, and getRoot returns the FrameLayout.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * Binds one service card: name, price and duration, the status label and the review marks.
 */
public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CardView cardService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvStatus;

  /**
   * ivReviewing and ivRejected are two separate views; the binding sets neither one's visibility,
   * so the caller decides which of them shows.
   */
  @NonNull
  public final ImageView ivReviewing;

  @NonNull
  public final ImageView ivRejected;

  /**
   * Arguments follow the lookup order in bind. Three are TextView and two are ImageView, so a swap
   * compiles but puts the status into the wrong view.
   */
  public ItemServiceBinding(@NonNull FrameLayout rootLayout, @NonNull CardView cardService,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceInfo, @NonNull TextView tvStatus,
      @NonNull ImageView ivReviewing, @NonNull ImageView ivRejected) {
    this.rootLayout = rootLayout;
    this.cardService = cardService;
    this.tvServiceName = tvServiceName;
    this.tvServiceInfo = tvServiceInfo;
    this.tvStatus = tvStatus;
    this.ivReviewing = ivReviewing;
    this.ivRejected = ivRejected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so that the inflater returns this
    // layout's root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // rootView must be the root of item_service; a root that is not a FrameLayout throws
    // ClassCastException.
    return new ItemServiceBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.cardService),
        rootView.findViewById(R.id.tvServiceName),
        rootView.findViewById(R.id.tvServiceInfo),
        rootView.findViewById(R.id.tvStatus),
        rootView.findViewById(R.id.ivReviewing),
        rootView.findViewById(R.id.ivRejected));
  }
}
