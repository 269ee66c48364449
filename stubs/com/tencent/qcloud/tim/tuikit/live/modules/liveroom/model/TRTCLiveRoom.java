// Stand-in for TUIKit Live's TRTCLiveRoom, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The anchor's live room. There is no TRTC engine and no IM group here: local actions (create,
 * publish, preview, play, messages) succeed at once with code 0, nobody else is in the room, and
 * asking another anchor for PK fails because no one can answer.
 */
public class TRTCLiveRoom {
    private static TRTCLiveRoom instance;

    private TRTCLiveRoomDelegate delegate;
    private TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo;

    protected TRTCLiveRoom() {
    }

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoom();
        }
        return instance;
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public void createRoom(int roomId, TRTCLiveRoomDef.TRTCCreateRoomParam param,
                           TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLiveRoomDef.TRTCLiveRoomInfo info = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
        info.roomId = roomId;
        info.roomName = param.roomName;
        info.coverUrl = param.coverUrl;
        info.roomStatus = 1;
        roomInfo = info;
        succeed(callback);
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        roomInfo = null;
        succeed(callback);
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view,
                                   TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    public void stopCameraPreview() {
    }

    public void switchCamera() {
    }

    public void setAudioQuality(int quality) {
    }

    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    public void startPlay(String userId, TXCloudVideoView view,
                          TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    /** Nobody asks to join, so there is no one to answer. */
    public void responseJoinAnchor(String userId, boolean agree, String reason) {
    }

    /** Nobody asks for PK, so there is no one to answer. */
    public void responseRoomPK(String userId, boolean agree, String reason) {
    }

    /** No other anchor can answer, so the request fails with code -1. */
    public void requestRoomPK(int roomId, String userId, int timeoutSeconds,
                              TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(-1, "no anchor can answer");
        }
    }

    /** Only the own room, once created, is known. */
    public void getRoomInfos(List<Integer> roomIdList, TRTCLiveRoomCallback.RoomInfoCallback callback) {
        List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list = new ArrayList<>();
        if (roomInfo != null && roomIdList.contains(roomInfo.roomId)) {
            list.add(roomInfo);
        }
        if (callback != null) {
            callback.onCallback(0, "", list);
        }
    }

    /** The room has no audience. */
    public void getAudienceList(TRTCLiveRoomCallback.UserListCallback callback) {
        if (callback != null) {
            callback.onCallback(0, "", Collections.<TRTCLiveRoomDef.TRTCLiveUserInfo>emptyList());
        }
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        succeed(callback);
    }

    private static void succeed(TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }
}
