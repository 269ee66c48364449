/*
 * Binds activity_task_center on a LinearLayout root. inflate builds the tree and calls bind, which
 * resolves twenty-one child ids and passes them to the constructor by position. The constructor
 * keeps the avatar, banner and stroke images, the name, points and rules labels, the share and
 * help icons, the task and rank lists and the title bar in public fields. getRoot returns the
 * LinearLayout given to bind, so every field belongs to that one tree.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivityTaskCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * A plain ImageView holding the view with id ivAvatarStroke, unlike the AppCompatImageView
     * fields around it.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatImageView helpImage;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView ruleText;

    /**
     * Field names come from different ids: bannerImage from ivBgTop, avatarImage from ivAvatar,
     * taskList from rvTasks, rankList from rvRanks, titleLayout from title, ruleText from tvRules
     * and pointsText from tvPoints.
     */
    public ActivityTaskCenterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBgTop, @NonNull AppCompatImageView ivAvatar,
            @NonNull ImageView ivAvatarStroke, @NonNull TextView tvName,
            @NonNull ConstraintLayout clInvestApply, @NonNull RelativeLayout llLeft,
            @NonNull AppCompatImageView ivLeft, @NonNull ConstraintLayout clIncomeApply,
            @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivBgLeft,
            @NonNull AppCompatImageView ivBgRight, @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivHelp, @NonNull RecyclerView rvTasks,
            @NonNull Space spaceTop, @NonNull Space spaceBottom, @NonNull RecyclerView rvRanks,
            @NonNull LinearLayout llPointsTips, @NonNull CustomTitleLayout title,
            @NonNull TextView tvPoints, @NonNull TextView tvRules) {
        this.rootLayout = rootView;
        this.avatarImage = ivAvatar;
        this.bannerImage = ivBgTop;
        this.iconImage = ivAvatarStroke;
        this.nameText = tvName;
        this.shareImage = ivShare;
        this.helpImage = ivHelp;
        this.taskList = rvTasks;
        this.rankList = rvRanks;
        this.titleLayout = title;
        this.pointsText = tvPoints;
        this.ruleText = tvRules;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation receives parent for layout parameters but does not attach. The branch below
        // attaches when asked and throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.activity_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
        // The twenty-one lookups must follow constructor order exactly, since each findViewById
        // call takes its type from the parameter at the same position. A shifted argument, or an
        // id bound to a widget of another class such as the Space or RelativeLayout slots, throws
        // ClassCastException, while a missing id passes null.
        return new ActivityTaskCenterBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBgTop),
                rootView.findViewById(R.id.ivAvatar),
                rootView.findViewById(R.id.ivAvatarStroke),
                rootView.findViewById(R.id.tvName),
                rootView.findViewById(R.id.clInvestApply),
                rootView.findViewById(R.id.llLeft),
                rootView.findViewById(R.id.ivLeft),
                rootView.findViewById(R.id.clIncomeApply),
                rootView.findViewById(R.id.ivRight),
                rootView.findViewById(R.id.ivBgLeft),
                rootView.findViewById(R.id.ivBgRight),
                rootView.findViewById(R.id.ivShare),
                rootView.findViewById(R.id.ivHelp),
                rootView.findViewById(R.id.rvTasks),
                rootView.findViewById(R.id.spaceTop),
                rootView.findViewById(R.id.spaceBottom),
                rootView.findViewById(R.id.rvRanks),
                rootView.findViewById(R.id.llPointsTips),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.tvPoints),
                rootView.findViewById(R.id.tvRules));
    }
}
