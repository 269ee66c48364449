/*
 * Binds the withdraw detail list layout: a refreshable RecyclerView with an empty-state text under
 * a ConstraintLayout root. inflate loads activity_withdraw_detail_list and delegates to bind,
 * which looks up seven views by id and passes them positionally to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityWithdrawDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is root, empty text, footer, header, list, refresh layout, title; bind must
   * pass ids in this same sequence, since a misplaced id still compiles, because findViewById is
   * generic, and only fails on a cast or binds the wrong view at run time.
   */
  public ActivityWithdrawDetailListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyText, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailListBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a ConstraintLayout, otherwise bind throws
    // ClassCastException.
    return new ActivityWithdrawDetailListBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.emptyText),
        rootView.findViewById(R.id.refreshFooter),
        rootView.findViewById(R.id.refreshHeader),
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.refreshLayout),
        rootView.findViewById(R.id.titleLayout));
  }
}
