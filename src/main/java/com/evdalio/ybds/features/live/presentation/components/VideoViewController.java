package com.evdalio.ybds.features.live.presentation.components;

import android.view.View;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the link-mic video tiles out to anchors by user id; a tile is shown while it is in use.
 */
public class VideoViewController {
    private final List<LiveVideoView> videoViews;
    private final Map<String, LiveVideoView> usedViews = new LinkedHashMap<>();

    public VideoViewController(List<LiveVideoView> videoViews) {
        this.videoViews = new ArrayList<>(videoViews);
    }

    /** The tile for userId: the one it already has, else a free one, else null when all are used. */
    public LiveVideoView applyVideoView(String userId) {
        LiveVideoView current = usedViews.get(userId);
        if (current != null) {
            return current;
        }
        for (LiveVideoView view : videoViews) {
            if (!usedViews.containsValue(view)) {
                usedViews.put(userId, view);
                view.setVisibility(View.VISIBLE);
                return view;
            }
        }
        return null;
    }

    public void recycleVideoView(String userId) {
        LiveVideoView view = usedViews.remove(userId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** In PK the other anchor holds the first tile in use; null when no tile is in use. */
    public LiveVideoView getPkUserView() {
        for (LiveVideoView view : usedViews.values()) {
            return view;
        }
        return null;
    }

    /** Frees the PK anchor's tile. */
    public void clearPKView() {
        for (String userId : usedViews.keySet()) {
            recycleVideoView(userId);
            return;
        }
    }
}
