package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments run root, tab layout, title, view pager. The parameter named title feeds
     * titleLayout, and all four are kept.
     */
    public ActivityOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull CustomTitleLayout title,
            @NonNull ViewPager viewpager) {
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.titleLayout = title;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
