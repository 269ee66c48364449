/*
 * Binds fragment_order, a LinearLayout root holding a SlidingTabLayout and a ViewPager. Only the
 * three-argument inflate exists here, so callers must pass a parent, or null, and an attach flag,
 * or call bind on a view they inflated themselves.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdalio.ybds.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The order tab's tab strip and pager.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent false the caller must add the
    // root itself, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The pager's id is viewpager in lower case, while the tab strip's id is tabLayout; the root
    // must be a LinearLayout for the cast to succeed.
    return new FragmentOrderBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tabLayout),
        rootView.findViewById(R.id.viewpager));
  }
}
