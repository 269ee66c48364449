package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityMajorServiceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments run root, tab layout, title layout, then view pager. Each one is stored unchanged
     * in the field of the matching role.
     */
    public ActivityMajorServiceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull CustomTitleLayout titleLayout,
            @NonNull ViewPager viewpager) {
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Root view is the ConstraintLayout given as rootView.
        return rootLayout;
    }
}
