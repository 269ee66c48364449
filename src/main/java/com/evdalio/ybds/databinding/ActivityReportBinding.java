/*
 * Holds a ConstraintLayout root, a title bar and a RecyclerView, all supplied to the constructor;
 * getRoot returns the root.
 */
package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTitleLayout titleLayout;

    /**
     * The caller must build and pass in every view, because this class has no inflate or bind to
     * look them up.
     */
    public ActivityReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTitleLayout titleLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvSubmit) {
        this.rootLayout = rootView;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
