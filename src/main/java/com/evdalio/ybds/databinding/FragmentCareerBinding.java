/*
 * Looks up the career page views of fragment_career and keeps them as typed fields, with a
 * NestedScrollView as root. Here the child lookups happen inside the private constructor, so bind
 * and the inflate overloads that end in it are the only ways to build an instance.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.R;

/**
 * Views of the wizard's career page (fragment_career): fields of expertise, skills, years of
 * work and certificates.
 */
public final class FragmentCareerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView goodAtTitle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView majorList;

  @NonNull
  public final TextView skillInfoTitle;

  @NonNull
  public final EditText etSkillInfo;

  @NonNull
  public final TextView workYearTitle;

  @NonNull
  public final EditText etWorkYear;

  @NonNull
  public final TextView certsTitle;

  @NonNull
  public final RecyclerView certList;

  @NonNull
  public final TextView addCertButton;

  /**
   * Receives the same view twice, once cast to NestedScrollView for the root field and once as a
   * plain View to search; bind passes rootView for both.
   */
  private FragmentCareerBinding(@NonNull NestedScrollView rootView, @NonNull View root) {
    this.rootView = rootView;
    // Ids here are snake_case, such as good_at_title; a rename in the layout makes findViewById
    // return null into a non-null field.
    this.goodAtTitle = root.findViewById(R.id.good_at_title);
    this.countText = root.findViewById(R.id.count_text);
    this.majorList = root.findViewById(R.id.major_list);
    this.skillInfoTitle = root.findViewById(R.id.skill_info_title);
    this.etSkillInfo = root.findViewById(R.id.et_skill_info);
    this.workYearTitle = root.findViewById(R.id.work_year_title);
    this.etWorkYear = root.findViewById(R.id.et_work_year);
    this.certsTitle = root.findViewById(R.id.certs_title);
    this.certList = root.findViewById(R.id.cert_list);
    this.addCertButton = root.findViewById(R.id.add_cert_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only resolves layout params; the explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerBinding bind(@NonNull View rootView) {
    return new FragmentCareerBinding((NestedScrollView) rootView, rootView);
  }
}
