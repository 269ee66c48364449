/*
 * Handles the result of starting playback of an anchor's stream. On success it logs the user id
 * and ends the loading state on the video view that shows that stream, unless the fragment's room
 * status is 3.
 */
package app.live;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoView;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;

import app.log.Log2;

public final class AnchorEnterCallback implements TRTCLiveRoomCallback.ActionCallback {
    public final LiveVideoView videoView;
    public final MasterLiveRoomFragment fragment;
    public final String userId;

    public AnchorEnterCallback(String userId, MasterLiveRoomFragment fragment, LiveVideoView videoView) {
        this.userId = userId;
        this.fragment = fragment;
        this.videoView = videoView;
    }

    @Override
    public final void onCallback(int code, String msg) {
        var userId = this.userId;
        var fragment = this.fragment;
        var videoView = this.videoView;
        
        // Any nonzero code is ignored here, so nothing is logged and the video view keeps loading.
        if (code == 0) {
            Log2.info("TRTCLiveRoomDelegate onAnchorEnter LiveRoom.startPlay: " + userId);
            // Room status 3 (PK) keeps the loading state even after a successful start.
            if (fragment.roomStatus != 3) {
                videoView.stopLoading(true);
            }
        }
    }
}
