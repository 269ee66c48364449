/*
 * Binds activity_task_center2, exposing a top image, a task RecyclerView and the title bar over a
 * ConstraintLayout root. inflate produces the tree and hands it to bind, which looks up five ids
 * and feeds them to the constructor by position. getRoot returns the root that bind received.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityTaskCenter2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final CustomTitleLayout titleLayout;

    /**
     * backImage is the AppCompatImageView with id topBgForeground, while taskList and titleLayout
     * keep the names of their ids.
     */
    public ActivityTaskCenter2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout layoutSecondMission,
            @NonNull AppCompatImageView topBgForeground, @NonNull RecyclerView taskList,
            @NonNull LinearLayout llPointsTips, @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        this.backImage = topBgForeground;
        this.taskList = taskList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTaskCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed for layout parameters while attachment is deferred; with attachToParent
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_task_center2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskCenter2Binding bind(@NonNull View rootView) {
        // Types are inferred from the constructor, so layoutSecondMission must be a RelativeLayout
        // and llPointsTips a LinearLayout in the layout, or this throws ClassCastException; a
        // missing id passes null.
        return new ActivityTaskCenter2Binding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.layoutSecondMission),
                rootView.findViewById(R.id.topBgForeground),
                rootView.findViewById(R.id.taskList),
                rootView.findViewById(R.id.llPointsTips),
                rootView.findViewById(R.id.titleLayout));
    }
}
