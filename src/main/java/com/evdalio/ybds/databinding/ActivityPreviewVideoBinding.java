/*
 * Holds a ConstraintLayout root and the video player view passed to its constructor, and getRoot
 * returns that root. There is no inflate or bind factory here, so the caller has to supply both
 * views already built.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPreviewVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final VideoView videoView;

    public ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoView videoplayer) {
        this.rootLayout = rootView;
        this.videoView = videoplayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
