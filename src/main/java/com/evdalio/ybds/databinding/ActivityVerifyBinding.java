/*
 * Holds a ConstraintLayout root, a back image, a segment tab strip and a ViewPager, all passed in
 * by the caller because there is no inflate or bind here. getRoot returns the root.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public final class ActivityVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final SegmentTabLayout segmentTabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * backImage is the ivBack argument and viewPager the viewpager argument; the caller must still
     * supply the fullContainer FrameLayout.
     */
    public ActivityVerifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull SegmentTabLayout segmentTabLayout,
            @NonNull FrameLayout fullContainer, @NonNull ViewPager viewpager) {
        this.rootLayout = rootView;
        this.backImage = ivBack;
        this.segmentTabLayout = segmentTabLayout;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
