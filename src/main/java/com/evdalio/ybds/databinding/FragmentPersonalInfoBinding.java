/*
 * Gives the personal-information page typed references to its labels, inputs, radio buttons and
 * image slots. Unlike the other bindings in this package, the constructor is private and does the
 * lookups itself, so bind, directly or through an inflate method, is the only way to get an
 * instance. Each field is found once by its snake_case id and then never changes. getRoot returns
 * the NestedScrollView with its own type.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * Views of the wizard's personal-information page (fragment_personal_info).
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final RadioGroup sexGroup;

  /**
   * Only the button with id male gets a field; any other button in sexGroup has to be reached
   * through the group, for example with getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView cardTypeLabel;

  @NonNull
  public final RadioGroup cardTypeGroup;

  /**
   * identityRadio1 to identityRadio3 map to the ids identity_radio1 to identity_radio3 in that
   * order.
   */
  @NonNull
  public final RadioButton identityRadio1;

  @NonNull
  public final RadioButton identityRadio2;

  @NonNull
  public final RadioButton identityRadio3;

  @NonNull
  public final TextView cardIdLabel;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final TextView cardFaceLabel;

  @NonNull
  public final FrameLayout cardFaceLayout;

  @NonNull
  public final TextView cardFacePlaceholder;

  @NonNull
  public final ImageView ivCardFace;

  @NonNull
  public final TextView cardBackLabel;

  @NonNull
  public final FrameLayout cardBackLayout;

  @NonNull
  public final TextView cardBackPlaceholder;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final TextView introduceLabel;

  @NonNull
  public final EditText etIntroduce;

  /**
   * root is the same object as rootView, passed twice: the field keeps the NestedScrollView type,
   * while the lookups below run on the plain View.
   */
  private FragmentPersonalInfoBinding(@NonNull NestedScrollView rootView, @NonNull View root) {
    this.rootView = rootView;
    // The ids here differ from the field names: avatar_label feeds avatarLabel and male feeds
    // maleRadio. Renaming an id in the layout means changing its line here too.
    this.avatarLabel = root.findViewById(R.id.avatar_label);
    this.avatarLayout = root.findViewById(R.id.avatar_layout);
    this.avatarContainer = root.findViewById(R.id.avatar_container);
    this.ivAvatar = root.findViewById(R.id.iv_avatar);
    this.nicknameLabel = root.findViewById(R.id.nickname_label);
    this.etNickname = root.findViewById(R.id.et_nickname);
    this.nameLabel = root.findViewById(R.id.name_label);
    this.etName = root.findViewById(R.id.et_name);
    this.phoneLabel = root.findViewById(R.id.phone_label);
    this.etPhone = root.findViewById(R.id.et_phone);
    this.sexLabel = root.findViewById(R.id.sex_label);
    this.sexGroup = root.findViewById(R.id.sex_group);
    this.maleRadio = root.findViewById(R.id.male);
    this.addressLabel = root.findViewById(R.id.address_label);
    this.tvAddress = root.findViewById(R.id.tv_address);
    this.cardTypeLabel = root.findViewById(R.id.card_type_label);
    this.cardTypeGroup = root.findViewById(R.id.card_type_group);
    this.identityRadio1 = root.findViewById(R.id.identity_radio1);
    this.identityRadio2 = root.findViewById(R.id.identity_radio2);
    this.identityRadio3 = root.findViewById(R.id.identity_radio3);
    this.cardIdLabel = root.findViewById(R.id.card_id_label);
    this.etCardId = root.findViewById(R.id.et_card_id);
    this.cardFaceLabel = root.findViewById(R.id.card_face_label);
    this.cardFaceLayout = root.findViewById(R.id.card_face_layout);
    this.cardFacePlaceholder = root.findViewById(R.id.card_face_placeholder);
    this.ivCardFace = root.findViewById(R.id.iv_card_face);
    this.cardBackLabel = root.findViewById(R.id.card_back_label);
    this.cardBackLayout = root.findViewById(R.id.card_back_layout);
    this.cardBackPlaceholder = root.findViewById(R.id.card_back_placeholder);
    this.ivCardBack = root.findViewById(R.id.iv_card_back);
    this.introduceLabel = root.findViewById(R.id.introduce_label);
    this.etIntroduce = root.findViewById(R.id.et_introduce);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so that bind gets this layout's root
    // and not the parent. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // rootView must be the root of fragment_personal_info; any root that is not a NestedScrollView
    // throws ClassCastException.
    return new FragmentPersonalInfoBinding((NestedScrollView) rootView, rootView);
  }
}
