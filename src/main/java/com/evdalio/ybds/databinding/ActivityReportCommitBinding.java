/*
 * Binds activity_report_commit. inflate builds the tree, bind resolves twelve child ids against
 * it, and the constructor maps them to public fields whose names differ from their ids. getRoot
 * returns the ConstraintLayout root. Callers read the text input, image list, type and hint
 * labels, submit label and title bar through those fields.
 */
package com.evdalio.ybds.databinding;

import com.evdalio.ybds.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
     * Field names do not follow the ids: dividerView is the view with id view, typeText is tvType,
     * contentInput is editText, and hintText is the view from contentNumber rather than from
     * tvHint.
     */
    public ActivityReportCommitBinding(@NonNull ConstraintLayout rootView,
            @NonNull View view, @NonNull TextView tvType, @NonNull CustomTitleLayout titleLayout,
            @NonNull AppCompatEditText editText, @NonNull FrameLayout flContainer,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvHint,
            @NonNull TextView contentNumber, @NonNull TextView tvTag, @NonNull TextView tvContent,
            @NonNull TextView tvSubmit) {
        this.rootLayout = rootView;
        this.dividerView = view;
        this.typeText = tvType;
        this.titleLayout = titleLayout;
        this.contentInput = editText;
        this.recyclerView = recyclerView;
        this.hintText = contentNumber;
        this.submitText = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The single-argument form inflates with no parent, so the root's XML layout_ attributes are
     * not applied.
     */
    @NonNull
    public static ActivityReportCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent for layout parameters without attaching. The root is added to parent
     * afterwards only when attachToParent is true, so a null parent with true throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityReportCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportCommitBinding bind(@NonNull View rootView) {
        // Arguments follow constructor order, and findViewById infers each type from its
        // parameter, so a mismatched widget class throws ClassCastException and a missing id
        // passes null. The root cast requires a ConstraintLayout.
        return new ActivityReportCommitBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.view),
                rootView.findViewById(R.id.tvType),
                rootView.findViewById(R.id.titleLayout),
                rootView.findViewById(R.id.editText),
                rootView.findViewById(R.id.flContainer),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.tvHint),
                rootView.findViewById(R.id.contentNumber),
                rootView.findViewById(R.id.tvTag),
                rootView.findViewById(R.id.tvContent),
                rootView.findViewById(R.id.tvSubmit));
    }
}
