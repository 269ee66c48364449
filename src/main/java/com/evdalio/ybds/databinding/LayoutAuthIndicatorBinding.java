/*
 * Inflates layout_auth_indicator and binds its root ConstraintLayout, seven plain indicator Views
 * and three TextView labels. Both inflate overloads end in bind, which looks up twelve ids with
 * findViewById and hands the results positionally to the constructor.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAuthIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstIndicator;

  @NonNull
  public final View secondIndicator;

  @NonNull
  public final View thirdIndicator;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * In the constructor's parameter list, indicators four to seven come after the three labels
   * rather than straight after the third indicator.
   */
  @NonNull
  public final View fourthIndicator;

  @NonNull
  public final View fifthIndicator;

  @NonNull
  public final View sixthIndicator;

  @NonNull
  public final View seventhIndicator;

  public LayoutAuthIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstIndicator, @NonNull View secondIndicator, @NonNull View thirdIndicator,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull View fourthIndicator, @NonNull View fifthIndicator, @NonNull View sixthIndicator,
      @NonNull View seventhIndicator, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthIndicator = fourthIndicator;
    this.fifthIndicator = fifthIndicator;
    this.sixthIndicator = sixthIndicator;
    this.seventhIndicator = seventhIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the root on its own; parent lends layout params, and addView
    // attaches it when attachToParent is true, so a null parent is only valid with false.
    View root = inflater.inflate(R.layout.layout_auth_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthIndicatorBinding bind(@NonNull View rootView) {
    // The lookups must follow the constructor's order exactly: indicators one to three, then the
    // three labels, then indicators four to seven, then the layout view. Because the indicators
    // are all typed View, swapping two of them still compiles but binds the wrong one. A missing
    // id leaves its field null.
    return new LayoutAuthIndicatorBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.firstIndicator),
        rootView.findViewById(R.id.secondIndicator),
        rootView.findViewById(R.id.thirdIndicator),
        rootView.findViewById(R.id.firstLabel),
        rootView.findViewById(R.id.secondLabel),
        rootView.findViewById(R.id.thirdLabel),
        rootView.findViewById(R.id.fourthIndicator),
        rootView.findViewById(R.id.fifthIndicator),
        rootView.findViewById(R.id.sixthIndicator),
        rootView.findViewById(R.id.seventhIndicator),
        rootView.findViewById(R.id.layout));
  }
}
