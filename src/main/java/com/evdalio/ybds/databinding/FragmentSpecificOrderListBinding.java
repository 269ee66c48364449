/*
 * Inflates fragment_specific_order_list, whose root is a SmartRefreshLayout, and binds a TextView,
 * a RecyclerView and a refreshLayout field alongside it. Both inflate overloads end in bind, which
 * fills the constructor from findViewById lookups.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpecificOrderListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Looked up separately by R.id.refreshLayout; because findViewById also checks the view it is
   * called on, this is the same object as rootView when the root itself carries that id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSpecificOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the root; parent only supplies layout params, and addView attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specific_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificOrderListBinding bind(@NonNull View rootView) {
    // The arguments follow the constructor's order of root, text view, recycler view and refresh
    // layout, which differs from the order in which the fields are declared.
    return new FragmentSpecificOrderListBinding((SmartRefreshLayout) rootView,
        rootView.findViewById(R.id.textView),
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.refreshLayout));
  }
}
