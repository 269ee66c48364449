/*
 * Binds the add-service form: name, price, duration and description inputs, their labels, a
 * service RecyclerView and a title bar. The one-argument inflate calls the three-argument one with
 * no parent. That method inflates the layout, optionally attaches it, then calls bind to look up
 * sixteen child views by id. Only ten views, including the root, become fields.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityAddServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final AppCompatEditText descInput;

  @NonNull
  public final AppCompatEditText durationInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText priceInput;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * Takes the root plus sixteen views and stores nine of them. labelDescription, labelServiceList,
   * the two unit texts and the three tip texts are dropped. Parameter order differs from field
   * order, with labelPrice placed after priceInput.
   */
  public ActivityAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDescription, @NonNull TextView labelDuration,
      @NonNull TextView labelName, @NonNull AppCompatEditText descInput,
      @NonNull AppCompatEditText durationInput, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText priceInput, @NonNull TextView labelPrice,
      @NonNull TextView labelServiceList, @NonNull TextView priceUnitText,
      @NonNull TextView durationUnitText, @NonNull TextView nameTipText,
      @NonNull TextView descTipText, @NonNull TextView serviceTipText,
      @NonNull RecyclerView serviceList, @NonNull CustomTitleLayout titleLayout) {
    this.rootView = rootView;
    this.labelDuration = labelDuration;
    this.labelName = labelName;
    this.descInput = descInput;
    this.durationInput = durationInput;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.labelPrice = labelPrice;
    this.serviceList = serviceList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied with addView after inflating with false, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceBinding bind(@NonNull View rootView) {
    // Positions must track the constructor. There are ten TextView slots, most of them adjacent,
    // and four adjacent edit texts, so a misplaced id compiles and binds the wrong view. A root
    // that is not a LinearLayout fails the cast.
    return new ActivityAddServiceBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.labelDescription),
        rootView.findViewById(R.id.labelDuration),
        rootView.findViewById(R.id.labelName),
        rootView.findViewById(R.id.descInput),
        rootView.findViewById(R.id.durationInput),
        rootView.findViewById(R.id.nameInput),
        rootView.findViewById(R.id.priceInput),
        rootView.findViewById(R.id.labelPrice),
        rootView.findViewById(R.id.labelServiceList),
        rootView.findViewById(R.id.priceUnitText),
        rootView.findViewById(R.id.durationUnitText),
        rootView.findViewById(R.id.nameTipText),
        rootView.findViewById(R.id.descTipText),
        rootView.findViewById(R.id.serviceTipText),
        rootView.findViewById(R.id.serviceList),
        rootView.findViewById(R.id.titleLayout));
  }
}
