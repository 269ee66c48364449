// Stand-in for TUIKit Live's TXRoomService, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.room.impl;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;

public class TXRoomService {
    private static final TXRoomService INSTANCE = new TXRoomService();

    private TXRoomService() {
    }

    public static TXRoomService getInstance() {
        return INSTANCE;
    }

    /** There is no IM profile server to update, so this succeeds (code 0) at once. */
    public void setSelfProfile(String userName, String avatarURL,
                               TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(0, "");
        }
    }
}
