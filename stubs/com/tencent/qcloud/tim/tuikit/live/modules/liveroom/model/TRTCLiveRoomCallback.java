// Stand-in for TUIKit Live's TRTCLiveRoomCallback, written from the app's calls, because the real
// kit cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

import java.util.List;

/** Result callbacks of live room calls; code 0 is success. */
public final class TRTCLiveRoomCallback {
    private TRTCLiveRoomCallback() {
    }

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
    }

    public interface RoomInfoCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list);
    }
}
