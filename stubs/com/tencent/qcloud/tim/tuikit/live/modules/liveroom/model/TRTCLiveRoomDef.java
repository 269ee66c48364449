// Stand-in for TUIKit Live's TRTCLiveRoomDef, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

/** Data types of the live room. */
public final class TRTCLiveRoomDef {
    private TRTCLiveRoomDef() {
    }

    public static class TRTCLiveRoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int roomStatus;
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    /** What a new room is created with. */
    public static class TRTCCreateRoomParam {
        public String roomName;
        public String coverUrl;
    }

    public static class LiveAnchorInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }
}
