/*
 * Binds activity_order: a ConstraintLayout root with a sliding tab strip, a title bar and a
 * ViewPager. Callers reach it through inflate, which inflates the layout and delegates to bind.
 * bind resolves each child by id and hands the views to the constructor by position, and getRoot
 * returns that root.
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
     * The title bar is read from id title but exposed as titleLayout.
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

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent for layout parameters only; the root is attached below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Any id missing from the layout reaches the constructor as null, and a
        // non-ConstraintLayout root makes the cast throw.
        return new ActivityOrderBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.viewpager));
    }
}
