/*
 * Gives the mine tab typed references to the views of the fragment_mine2 layout, each found once.
 * Both inflate methods end in bind, which casts the root to ScrollView, looks up the twelve other
 * views by id and hands them to the constructor. The constructor only stores them in final fields.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdalio.ybds.R;

/**
 * Views of the mine tab: header with name, avatar and contract state, and the entry rows.
 */
public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final ImageView vipImg;

  /**
   * name is a separate view from nameText, found under its own id.
   */
  @NonNull
  public final TextView name;

  /**
   * layoutWallet and the other entry rows, together with bottomContainer, are typed only as View.
   * That is enough for click listeners and visibility, but their concrete layout types are not
   * exposed.
   */
  @NonNull
  public final View layoutWallet;

  @NonNull
  public final View layoutInvite;

  @NonNull
  public final View assetsLayout;

  @NonNull
  public final View orderLayout;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final View bottomContainer;

  /**
   * Arguments must follow the lookup order in bind. Five are TextView and five are plain View, so
   * a swap within either group compiles and wires the wrong row.
   */
  public FragmentMine2Binding(@NonNull ScrollView rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView contractText, @NonNull ImageView vipImg, @NonNull TextView name, @NonNull View layoutWallet, @NonNull View layoutInvite, @NonNull View assetsLayout, @NonNull View orderLayout, @NonNull TextView tvAssets, @NonNull TextView tvOrder, @NonNull View bottomContainer) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contractText = contractText;
    this.vipImg = vipImg;
    this.name = name;
    this.layoutWallet = layoutWallet;
    this.layoutInvite = layoutInvite;
    this.assetsLayout = assetsLayout;
    this.orderLayout = orderLayout;
    this.tvAssets = tvAssets;
    this.tvOrder = tvOrder;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the inflater returns this layout's
    // root rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // rootView must be the root of fragment_mine2; a root that is not a ScrollView throws
    // ClassCastException.
    return new FragmentMine2Binding((ScrollView) rootView,
        rootView.findViewById(R.id.avatarImage),
        rootView.findViewById(R.id.nameText),
        rootView.findViewById(R.id.contractText),
        rootView.findViewById(R.id.vipImg),
        rootView.findViewById(R.id.name),
        rootView.findViewById(R.id.layoutWallet),
        rootView.findViewById(R.id.layoutInvite),
        rootView.findViewById(R.id.assetsLayout),
        rootView.findViewById(R.id.orderLayout),
        rootView.findViewById(R.id.tvAssets),
        rootView.findViewById(R.id.tvOrder),
        rootView.findViewById(R.id.bottomContainer));
  }
}
