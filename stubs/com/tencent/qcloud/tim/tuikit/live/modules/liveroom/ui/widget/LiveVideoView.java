// Stand-in for TUIKit Live's LiveVideoView, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** One anchor's video tile: a TXCloudVideoView child; loading and kick-out UI show nothing. */
public class LiveVideoView extends FrameLayout {
    private final TXCloudVideoView playerVideo;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerVideo = new TXCloudVideoView(context);
        addView(playerVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TXCloudVideoView getPlayerVideo() {
        return playerVideo;
    }

    public void startLoading() {
    }

    public void stopLoading(boolean removeLoading) {
    }

    public void showKickoutBtn(boolean show) {
    }
}
