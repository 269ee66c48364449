package com.evdalio.ybds.databinding;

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
     * layoutSecondMission and llPointsTips are accepted but not stored, and the title layout
     * arrives last.
     */
    public ActivityTaskCenter2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout layoutSecondMission,
            @NonNull AppCompatImageView topBgForeground, @NonNull RecyclerView taskList,
            @NonNull LinearLayout llPointsTips, @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        // backImage holds topBgForeground, the third argument.
        this.backImage = topBgForeground;
        this.taskList = taskList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
