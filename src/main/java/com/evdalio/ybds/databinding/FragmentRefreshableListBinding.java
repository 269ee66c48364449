/*
 * Inflates the fragment_refreshable_list layout and holds typed references to its root
 * ConstraintLayout, a TextView, a RecyclerView and a SmartRefreshLayout. The static inflate method
 * builds the view tree and looks up each child by id in a fixed order. It constructs the binding
 * only when all three children are found; otherwise it throws, naming the first id that was
 * missing.
 */
package com.evdalio.ybds.databinding;

import com.evdalio.ybds.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRefreshableListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRefreshableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_refreshable_list, null, false);
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, so reaching
    // the return inside it means every child view was found.
    missingId: {
      id = R.id.empty_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRefreshableListBinding((ConstraintLayout) rootView, textView,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view; for example, when only recycler_view is absent, the message carries that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
