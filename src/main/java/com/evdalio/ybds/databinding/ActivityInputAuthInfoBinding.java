/*
 * Inflates the activity_input_auth_info layout and exposes its title bar, tab strip, indicator and
 * pager as final fields. Callers go through inflate, which builds the view tree and hands it to
 * bind. bind looks up each child by id and passes the results to the constructor in parameter
 * order. getRoot returns the ConstraintLayout that bind received, so the binding and the view tree
 * share one lifetime.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdalio.ybds.features.authentication.views.IndicatorLayout;
import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.NoScrollViewPager;

public final class ActivityInputAuthInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IndicatorLayout indicatorLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores the views it is given and looks nothing up; the lookups happen in bind, whose
     * argument order must track this parameter list.
     */
    public ActivityInputAuthInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoScrollViewPager viewpager, @NonNull IndicatorLayout indicatorLayout,
            @NonNull SlidingTabLayout tabLayout, @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        this.viewPager = viewpager;
        this.indicatorLayout = indicatorLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityInputAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout parameters but with attach forced to false, then adds
     * the root itself; passing true with a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static ActivityInputAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_input_auth_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputAuthInfoBinding bind(@NonNull View rootView) {
        return new ActivityInputAuthInfoBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.viewpager),
                rootView.findViewById(R.id.indicatorLayout),
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.titleLayout));
    }
}
