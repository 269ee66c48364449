package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Holds the add-service screen's views; labelDescription, labelPrice, labelServiceList, the two
 * unit texts and the three tip texts are passed in but not kept.
 */
public final class ActivityAddServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final AppCompatEditText descInput;

  @NonNull
  public final AppCompatEditText durationInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final CustomTitleLayout titleLayout;

  /**
   * Arguments are positional; labelDescription comes first and is dropped, so labelDuration is the
   * third argument.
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
    this.serviceList = serviceList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
