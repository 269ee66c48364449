package com.evdalio.ybds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityReportCommitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatEditText contentInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView typeText;

    /**
     * Of twelve arguments only eight are kept; flContainer, tvHint, tvTag and tvContent are
     * dropped.
     */
    public ActivityReportCommitBinding(@NonNull ConstraintLayout rootView,
            @NonNull View view, @NonNull TextView tvType, @NonNull CustomTitleLayout titleLayout,
            @NonNull AppCompatEditText editText, @NonNull FrameLayout flContainer,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvHint,
            @NonNull TextView contentNumber, @NonNull TextView tvTag, @NonNull TextView tvContent,
            @NonNull TextView tvSubmit) {
        this.rootLayout = rootView;
        // dividerView takes the plain View passed second.
        this.dividerView = view;
        this.typeText = tvType;
        this.titleLayout = titleLayout;
        this.contentInput = editText;
        this.recyclerView = recyclerView;
        // hintText is filled from contentNumber, not from tvHint, so this field points at the view
        // passed ninth.
        this.hintText = contentNumber;
        this.submitText = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
