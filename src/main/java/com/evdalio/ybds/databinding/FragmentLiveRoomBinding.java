/*
 * Binds fragment_live_room, the live room screen: video views, chat, gifts, likes, danmaku, tool
 * bars, a countdown and PK overlays under one ConstraintLayout root. inflate loads the layout and
 * calls bind, which looks up twenty-three children by id and passes them to the constructor in a
 * fixed order, and the constructor stores them in fields. Several fields take their view from an
 * id whose name differs from the field name, so the id-to-field mapping is kept only by the order
 * of bind's arguments.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView;
import com.tencent.qcloud.tim.tuikit.live.component.gift.imp.GiftAnimatorLayout;
import com.tencent.qcloud.tim.tuikit.live.component.like.HeartLayout;
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatLayout;
import com.tencent.qcloud.tim.tuikit.live.component.topbar.TopToolBarLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evdalio.ybds.R;
import com.evdalio.ybds.features.live.presentation.components.BottomToolBarLayout;
import com.evdalio.ybds.features.live.presentation.components.LiveRoomPreviewLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class FragmentLiveRoomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CountDownTimerView countDownView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on a group changes a whole set of views at once.
     */
    @NonNull
    public final Group controlGroup;

    @NonNull
    public final Group previewGroup;

    @NonNull
    public final HeartLayout heartLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView giftImage;

    /**
     * Holds the view with id anchor_action_panel, not an id named after the field.
     */
    @NonNull
    public final BottomToolBarLayout bottomToolBar;

    @NonNull
    public final ChatLayout chatLayout;

    /**
     * Holds the view with id pk_container; since the field is a RelativeLayout, that id's view
     * must be one or the cast in bind fails.
     */
    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LiveRoomPreviewLayout previewLayout;

    @NonNull
    public final TopToolBarLayout topToolBar;

    @NonNull
    public final GiftAnimatorLayout giftAnimatorLayout;

    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * statusText, from id status_text, is a different view from stateTips, from id state_tips.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Rendering surface from the Tencent cloud video SDK, separate from the three LiveVideoView
     * slots below.
     */
    @NonNull
    public final TXCloudVideoView cloudVideoView;

    /**
     * Three LiveVideoView slots, bound to first_video_view, second_video_view and third_video_view
     * in that order.
     */
    @NonNull
    public final LiveVideoView firstVideoView;

    @NonNull
    public final LiveVideoView secondVideoView;

    @NonNull
    public final LiveVideoView thirdVideoView;

    /**
     * Scrolling comment overlay from the master.flame.danmaku library, bound to id danmaku_view.
     */
    @NonNull
    public final DanmakuView danmakuView;

    /**
     * The hint line over the video, used for PK state tips.
     */
    @NonNull
    public final TextView stateTips;

    /**
     * Image for id iv_pk_layer, the last argument bind passes.
     */
    @NonNull
    public final AppCompatImageView ivPkLayer;

    /**
     * Parameters follow bind's lookup order rather than the field order; hintText comes second and
     * receives the state_tips view, which is stored as stateTips.
     */
    public FragmentLiveRoomBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView hintText,
            @NonNull CountDownTimerView countDownView,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineBottom,
            @NonNull Group controlGroup,
            @NonNull Group previewGroup,
            @NonNull HeartLayout heartLayout,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView giftImage,
            @NonNull BottomToolBarLayout bottomToolBar,
            @NonNull ChatLayout chatLayout,
            @NonNull RelativeLayout bottomPanel,
            @NonNull LiveRoomPreviewLayout previewLayout,
            @NonNull TopToolBarLayout topToolBar,
            @NonNull GiftAnimatorLayout giftAnimatorLayout,
            @NonNull ConstraintLayout overlayLayout,
            @NonNull TextView statusText,
            @NonNull TXCloudVideoView cloudVideoView,
            @NonNull LiveVideoView firstVideoView,
            @NonNull LiveVideoView secondVideoView,
            @NonNull LiveVideoView thirdVideoView,
            @NonNull DanmakuView danmakuView,
            @NonNull AppCompatImageView ivPkLayer
    ) {
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.countDownView = countDownView;
        this.controlGroup = controlGroup;
        this.previewGroup = previewGroup;
        this.heartLayout = heartLayout;
        this.closeImage = closeImage;
        this.giftImage = giftImage;
        this.bottomToolBar = bottomToolBar;
        this.chatLayout = chatLayout;
        this.bottomPanel = bottomPanel;
        this.previewLayout = previewLayout;
        this.topToolBar = topToolBar;
        this.giftAnimatorLayout = giftAnimatorLayout;
        this.overlayLayout = overlayLayout;
        this.cloudVideoView = cloudVideoView;
        this.firstVideoView = firstVideoView;
        this.secondVideoView = secondVideoView;
        this.thirdVideoView = thirdVideoView;
        this.danmakuView = danmakuView;
        this.stateTips = hintText;
        this.ivPkLayer = ivPkLayer;
    }

    @NonNull
    public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets default layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater resolve layout params, while the attach flag is applied
        // through addView below, which fails if parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
        // Each argument position is tied to one constructor parameter; because findViewById is
        // generic, a misplaced id still compiles and shows up only at run time as a
        // ClassCastException or a view bound to the wrong field. The root must be a
        // ConstraintLayout.
        return new FragmentLiveRoomBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.state_tips),
                rootView.findViewById(R.id.count_down_view),
                rootView.findViewById(R.id.guideline_top),
                rootView.findViewById(R.id.guideline_bottom),
                rootView.findViewById(R.id.control_group),
                rootView.findViewById(R.id.preview_group),
                rootView.findViewById(R.id.heart_layout),
                rootView.findViewById(R.id.close_image),
                rootView.findViewById(R.id.gift_image),
                rootView.findViewById(R.id.anchor_action_panel),
                rootView.findViewById(R.id.chat_layout),
                rootView.findViewById(R.id.pk_container),
                rootView.findViewById(R.id.preview_layout),
                rootView.findViewById(R.id.top_toolbar),
                rootView.findViewById(R.id.gift_animator_layout),
                rootView.findViewById(R.id.overlay_layout),
                rootView.findViewById(R.id.status_text),
                rootView.findViewById(R.id.cloud_video_view),
                rootView.findViewById(R.id.first_video_view),
                rootView.findViewById(R.id.second_video_view),
                rootView.findViewById(R.id.third_video_view),
                rootView.findViewById(R.id.danmaku_view),
                rootView.findViewById(R.id.iv_pk_layer));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that bind received as rootView.
        return rootLayout;
    }
}
