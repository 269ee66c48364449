// Stand-in for TUIKit Live's TXRoomService, written from the app's calls, because the real kit
// cannot run here (native TRTC/IM SDKs and Tencent's services).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.room.impl;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.base.TXUserInfo;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.impl.base.TXUserListCallback;

import java.util.ArrayList;
import java.util.List;

public class TXRoomService {
    private static final TXRoomService INSTANCE = new TXRoomService();

    private String selfName;
    private String selfAvatar;

    private TXRoomService() {
    }

    public static TXRoomService getInstance() {
        return INSTANCE;
    }

    /**
     * There is no IM profile server to update, so the profile is only kept here and this succeeds
     * (code 0) at once.
     */
    public void setSelfProfile(String userName, String avatarURL,
                               TRTCLiveRoomCallback.ActionCallback callback) {
        selfName = userName;
        selfAvatar = avatarURL;
        if (callback != null) {
            callback.onCallback(0, "");
        }
    }

    /**
     * Only the logged-in user's own profile is known here; other ids are left out of the list.
     */
    public void getUserInfo(List<String> userIdList, TXUserListCallback callback) {
        List<TXUserInfo> list = new ArrayList<>();
        String self = V2TIMManager.getInstance().getLoginUser();
        for (String userId : userIdList) {
            if (userId != null && userId.equals(self)) {
                TXUserInfo info = new TXUserInfo();
                info.userId = userId;
                info.userName = selfName;
                info.avatarURL = selfAvatar;
                list.add(info);
            }
        }
        if (callback != null) {
            callback.onCallback(0, "", list);
        }
    }
}
