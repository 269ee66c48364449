/*
 * Binds the activity_major_service_list layout, holding the ConstraintLayout root plus a sliding
 * tab strip, a title bar and a ViewPager. inflate creates the tree and passes it to bind, which
 * looks up the three children by id and feeds them to the constructor in order. getRoot returns
 * the root given to bind.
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

public final class ActivityMajorServiceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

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
        return rootLayout;
    }

    @NonNull
    public static ActivityMajorServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMajorServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; a true attachToParent with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_major_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMajorServiceListBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException; the pager is
        // found under id viewpager and stored as viewPager, and a missing id passes null.
        return new ActivityMajorServiceListBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.titleLayout),
                rootView.findViewById(R.id.viewpager));
    }
}
